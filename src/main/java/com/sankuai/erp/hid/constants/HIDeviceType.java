package com.sankuai.erp.hid.constants;

/**
 * HID 外设类型。values() 的声明顺序即按 puid 查找设备时各类型的查找顺序。
 */
public enum HIDeviceType {
    /**
     * 扫码枪
     */
    SCAN_GUN,
    /**
     * 扫码白盒
     */
    SCAN_WHITE_BOX,
    /**
     * 身份证读卡器
     */
    ID_READER,
    /**
     * IC 卡读卡器
     */
    IC_READER,
    /**
     * 磁条卡读卡器
     */
    MAGSTRIPE_READER,
    /**
     * 智能餐盘（串口读盘器）
     */
    SMART_PLATE,
    /**
     * 已识别但未细分的键盘类输入设备
     */
    DEFAULT,
    /**
     * 未识别的设备
     */
    UNKNOWN
}
