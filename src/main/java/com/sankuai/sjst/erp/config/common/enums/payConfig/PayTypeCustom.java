/*
 * Two-value custom flag coded YES as 1 and NO as 2; PayType reads the code through getCustom.
 */
package com.sankuai.sjst.erp.config.common.enums.payConfig;

/**
 * 支持自定义支付方式枚举类
 *
 */
public enum PayTypeCustom {
    /**
     * 是否支持自定义，1-支持，2-不支持
     */
    YES(1), NO(2);

    private int custom;

    public int getCustom() {
        return this.custom;
    }

    public void setCustom(int custom) {
        this.custom = custom;
    }

    private PayTypeCustom(int custom) {
        this.custom = custom;
    }
}
