/*
 * Three-value quick-pay flag coded YES 1, NO 2 and NONSUPPORT 3, plus a validator for raw codes.
 */
package com.sankuai.sjst.erp.config.common.enums.payConfig;

/**
 * 是否可快速付款枚举类
 *
 */
public enum PayTypeQuickPay {
                             /**
                             * 是否可快速付款，1-是，2-否，3-不支持
                             */
                             YES(1), NO(2), NONSUPPORT(3);

    private int quickPay;

    public int getQuickPay() {
        return this.quickPay;
    }

    private PayTypeQuickPay(int quickPay) {
        this.quickPay = quickPay;
    }

    /**
     * 快速付款id是否为枚举值
     * @param payQuickPay 快速付款id
     * @return 是否
     */
    public static boolean isQuickPayExists(final Integer payQuickPay) {
        // Null returns false without scanning; only 1, 2 and 3 pass, so values such as 0 or 4
        // return false.
        if (payQuickPay == null) {
            return Boolean.FALSE;
        }
        for (final PayTypeQuickPay payTypeQuickPay : PayTypeQuickPay.values()) {
            if (payQuickPay.equals(payTypeQuickPay.getQuickPay())) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
