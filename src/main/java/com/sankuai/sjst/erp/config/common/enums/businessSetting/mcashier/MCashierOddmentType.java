/*
 * Maps each way of handling small change at the cashier to a fixed int code from 1 to 4, read back
 * through getValue.
 */
package com.sankuai.sjst.erp.config.common.enums.businessSetting.mcashier;

/**
 * 零钱处理方式
 */
public enum MCashierOddmentType {
    NONE(1),      //不处理
    FEN(2),       //分
    JIAO(3),      //角
    ROUND(4);     //四舍五入

    private int value;

    public int getValue() {
        return this.value;
    }

    MCashierOddmentType(int value) {
        this.value = value;
    }
}
