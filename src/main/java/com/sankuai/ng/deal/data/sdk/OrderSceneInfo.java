/*
 * Carries the scene an order is in: guest count, scene type, a time and optionally an order.
 * Builder2 creates one instance up front and its setters write straight into it, so build returns
 * that same object and setters called after build still change it.
 */
package com.sankuai.ng.deal.data.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

public final class OrderSceneInfo {

    /**
     * Shared default with SNACK, zero guests, time 0 and no order.
     */
    public static final OrderSceneInfo DEFAULT = new OrderSceneInfo();

    private int guestCount = 0;

    private DealSceneType sceneType = DealSceneType.SNACK;

    private long time;

    private Order order;

    public static Builder2 newBuilder() {
        return new Builder2();
    }

    public int getGuestCount() {
        return guestCount;
    }

    public DealSceneType getSceneType() {
        return sceneType;
    }

    public long getTime() {
        return time;
    }

    /**
     * Without an explicitly set order, reads OrderDataCenter's current order at call time, so the
     * result can change as that order is replaced.
     */
    public Order getOrder() {
        return order == null ? OrderDataCenter.getInstance().getOrder() : order;
    }

    public static final class Builder2 {

        private OrderSceneInfo info;

        private Builder2() {
            info = new OrderSceneInfo();
        }

        public Builder2 setGuestCount(int guestCount) {
            info.guestCount = guestCount;
            return this;
        }

        public Builder2 setSceneType(DealSceneType sceneType) {
            info.sceneType = sceneType;
            return this;
        }

        public Builder2 setTime(long time) {
            info.time = time;
            return this;
        }

        public Builder2 setOrder(Order order) {
            info.order = order;
            return this;
        }

        public OrderSceneInfo build() {
            return info;
        }
    }
}
