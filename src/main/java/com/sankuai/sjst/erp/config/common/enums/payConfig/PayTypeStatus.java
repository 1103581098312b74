/*
 * Three-state enable status coded ENABLE 1, DISABLE 2 and OBSOLETE 3, with a validator for raw
 * codes.
 */
package com.sankuai.sjst.erp.config.common.enums.payConfig;

/**
 * 支付方式状态枚举类
 *
 */
public enum PayTypeStatus {
                           /**
                            * 状态
                            */
                           ENABLE(1), DISABLE(2), OBSOLETE(3);

    private int status;

    public int getStatus() {
        return this.status;
    }

    private PayTypeStatus(int status) {
        this.status = status;
    }

    /**
     * True only for 1, 2 or 3; null or any other value such as 0 returns false.
     */
    public static boolean isPayTypeStatusExists(final Integer payTypeStatus) {
        if (payTypeStatus == null) {
            return Boolean.FALSE;
        }
        for (final PayTypeStatus status : PayTypeStatus.values()) {
            if (payTypeStatus.equals(status.getStatus())) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
