/*
 * Mutable pair of a control kind and its content text, with public fields and no constructor
 * checks; each Type carries a fixed description.
 */
package com.sankuai.erp.core.bean;

public class PrinterControl {

    public String content;
    public Type type;

    /**
     * The enum Type. 打印机控制类型
     */
    public enum Type {
        CUT_PAPER("切纸"),
        PRINT_TEXT("打印文字"),
        START_PRINT("开始打印"),
        ;
        public String desc;

        Type(String desc) {
            this.desc = desc;
        }
    }
}
