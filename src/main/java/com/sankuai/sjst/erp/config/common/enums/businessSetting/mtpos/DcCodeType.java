/*
 * Encodes the scan-to-order type as codes 0 to 3, where 0 (NONE) stands for unset or invalid. Each
 * constant also carries a Chinese description. There is no lookup by code.
 */
package com.sankuai.sjst.erp.config.common.enums.businessSetting.mtpos;

/**
 * 扫码点餐的类型枚举
 */
public enum DcCodeType {

    NONE(0, "未设置或者无效"),
    DC_CHECKOUT(1, "自助点餐+结账"),
    CHECKOUT(2, "仅结账"),
    DC(3, "仅点餐");

    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    DcCodeType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
