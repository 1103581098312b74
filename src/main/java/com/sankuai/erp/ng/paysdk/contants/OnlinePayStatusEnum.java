/*
 * Maps integer pay-status codes to states with descriptions; fromStatus performs the reverse
 * lookup.
 */
package com.sankuai.erp.ng.paysdk.contants;

/**
 * RMS线上收银状态
 */
public enum  OnlinePayStatusEnum {
    HOLD(0, "待支付"),
    PAYING(1, "支付中"),
    PAID(2, "支付成功"),
    FAILED(3, "支付失败"),
    CANCELING(4, "撤销中"),
    CANCELED(5, "已撤销"),
    CANCEL_FAILED(6,"撤销失败"),
    /**
     * Jumps from 6 to 10, so codes 7 to 9 match no state.
     */
    INVALIDPAY(10,"异常支付"),

    ;

    OnlinePayStatusEnum(int payStatus, String payDescribe) {
        this.payStatus = payStatus;
        this.payDescribe = payDescribe;
    }

    /**
     * 支付状态
     */
    private final int payStatus;

    /**
     * 状态描述
     */
    private final String payDescribe;


    /**
     * Linear scan over values(); an unmatched code such as 7 or -1 yields HOLD rather than null,
     * so it looks the same as a real 0.
     */
    public static OnlinePayStatusEnum fromStatus(int status) {
        for (OnlinePayStatusEnum opse : OnlinePayStatusEnum.values()) {
            if (status == opse.getPayStatus()) {
                return opse;
            }
        }
        return HOLD;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPayDescribe() {
        return payDescribe;
    }
}
