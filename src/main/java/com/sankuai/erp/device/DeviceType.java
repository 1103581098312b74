/*
 * Peripheral kinds, each with a numeric code and a Chinese display label. getDeviceType maps a
 * code back to its constant.
 */
package com.sankuai.erp.device;

/**
 * 点菜宝可使用外设类型
 */
public enum DeviceType {
    DCB_DEVICE(0, "点菜宝"),
    KEXIAN_DEVICE(1, "客显"),
    ESCALE_DEVICE(2, "电子秤"),
    ICREADER_DEVICE(3, "IC读卡器"),
    SMART_PLATE_DEVICE(4, "智能餐盘"),
    PRINTER(5, "打印机"),
    UNKNOW_DEVICE(99, "未知类型");

    private int code;
    private String type;

    DeviceType(int code, String type) {
        this.type = type;
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    /**
     * Linear search over values(). An unmatched code such as 7 returns UNKNOW_DEVICE, the same
     * result as code 99.
     */
    public static DeviceType getDeviceType(int code) {
        for (DeviceType type : DeviceType.values()) {
            if (code == type.getCode()) {
                return type;
            }
        }
        return UNKNOW_DEVICE;
    }
}
