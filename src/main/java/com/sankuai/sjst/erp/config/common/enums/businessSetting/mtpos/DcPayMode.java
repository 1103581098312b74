/*
 * Encodes when a scan-to-order meal is paid: 0 for not set, 1 for paying at order time, 2 for
 * paying after the meal. Each constant has a description.
 */
package com.sankuai.sjst.erp.config.common.enums.businessSetting.mtpos;

/**
 * 扫码点餐支付流程
 */
public enum DcPayMode {

    NONE(0, "未设置"),
    BEFORE(1, "下单时结账"),
    AFTER(2, "餐后结账");

    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    DcPayMode(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
