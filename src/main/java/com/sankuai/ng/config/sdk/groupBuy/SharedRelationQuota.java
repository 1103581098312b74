/*
 * A min/max count bound applied to a set of codes, built via Builder2. Unlike its siblings, min
 * and max are public primitive ints. An unset bound therefore reads 0 rather than null, and the
 * fields can be written directly without the builder.
 */
package com.sankuai.ng.config.sdk.groupBuy;

import java.util.Set;

public final class SharedRelationQuota {

    public int min;

    public int max;

    /**
     * Shared by reference with the set given to setCodes; null when never set.
     */
    private Set<String> codes;

    public SharedRelationQuota() {
    }

    public SharedRelationQuota(SharedRelationQuota other) {
        min = other.min;
        max = other.max;
        codes = other.codes;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public Set<String> getCodes() {
        return codes;
    }

    public static class Builder2 {
        private SharedRelationQuota target = new SharedRelationQuota();

        public Builder2 setMin(int min) {
            target.min = min;
            return this;
        }

        public Builder2 setMax(int max) {
            target.max = max;
            return this;
        }

        public Builder2 setCodes(Set<String> codes) {
            target.codes = codes;
            return this;
        }

        public SharedRelationQuota build() {
            return new SharedRelationQuota(target);
        }
    }
}
