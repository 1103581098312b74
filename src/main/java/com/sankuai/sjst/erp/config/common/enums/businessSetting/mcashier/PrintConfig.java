/*
 * Encodes the receipt print switch as an int code, 1 for closed and 2 for open, exposed through
 * getValue.
 */
package com.sankuai.sjst.erp.config.common.enums.businessSetting.mcashier;

/**
 * 收款单打印开关
 */
public enum PrintConfig {
    CLOSED(1), //闭
    OPEN(2);   //开

    private int value;

    public int getValue() {
        return this.value;
    }

    PrintConfig(int value) {
        this.value = value;
    }
}
