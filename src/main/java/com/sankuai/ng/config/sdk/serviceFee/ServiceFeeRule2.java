/*
 * One tier of a service fee, identified by an index and a label and holding its list of items;
 * ServiceFeeConfig keeps these in its tiers list.
 */
package com.sankuai.ng.config.sdk.serviceFee;

import java.util.List;

public  class ServiceFeeRule2 {
    int index;
    String label;
    /**
     * Null until setItems is called.
     */
    List<ServiceFeeItem> items;

    public ServiceFeeRule2() {

    }

    /**
     * Shallow copy: items refers to the same list, so two rules built from one builder share it.
     */
    public ServiceFeeRule2(ServiceFeeRule2 serviceFeeRule) {
        this.index = serviceFeeRule.index;
        this.label = serviceFeeRule.label;
        this.items = serviceFeeRule.items;
    }

    public int getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }

    public List<ServiceFeeItem> getItems() {
        return items;
    }

    public static class Builder2 {
        private ServiceFeeRule2 rule = new ServiceFeeRule2();

        public Builder2 setIndex(int index) {
            this.rule.index = index;
            return this;
        }

        public Builder2 setLabel(String label) {
            this.rule.label = label;
            return this;
        }

        public Builder2 setItems(List<ServiceFeeItem> items) {
            this.rule.items = items;
            return this;
        }
        public ServiceFeeRule2 build() {
            return new ServiceFeeRule2(rule);
        }
    }
}
