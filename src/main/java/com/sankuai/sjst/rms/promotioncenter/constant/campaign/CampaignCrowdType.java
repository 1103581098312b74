/*
 * Audience of a campaign: ALL (0) for everyone, or CRM_MEMBER (1) for members.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

/**
 * 营销活动人群
 */
public enum CampaignCrowdType {

    /**
     * 营销活动人群 全部适用
     */
    ALL(0,"全部适用"),
    /**
     * 营销活动人群 会员
     */
    CRM_MEMBER(1,"会员"),
    ;

    private int value;
    private String desc;

    CampaignCrowdType(int value,String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Reverse lookup that returns null when nothing matches. Codes here start at 0, while
     * CampaignCrowdScope starts at 1, so the two code sets do not line up.
     */
    public static CampaignCrowdType valueOf(int value){
        for (CampaignCrowdType ct : CampaignCrowdType.values()) {
            if(ct.value==value){
                return ct;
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
