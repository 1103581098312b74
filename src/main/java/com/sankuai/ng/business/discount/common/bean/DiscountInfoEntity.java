/*
 * Describes one applied discount: its numbers, the order discounts behind it, the total amount,
 * mode, subtype, text, status, excluded goods and creation time. Instances are assembled with the
 * nested Builder and then only read, since the class has getters but no setters. Any field the
 * builder never sets keeps its Java default of 0 or null.
 */
package com.sankuai.ng.business.discount.common.bean;

import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;

import java.util.List;

public class DiscountInfoEntity {
    /**
     * Set only through Builder.setId.
     */
    long id;

    /**
     * 优惠单号
     */
    List<String> discountNos;

    /**
     * 优惠列表
     */
    List<OrderDiscount> discounts;

    /**
     * 总共优惠金额
     */
    long totalDiscountAmount;

    /**
     * 优惠模式
     */
    DiscountMode discountMode;

    /**
     * 优惠子类型
     */
    int subDiscountType;

    /**
     * 描述
     */
    String des;

    /**
     * 状态
     */
    OrderDiscountStatusEnum statusEnum;

    /**
     * 排除商品
     */
    List<DiscountGoods> excludeGoods;

    /**
     * 创建时间
     */
    long createTime;

    public DiscountMode getDiscountMode() {
        return discountMode;
    }

    public int getSubDiscountType() {
        return subDiscountType;
    }
    public long getId() {
        return id;
    }
    public List<String> getDiscountNos() {
        return discountNos;
    }

    /**
     * Returns the same list that was handed to the builder, not a copy, so changes to that list
     * show through this entity.
     */
    public List<OrderDiscount> getDiscounts() {
        return discounts;
    }

    public long getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public String getDes() {
        return des;
    }

    public List<DiscountGoods> getExcludeGoods() {
        return excludeGoods;
    }

    public OrderDiscountStatusEnum getStatusEnum() {
        return statusEnum;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Writes straight into a single entity created in its constructor, and build hands back that
     * same entity. So one builder yields one object, and later setter calls keep changing it.
     */
    public static class Builder {
        DiscountInfoEntity entity;
        public Builder() {
            entity = new DiscountInfoEntity();
        }

        public Builder setDiscountNos(List<String> discountNos) {
            entity.discountNos = discountNos;
            return this;
        }

        public Builder setDiscounts(List<OrderDiscount> discounts) {
            entity.discounts = discounts;
            return this;
        }

        public Builder setTotalDiscountAmount(long totalDiscountAmount) {
            entity.totalDiscountAmount = totalDiscountAmount;
            return this;
        }

        public Builder setId(long id) {
            entity.id = id;
            return this;
        }

        public Builder setDiscountMode(DiscountMode discountMode) {
            entity.discountMode = discountMode;
            return this;
        }

        public Builder setSubDiscountType(int subDiscountType) {
            entity.subDiscountType = subDiscountType;
            return this;
        }

        public Builder setDes(String des) {
            entity.des = des;
            return this;
        }

        /**
         * Named setStatus, yet it fills the statusEnum field that getStatusEnum reads.
         */
        public Builder setStatus(OrderDiscountStatusEnum statusEnum) {
            entity.statusEnum = statusEnum;
            return this;
        }

        public Builder setExcludeGoods(List<DiscountGoods> excludeGoods) {
            entity.excludeGoods = excludeGoods;
            return this;
        }

        /**
         * Stores the value as given; no unit or range check is applied.
         */
        public Builder setCreateTime(long createTime) {
            entity.createTime = createTime;
            return this;
        }

        public DiscountInfoEntity build() {
            return entity;
        }
    }
}
