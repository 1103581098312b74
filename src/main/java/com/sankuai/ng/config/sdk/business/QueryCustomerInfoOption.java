/*
 * Wraps a single customer-info query switch; the nested builder fills a private field on its own
 * instance and build() returns an independent copy.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;

public final class QueryCustomerInfoOption {
    /**
     * False unless setQueryCustomerInfoSwitch(true) is called; the annotation ties it to the key
     * queryCustomerInfoSwitch.
     */
    @Getter
    @ConvertField(value = "queryCustomerInfoSwitch", intTrue = 1)
    private boolean queryCustomerInfoSwitch;

    public QueryCustomerInfoOption() {
    }

    /**
     * A null source throws NullPointerException.
     */
    public QueryCustomerInfoOption(QueryCustomerInfoOption source) {
        this.queryCustomerInfoSwitch = source.queryCustomerInfoSwitch;
    }

    public static class QueryCustomerInfoOptionBuilder {
        private QueryCustomerInfoOption target;

        public QueryCustomerInfoOptionBuilder() {
            target = new QueryCustomerInfoOption();
        }

        public QueryCustomerInfoOptionBuilder setQueryCustomerInfoSwitch(boolean queryCustomerInfoSwitch) {
            target.queryCustomerInfoSwitch = queryCustomerInfoSwitch;
            return this;
        }

        public QueryCustomerInfoOption build() {
            return new QueryCustomerInfoOption(target);
        }
    }
}
