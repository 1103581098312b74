/*
 * Two-value online flag coded ONLINE as 1 and OFFLINE as 2, with a validator that accepts only
 * those raw codes.
 */
package com.sankuai.sjst.erp.config.common.enums.payConfig;

/**
 *  在线支付枚举类
 *
 */
public enum PayTypeOnlineStatus {
                                 /**
                                  * 是否支持在线支付，1-支持，2-不支持
                                  */
                                 ONLINE(1), OFFLINE(2);

    private int status;

    public int getStatus() {
        return this.status;
    }

    private PayTypeOnlineStatus(int status) {
        this.status = status;
    }

    /**
     * Returns true only for 1 or 2; null and any other value, e.g. 0 or 3, return false.
     */
    public static boolean isPayTypeOnlineStatusExists(final Integer onlineStatus) {
        if (onlineStatus == null) {
            return Boolean.FALSE;
        }
        for (final PayTypeOnlineStatus payTypeStatus : PayTypeOnlineStatus.values()) {
            if (onlineStatus.equals(payTypeStatus.getStatus())) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
