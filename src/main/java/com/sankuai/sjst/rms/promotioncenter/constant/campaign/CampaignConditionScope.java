/*
 * How a goods component restricts its goods: ANY allows any item, and SAME requires the same item.
 * There is no reverse lookup by value.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

/**
 * 商品组件限定方式
 */
public enum CampaignConditionScope {
    /**
     * 不做限定
     */
    ANY(0, "任选"),
    /**
     * 限定同品
     */
    SAME(1, "同品"),
    ;

    int value;
    String msg;

    public int getValue() {
        return value;
    }

    public String getMsg() {
        return msg;
    }

    CampaignConditionScope(int value, String msg) {
        this.value = value;
        this.msg = msg;
    }
}
