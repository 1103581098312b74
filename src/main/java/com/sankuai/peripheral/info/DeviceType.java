/*
 * Lists the kinds of peripheral, each with a numeric code and a text key, and finds a kind from
 * its key by exact match.
 */
package com.sankuai.peripheral.info;

import com.sankuai.peripheral.util.StringUtil2;

public enum DeviceType {

    //打印机
    PRINTER(1, "printer"),
    //电子秤
    SCALE(2, "escale"),
    //小票款显屏
    CUSTOMER_SHOW(3, "customerShow"),
    //IC卡读卡器
    IC_READER(4, "icReader"),
    //身份证读卡模块
    ID_READER(5, "idReader"),
    //磁条卡读卡器
    MS_READER(6, "msReader"),
    //条形码扫描枪
    BARCODE_SCANNER(7, "barcodeScanner"),
    //DB9串口设备
    DB9(8, "DB9"),
    //RJ11串口设备
    RJ11(9, "RJ11");

    private int type;
    private String desc;

    DeviceType(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Compares the key with each desc in declaration order, including case: "escale" gives SCALE,
     * but "scale" or "DB9 " gives null. Null or empty input returns null before any comparison is
     * made.
     */
    public static DeviceType getDeviceType(String desc) {
        if (StringUtil2.isEmpty(desc))
            return null;
        for (DeviceType type : DeviceType.values()) {
            if (desc.equals(type.desc)) {
                return type;
            }
        }
        return null;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return "DeviceEnum{" +
                "type=" + type +
                ", desc='" + desc + '\'' +
                '}';
    }
}
