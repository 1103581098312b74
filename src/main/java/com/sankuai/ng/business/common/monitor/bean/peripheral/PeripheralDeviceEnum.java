/*
 * Lists peripheral device types, each as a numeric code plus a Chinese description, and
 * valueOf(int) maps a stored code back to its constant. Code 9 is not assigned, so valueOf(9)
 * returns null like any other unknown code.
 */
package com.sankuai.ng.business.common.monitor.bean.peripheral;

public enum PeripheralDeviceEnum {
    PRINTER(1, "打印机"),
    MONEYBOX(2, "钱箱"),

    SCALE(3, "电子秤"),
    SCANNER_WHITE_BOX(4, "小白盒"),
    SCANNER_SCAN_GUN(5, "扫码枪"),
    SCANNER_ID_READER(6, "ID读卡器"),
    SCANNER_IC_READER(7, "IC读卡器"),
    DCB_CDB(8, "点菜宝/基站"),

    SMART_PLATE(10, "智能盘"),
    SCANNER_MS_READER(11, "磁条读卡器"),

    SCANNER_UNKNOWN(12, "未知扫码设备"),

    BARCODE_LABEL_SCALE(13, "条码标签秤"),

    ENVIRONMENT_INFO(14, "环境检测信息"),


    ;

    private int type;
    private String desc;

    /**
     * Returns the constant whose type equals the argument, or null if none does. The codes are
     * distinct, so at most one constant can match.
     */
    public static PeripheralDeviceEnum valueOf(int type) {
        for (PeripheralDeviceEnum pde : PeripheralDeviceEnum.values()) {
            if (pde.getType() == type) {
                return pde;
            }
        }
        return null;
    }

    PeripheralDeviceEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return "PeripheralActionEnum{" +
                "type=" + type +
                ", desc='" + desc + '\'' +
                '}';
    }
}
