/*
 * Enumerates settlement income components by numeric code and message, with a lookup from code to
 * constant; BillingConfigEnum stores these codes in its componentItem field.
 */
package com.sankuai.sjst.rms.ls.config.constant;

/**
 * 结算收入构成枚举
 */
public enum SettlementsModeItemEnum {

    NO_ITEM(0, "无构成项"),

    REAL_INCOME_EXPECTE(1, "预计结算金额"),

    PLATFORM_SERVICE_FEE(2, "平台服务费"),

    POI_ACTIVITY(3, "商家活动支出"),

    /**
     * 公益捐款
     */
    DONATION(5,"公益捐款"),
    /**
     * 团购折扣
     */
    TUAN_DISCOUNT(6, "团购折扣"),
    /**
     * Shares its message with PLATFORM_SERVICE_FEE, so the message alone does not identify a
     * constant.
     */
    PLATFORM_COMMISSION(7, "平台服务费"),

    POI__PROMOTION(8, "商家促销活动"),

    PURCHASE_AMOUNT(9, "按顾客购券金额记收入"),

    AIM_AMOUNT(10, "按团购券抵扣金额记收入"),

    SETTLEMENT_AMOUNT(13, "按结算金额计收入"),
    /**
     * 实收金额（顾客实付+平台补贴）
     */
    ONLINE_PAY_RECEIPT(16, "实收金额（顾客实付+平台补贴）");

    private int code;

    private String message;


    SettlementsModeItemEnum(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static SettlementsModeItemEnum getEnumFromCode(Integer code) {
        for (SettlementsModeItemEnum smie : SettlementsModeItemEnum.values()) {
            // Comparing an int with an Integer unboxes the argument, so a null code throws
            // NullPointerException; an unlisted code such as 4 falls through to null.
            if (smie.getCode() == code) {
                return smie;
            }
        }
        return null;
    }
}
