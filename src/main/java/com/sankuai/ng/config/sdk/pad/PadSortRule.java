/*
 * Pairs a long sort key with an int weight; the nested builder stages both, and build() returns a
 * copy.
 */
package com.sankuai.ng.config.sdk.pad;

public class PadSortRule {
    private long sortKey;
    private int sortWeight;

    /**
     * Both fields are primitives, so a rule built with no setters has key 0 and weight 0, the same
     * as one set to those values.
     */
    public PadSortRule(PadSortRule rule){
        this.sortKey =rule.sortKey;
        this.sortWeight =rule.sortWeight;

    }

    public long getSortKey() {
        return sortKey;
    }

    public int getSortWeight() {
        return sortWeight;
    }

    public PadSortRule() {
    }

    public static class PadSortRuleBuilder {

        private PadSortRule product;

        public PadSortRuleBuilder() {
            product = new PadSortRule();
        }

        public PadSortRuleBuilder setSortKey(long sortKey) {
            product.sortKey = sortKey;
            return this;
        }

        public PadSortRuleBuilder setSortWeight(int sortWeight) {
            product.sortWeight = sortWeight;
            return this;
        }

        public PadSortRule build() {
            return new PadSortRule(product);
        }
    }
}
