package com.sankuai.erp.device.serial.customerShow;

/**
 * 客显上的四个指示灯，决定显示的数字是哪种金额。code 是点灯指令 ESC s n 里的 n。
 */
public enum DisplayDataTypeEnum {
    UNIT_PRICE('1', "单价"),
    TOTAL_PRICE('2', "总计"),
    GETHERING('3', "收款"),
    ODD_CHANGE('4', "找零");

    public final char code;
    public final String desc;

    DisplayDataTypeEnum(char code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
