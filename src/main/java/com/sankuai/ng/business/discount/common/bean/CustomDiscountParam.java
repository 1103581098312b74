/*
 * Carries the inputs for a custom discount: the custom type, the goods it applies to, whether they
 * are a batch, the order and where the discount screen was opened from. The fields are filled
 * through the Builder, which writes into one shared instance.
 */
package com.sankuai.ng.business.discount.common.bean;

import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.List;

public class CustomDiscountParam {
    CustomType customType;
    List<DiscountGoods> goodsList;
    boolean isBatchGoods;
    Order order;
    DiscountShowFrom from;
    /**
     * 是否指定折扣
     */
    private boolean isFixedDiscount;

    public boolean isBatchGoods() {
        return isBatchGoods;
    }

    public List<DiscountGoods> getGoodsList() {
        return goodsList;
    }

    public CustomType getCustomType() {
        return customType;
    }

    public Order getOrder() {
        return order;
    }

    public DiscountShowFrom getFrom() {
        return from;
    }

    public boolean isFixedDiscount() {
        return isFixedDiscount;
    }

    /**
     * The fixed-discount flag is the only field with a setter on the param itself; every other
     * field can only be set through the Builder.
     */
    public void setFixedDiscount(boolean fixedDiscount) {
        isFixedDiscount = fixedDiscount;
    }

    public static class Builder {
        /**
         * The builder creates one param up front, and each setter writes straight into it rather
         * than collecting values for later.
         */
        CustomDiscountParam param = new CustomDiscountParam();

        public Builder setCustomType(CustomType customType) {
            param.customType = customType;
            return this;
        }

        public Builder setGoods(List<DiscountGoods> goodsList) {
            // Keeps the caller's list reference, so later changes to that list are visible through
            // getGoodsList().
            param.goodsList = goodsList;
            return this;
        }

        public Builder setBatchGoods(boolean batchGoods) {
            param.isBatchGoods = batchGoods;
            return this;
        }

        public Builder setFrom(DiscountShowFrom from) {
            param.from = from;
            return this;
        }

        public Builder setOrder(Order order) {
            param.order = order;
            return this;
        }

        public Builder setFixedDiscount(boolean fixedDiscount) {
            param.isFixedDiscount = fixedDiscount;
            return this;
        }

        /**
         * Returns the same object the setters filled, so reusing this builder after build()
         * changes the param already returned.
         */
        public CustomDiscountParam build() {
            return param;
        }
    }
}
