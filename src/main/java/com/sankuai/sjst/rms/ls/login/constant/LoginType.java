/*
 * Defines three login levels, each adding a step: 1 only checks the account, 2 also stores user
 * data, and 3 also registers the device.
 */
package com.sankuai.sjst.rms.ls.login.constant;

/**
 * 登录类型
 */
public enum LoginType {

    /**
     * 仅校验账号
     */
    ACCOUNT(1, "仅校验账号"),

    /**
     * 校验账号并保存用户信息
     */
    USER(2, "校验账号并保存用户信息"),

    /**
     * 校验账号并保存用户信息并注册设备
     */
    LOGIN(3, "校验账号并保存用户信息并注册设备");

    int type;

    String name;

    LoginType(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
