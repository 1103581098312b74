/*
 * Whether a campaign applies to all customers (1) or only to some (2).
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

public enum CampaignCrowdScope {

    ALL_SUITABLE(1,"全部顾客"),
    PORTION_SUITABLE(2,"部分顾客");

    private int value;
    private String desc;

    CampaignCrowdScope(int value,String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Returns null for any other value, such as 0, so callers get null rather than a default
     * scope.
     */
    public static CampaignCrowdScope valueOf(int value) {
        for (CampaignCrowdScope cs : CampaignCrowdScope.values()) {
            if (cs.value == value) {
                return cs;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
