/*
 * Which moment counts as a campaign's execution time: order placement, table opening, use, or
 * checkout, coded 1 to 4.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

/**
 * 活动执行时间类型
 */
public enum  CampaignExecutionType {
    ORDER_TIME(1,"下单时间"),
    OPEN_TABLE_TIME(2,"开台时间"),
    APPLY_TIME(3,"使用时间"),
    CHECKOUT_TIME(4,"结账时间"),
    ;

    private int value;
    private String desc;

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    CampaignExecutionType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Returns null for values outside 1 to 4, such as 0 or 5, instead of a default type, so
     * callers must check the result for null.
     */
    public static CampaignExecutionType valueOf(int value){
        for (CampaignExecutionType et : CampaignExecutionType.values()) {
            if(et.value == value){
                return et;
            }
        }
        return null;
    }
}
