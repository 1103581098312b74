/*
 * Lists the purchase-limit scopes of a campaign, each pairing an int code from 0 to 4 with a
 * Chinese label, with getters only and no lookup from code to constant.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

/**
 * 活动限购类型枚举
 */
public enum CampaignPurchaseLimitScope {
    NO_LIMIT(0, "无限制"),
    SINGLE(1, "单品"),
    ANY(2, "任选"),
    ORDER(3, "整单"),
    SINGLE_DAY(4, "单日");

    int value;
    String msg;

    public int getValue() {
        return value;
    }

    public String getMsg() {
        return msg;
    }

    CampaignPurchaseLimitScope(int value, String msg){
        this.value = value;
        this.msg = msg;
    }
}
