/*
 * Two driver schemes, V1 and V2, with codes 0 and 1 and a description label each. No lookup from a
 * code is provided.
 */
package com.sankuai.erp.core.bean;

/**
 * @desc 打印机使用的驱动版本
 */
public enum DriverVersion {
    /**
     * 型号方案
     */
    V1(0, "型号方案"),
    /**
     * 通用方案
     */
    V2(1, "通用方案");
    /**
     * 版本号
     */
    private int code;
    /**
     * 版本信息描述
     */
    private String versionMsg;

    DriverVersion(int code, String versionMsg) {
        this.code = code;
        this.versionMsg = versionMsg;
    }

    public int getCode() {
        return code;
    }

    public String getVersionMsg() {
        return versionMsg;
    }
}
