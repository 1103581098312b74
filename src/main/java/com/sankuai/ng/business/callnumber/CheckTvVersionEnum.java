/*
 * Minimum TV version codes that specific features require, each paired with the prompt text asking
 * the user to upgrade the connected TV.
 */
package com.sankuai.ng.business.callnumber;

/**
 * 此处定义的是TV版本号
 */
public enum CheckTvVersionEnum {
    /*设备自发现*/
    TV_VERSION_CONNECT_DISCOVERY(5281000, "当前连接TV版本暂不支持设备自发现，请升级至5.28.10"),
    /*tv端增加云端模板数据*/
    TV_VERSION_TEMPLATE(5271000, "当前连接TV版本暂不支持展示云端设置模板，请升级至5.27.10"),
    /*tv端增加ls连接通道*/
    TV_VERSION_CONNECT_LS(5211000, "当前连接TV版本暂不支持LS连接方式，请升级至5.21.10");

    /**
     * Stored as a boxed Integer, so compare it with equals or intValue rather than with ==.
     */
    private Integer versionCode;

    private String versionDesc;

    CheckTvVersionEnum(Integer versionCode, String versionDesc) {
        this.versionCode = versionCode;
        this.versionDesc = versionDesc;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getVersionDesc() {
        return versionDesc;
    }
}
