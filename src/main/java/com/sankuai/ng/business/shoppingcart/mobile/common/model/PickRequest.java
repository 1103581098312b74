/*
 * Describes one request to pick a goods item: ids, name, count, channel, combo verify parameters,
 * the goods object, a temporary flag, a timed combo converter and an activity id for a mandatory
 * group. It is built through the nested Builder, whose values the constructor copies field by
 * field. After that, most fields can still be changed through setters, but activityId has none and
 * stays as built.
 */
package com.sankuai.ng.business.shoppingcart.mobile.common.model;

import com.sankuai.ng.business.shoppingcart.common.bean.ComboDialogBeforeVerifyParams;
import com.sankuai.ng.business.shoppingcart.common.bean.PickChannel;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;

public class PickRequest {
    private long pickId;
    private String goodsName;
    private long skuId;
    private int pickCount;
    private PickChannel pickChannel;
    private ComboDialogBeforeVerifyParams comboVerifyParams;
    private IGoods goods;
    private boolean temporary;
    private TimedGoods<Goods2> comboConverter;
    // 活动（必点分组）id
    private long activityId;

    /**
     * Public, so it can also be called with a Builder directly, as build() does. Each field is
     * assigned as it stands, so references such as goods are shared with the builder, and a
     * builder reused for a second build() produces a separate request that holds the same
     * references.
     */
    public PickRequest(Builder builder) {
        this.pickId = builder.pickId;
        this.goodsName = builder.goodsName;
        this.skuId = builder.skuId;
        this.pickCount = builder.pickCount;
        this.pickChannel = builder.pickChannel;
        this.comboVerifyParams = builder.comboVerifyParams;
        this.goods = builder.goods;
        this.temporary = builder.temporary;
        this.comboConverter = builder.comboConverter;
        this.activityId = builder.activityId;
    }

    public long getPickId() {
        return pickId;
    }

    public void setPickId(long pickId) {
        this.pickId = pickId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public int getPickCount() {
        return pickCount;
    }

    public void setPickCount(int pickCount) {
        this.pickCount = pickCount;
    }

    public PickChannel getPickChannel() {
        return pickChannel;
    }

    public void setPickChannel(PickChannel pickChannel) {
        this.pickChannel = pickChannel;
    }

    public IGoods getGoods() {
        return goods;
    }

    public void setGoods(IGoods goods) {
        this.goods = goods;
    }

    public boolean isTemporary() {
        return temporary;
    }

    public void setTemporary(boolean temporary) {
        this.temporary = temporary;
    }

    public TimedGoods<Goods2> getComboConverter() {
        return comboConverter;
    }

    public void setComboConverter(TimedGoods<Goods2> comboConverter) {
        this.comboConverter = comboConverter;
    }

    /**
     * Has no setter, so the value given to the Builder stays fixed for this request.
     */
    public long getActivityId() {
        return activityId;
    }

    public ComboDialogBeforeVerifyParams getComboVerifyParams() {
        return comboVerifyParams;
    }

    public void setComboVerifyParams(ComboDialogBeforeVerifyParams comboVerifyParams) {
        this.comboVerifyParams = comboVerifyParams;
    }

    /**
     * Fluent builder: each setter stores its value and returns the same builder, so calls chain
     * and a later call for the same field overwrites an earlier one.
     */
    public static class Builder {
        private long pickId;
        private String goodsName;
        private long skuId;
        private int pickCount;
        private IGoods goods;
        private ComboDialogBeforeVerifyParams comboVerifyParams;
        private boolean temporary;
        private TimedGoods<Goods2> comboConverter;
        /**
         * Defaults to NORMAL, so a request built without pickChannel still has a channel; every
         * other field defaults to 0, false or null.
         */
        private PickChannel pickChannel = PickChannel.NORMAL;
        private long activityId;

        public Builder pickId(long pickId) {
            this.pickId = pickId;
            return this;
        }

        public Builder goodsName(String goodsName) {
            this.goodsName = goodsName;
            return this;
        }

        public Builder skuId(long skuId) {
            this.skuId = skuId;
            return this;
        }

        public Builder pickCount(int pickCount) {
            this.pickCount = pickCount;
            return this;
        }

        public Builder pickChannel(PickChannel pickChannel) {
            this.pickChannel = pickChannel;
            return this;
        }

        public Builder comboVerifyParams(ComboDialogBeforeVerifyParams comboVerifyParams) {
            this.comboVerifyParams = comboVerifyParams;
            return this;
        }

        public Builder goods(IGoods goods) {
            this.goods = goods;
            return this;
        }

        public Builder temporary(boolean temporary) {
            this.temporary = temporary;
            return this;
        }

        public Builder comboConverter(TimedGoods<Goods2> comboConverter) {
            this.comboConverter = comboConverter;
            return this;
        }

        public Builder activityId(long activityId) {
            this.activityId = activityId;
            return this;
        }

        /**
         * Creates a new request on each call from the builder's current values; nothing is
         * checked, so a zero pickId or null goods passes through.
         */
        public PickRequest build() {
            return new PickRequest(this);
        }
    }
}
