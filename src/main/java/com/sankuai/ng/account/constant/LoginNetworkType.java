/*
 * Login network mode coded 1 to 3; its fields are package-visible only, with no getters.
 */
package com.sankuai.ng.account.constant;

public enum LoginNetworkType {

    ONLINE(1, "在线登录"),

    OFFLINE(2, "离线登录"),

    NONE(3, "根据网络状态判断");

    int type;

    String desc;

    LoginNetworkType(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }
}
