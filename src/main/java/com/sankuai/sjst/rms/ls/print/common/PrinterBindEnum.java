package com.sankuai.sjst.rms.ls.print.common;

/**
 * 设备的打印绑定
 */
public class PrinterBindEnum {

    private PrinterBindEnum() {
    }

    /**
     * 绑定类型：绑定到一台 POS（bindId 是 POS 的设备id），或绑定到一台打印机（bindId 是打印机id）
     */
    public enum BindType {
        POS(1),
        PRINTER(2),
        ;
        private int value;

        BindType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
