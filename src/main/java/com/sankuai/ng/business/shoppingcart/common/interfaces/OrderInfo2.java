/*
 * Holds four display strings and two orders, built through the nested Builder2. Each setter
 * returns the builder for chaining, and build passes the builder to the constructor, which copies
 * every field into a new OrderInfo2. Fields have no defaults, so any that are never set stay null.
 * The fields are package-private and not final, so code in the same package can still change them
 * after build.
 */
package com.sankuai.ng.business.shoppingcart.common.interfaces;

import com.sankuai.sjst.rms.ls.order.to.OrderTO;

public class OrderInfo2 {
    String title;
    String subtitle;
    String code;
    String note;
    OrderTO refundOrder;
    OrderTO order;

    /**
     * Copies the builder's current values, so later setter calls on the same builder leave this
     * instance unchanged but do affect the next build.
     */
    public OrderInfo2(Builder2 builder) {
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.code = builder.code;
        this.note = builder.note;
        this.refundOrder = builder.refundOrder;
        this.order = builder.order;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getCode() {
        return this.code;
    }

    public String getNote() {
        return this.note;
    }

    public OrderTO getOrder() {
        return this.order;
    }

    public OrderTO getRefundOrder() {
        return this.refundOrder;
    }

    /**
     * One builder can produce several instances; each build snapshots whatever has been set so
     * far.
     */
    public static class Builder2 {
        String title;
        String subtitle;
        String code;
        String note;
        OrderTO order;
        OrderTO refundOrder;

        public Builder2 setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder2 setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder2 setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder2 setNote(String note) {
            this.note = note;
            return this;
        }

        public Builder2 setOrder(OrderTO order) {
            this.order = order;
            return this;
        }

        public Builder2 setRefundOrder(OrderTO refundOrder) {
            this.refundOrder = refundOrder;
            return this;
        }

        public OrderInfo2 build() {
            return new OrderInfo2(this);
        }
    }
}
