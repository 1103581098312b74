/*
 * Links two SharedRelationItem values with the SharedRelationType that governs them, and is the
 * element type of SharedRelationPlan's pair list. Builder2 keeps a draft and build() copies it.
 * The items themselves are shared by reference, not duplicated.
 */
package com.sankuai.ng.config.sdk.groupBuy;

public final class SharedRelationPair {

    SharedRelationItem first;

    SharedRelationItem second;

    /**
     * Stays null unless setType is called, because the builder adds no default type.
     */
    SharedRelationType type;

    public SharedRelationPair() {
    }

    /**
     * Shallow copy used by build(); first and second still point at the same item objects as in
     * other.
     */
    public SharedRelationPair(SharedRelationPair other) {
        first = other.first;
        second = other.second;
        type = other.type;
    }

    public SharedRelationItem getFirst() {
        return first;
    }

    public SharedRelationItem getSecond() {
        return second;
    }

    public SharedRelationType getType() {
        return type;
    }

    public static class Builder2 {
        private SharedRelationPair target = new SharedRelationPair();

        public Builder2 setFirst(SharedRelationItem first) {
            target.first = first;
            return this;
        }

        public Builder2 setSecond(SharedRelationItem second) {
            target.second = second;
            return this;
        }

        public Builder2 setType(SharedRelationType type) {
            target.type = type;
            return this;
        }

        public SharedRelationPair build() {
            return new SharedRelationPair(target);
        }
    }
}
