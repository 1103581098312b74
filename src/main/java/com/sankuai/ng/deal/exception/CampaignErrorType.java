/*
 * Lists campaign error kinds, each with a numeric code and message; getExceptionByCode maps a code
 * back to its constant.
 */
package com.sankuai.ng.deal.exception;

/**
 * 异常情况枚举
 */
public enum CampaignErrorType {
    /**
     * 其他内部异常
     */
    EXCEPTION_OTHER(0, "内部异常"),

    /**
     * 选择优惠失败
     */
    EXCEPTION_PICK_CAMPAIGN_FAILED(12002, "选择优惠异常"),
    /**
     * 取消优惠失败
     */
    EXCEPTION_CANCEL_CAMPAIGN_FAILED(12003, "取消优惠异常");

    public int code;
    public String message;

    CampaignErrorType(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Linear scan over all constants: 12002 gives EXCEPTION_PICK_CAMPAIGN_FAILED, while any
     * unlisted code, such as 500, gives EXCEPTION_OTHER, which code 0 also matches.
     */
    public static CampaignErrorType getExceptionByCode(int code) {
        for (CampaignErrorType item : CampaignErrorType.values()) {
            if (item.code == code) {
                return item;
            }
        }
        return EXCEPTION_OTHER;
    }
}
