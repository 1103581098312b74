/*
 * Holds one group of a shared-relation set: an id, a numeric type, the goods items and the
 * quantity quotas that belong to it. Builder2 fills a private draft, and build() hands that draft
 * to the copy constructor. The two lists are passed along by reference, so a list changed after
 * build() shows through every group built from it.
 */
package com.sankuai.ng.config.sdk.groupBuy;

import java.util.List;

public final class SharedRelationGroup {

    Long sharedRelationId;

    Integer type;

    List<SharedRelationItem> items;

    List<SharedRelationQuota> quotas;

    public SharedRelationGroup() {
    }

    /**
     * Shallow copy used by build(): each field is assigned, so both objects share the same item
     * and quota lists. Passing null throws NullPointerException.
     */
    public SharedRelationGroup(SharedRelationGroup other) {
        sharedRelationId = other.sharedRelationId;
        type = other.type;
        items = other.items;
        quotas = other.quotas;
    }

    public Long getSharedRelationId() {
        return sharedRelationId;
    }

    public Integer getType() {
        return type;
    }

    public List<SharedRelationItem> getItems() {
        return items;
    }

    public List<SharedRelationQuota> getQuotas() {
        return quotas;
    }

    public static class Builder2 {
        private SharedRelationGroup target = new SharedRelationGroup();

        public Builder2 setSharedRelationId(Long sharedRelationId) {
            target.sharedRelationId = sharedRelationId;
            return this;
        }

        public Builder2 setType(Integer type) {
            target.type = type;
            return this;
        }

        public Builder2 setItems(List<SharedRelationItem> items) {
            target.items = items;
            return this;
        }

        public Builder2 setQuotas(List<SharedRelationQuota> quotas) {
            target.quotas = quotas;
            return this;
        }

        public SharedRelationGroup build() {
            return new SharedRelationGroup(target);
        }
    }
}
