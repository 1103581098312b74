/*
 * An immutable pair of an order type and a string key. A nested Builder collects either field in
 * any order and passes both to the constructor. A field left unset stays null.
 */
package com.sankuai.ng.business.callnumber.bean;

import com.sankuai.ng.kmp.business.callnumber.data.en.OrderTypeEnum;

public class OrderParam {
    private final OrderTypeEnum orderType;
    private final String key;

    public OrderParam(OrderTypeEnum orderType, String key) {
        this.orderType = orderType;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public OrderTypeEnum getOrderType() {
        return orderType;
    }

    /**
     * A builder can be reused. Each build() creates a new OrderParam from the values it holds at
     * that moment.
     */
    public static class Builder {
        private OrderTypeEnum orderType;
        private String key;

        public Builder orderType(OrderTypeEnum orderType) {
            this.orderType = orderType;
            return this;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public OrderParam build() {
            return new OrderParam(orderType, key);
        }
    }
}
