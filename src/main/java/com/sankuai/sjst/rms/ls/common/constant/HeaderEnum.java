/*
 * HTTP header names carried on end-to-end requests, each paired with a description. getName
 * returns the literal header key, such as dt for the device type.
 */
package com.sankuai.sjst.rms.ls.common.constant;

public enum HeaderEnum {

    BUSINESS_TEST("businessTest", "外设环境, true 训练模式"),

    LS_APP_CODE("appCode", "端到端请求应用类型"),

    LS_DEVICE_TYPE("dt","端到端请求设备类型");

    String name;
    String description;

    HeaderEnum(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
