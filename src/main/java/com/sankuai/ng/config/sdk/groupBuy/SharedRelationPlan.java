/*
 * The computed result of a shared-relation query, as returned by
 * SharedRelationInfoSource.getRelationPlan(). It carries the item pairs with their relation types,
 * a priority, and a SharedRelationSet of groups and scopes. Builder2 fills a draft that build()
 * copies, and the lists and nested objects are shared by reference.
 */
package com.sankuai.ng.config.sdk.groupBuy;

import java.util.List;

public final class SharedRelationPlan {

    List<SharedRelationPair> pairs;

    /**
     * Boxed, so an unset priority is null; no ordering rule is applied here.
     */
    Integer priority;

    SharedRelationSet relationSet;

    public SharedRelationPlan() {
    }

    public SharedRelationPlan(SharedRelationPlan other) {
        pairs = other.pairs;
        priority = other.priority;
        relationSet = other.relationSet;
    }

    public List<SharedRelationPair> getPairs() {
        return pairs;
    }

    public Integer getPriority() {
        return priority;
    }

    public SharedRelationSet getRelationSet() {
        return relationSet;
    }

    public static class Builder2 {
        private SharedRelationPlan target = new SharedRelationPlan();

        public Builder2 setPairs(List<SharedRelationPair> pairs) {
            target.pairs = pairs;
            return this;
        }

        public Builder2 setPriority(Integer priority) {
            target.priority = priority;
            return this;
        }

        public Builder2 setRelationSet(SharedRelationSet relationSet) {
            target.relationSet = relationSet;
            return this;
        }

        public SharedRelationPlan build() {
            return new SharedRelationPlan(target);
        }
    }
}
