/*
 * Maps trade status codes to labels using int comparisons. getEnum returns null on no match, while
 * getValue returns an empty string. The two lookups therefore differ in what an unknown code
 * yields.
 */
package com.sankuai.ng.business.order.constants.enums;

/**
 * 交易状态枚举
 *
 */
public enum TradeStatusEnum {
    /**
     * Codes are neither in order nor contiguous, and 8, 10 and 12 all carry 退款失败, so a label
     * cannot be mapped back to a single status.
     */
    PAYSUCCESS(2, "待处理"),
    REFUNDING(11, "退款中"),
    REFUNDFAIL(12, "退款失败"),
    REFUNDSUCCESS(13, "退款成功"),
    TRADEHALF(16, "(部分)退款成功"),
    REFUNDXCEPTION(10, "退款失败"),
    REFUNDXCEPTION_TWO(8, "退款失败");

    private int mStatus;

    private String mValue;

    private TradeStatusEnum(int status, String value) {
        this.mStatus = status;
        this.mValue = value;
    }

    public int getStatus() {
        return mStatus;
    }

    public String getValue() {
        return mValue;
    }

    public static TradeStatusEnum getEnum(int status) {
        for (TradeStatusEnum tradeStatusEnum : TradeStatusEnum.values()) {
            if (tradeStatusEnum.getStatus() == status) {
                return tradeStatusEnum;
            }
        }
        return null;
    }

    /**
     * For example, 16 gives (部分)退款成功, 8 gives 退款失败, and 0 gives the empty string.
     */
    public static String getValue(int status) {
        for (TradeStatusEnum tradeStatusEnum : TradeStatusEnum.values()) {
            if (tradeStatusEnum.getStatus() == status) {
                return tradeStatusEnum.getValue();
            }
        }
        return "";
    }
}
