package com.sankuai.ng.business.shoppingcart.mobile.common.model;

/**
 * 订单流程刷新参数：刷新订单、优惠、菜品中的哪些部分
 */
public class OrderFlowParam {
    private final boolean refreshOrder;
    private final boolean refreshDiscount;
    private final boolean refreshGoods;

    private OrderFlowParam(Builder builder) {
        this.refreshOrder = builder.refreshOrder;
        this.refreshDiscount = builder.refreshDiscount;
        this.refreshGoods = builder.refreshGoods;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isRefreshOrder() {
        return refreshOrder;
    }

    public boolean isRefreshDiscount() {
        return refreshDiscount;
    }

    public boolean isRefreshGoods() {
        return refreshGoods;
    }

    /**
     * Every option defaults to false, so a bare build() refreshes nothing.
     */
    public static class Builder {
        private boolean refreshOrder;
        private boolean refreshDiscount;
        private boolean refreshGoods;

        public Builder refreshOrder(boolean refreshOrder) {
            this.refreshOrder = refreshOrder;
            return this;
        }

        public Builder refreshDiscount(boolean refreshDiscount) {
            this.refreshDiscount = refreshDiscount;
            return this;
        }

        public Builder refreshGoods(boolean refreshGoods) {
            this.refreshGoods = refreshGoods;
            return this;
        }

        public OrderFlowParam build() {
            return new OrderFlowParam(this);
        }
    }
}
