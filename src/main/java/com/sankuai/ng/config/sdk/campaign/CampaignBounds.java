/*
 * Read-only through its public API, this class holds an int lower and upper bound filled in by the
 * nested builder. build() returns a copy made by the copy constructor, so the same builder can be
 * set again and rebuilt without changing bounds already built.
 */
package com.sankuai.ng.config.sdk.campaign;

public final class CampaignBounds {
    int lower;        // 下限
    int upper;        // 上限

    public CampaignBounds() {
    }

    /**
     * Copies both ints by value, so the copy is fully independent of source; source must be
     * non-null.
     */
    public CampaignBounds(CampaignBounds source) {
        this.lower = source.lower;
        this.upper = source.upper;
    }

    public int getLower() {
        return lower;
    }

    public int getUpper() {
        return upper;
    }

    public static class CampaignBoundsBuilder {
        private CampaignBounds campaignBounds = new CampaignBounds();

        public CampaignBoundsBuilder() {
        }

        public CampaignBoundsBuilder setLower(int lower) {
            campaignBounds.lower = lower;
            return this;
        }

        public CampaignBoundsBuilder setUpper(int upper) {
            campaignBounds.upper = upper;
            return this;
        }

        public CampaignBounds build() {
            return new CampaignBounds(campaignBounds);
        }
    }
}
