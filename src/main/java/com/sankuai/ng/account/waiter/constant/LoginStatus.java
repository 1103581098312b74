/*
 * Lists the steps of the login and store-binding flow with codes 1 to 7, each paired with a short
 * in-progress message.
 */
package com.sankuai.ng.account.waiter.constant;

public enum LoginStatus {
    START_LOGIN(1, "检查帐号中..."),

    ONLIE_LOGIN(2, "在线登录中..."),

    OFFLIE_LOGIN(3, "离线登录中..."),

    GET_POI_INFO(4, "门店信息获取中..."),

    BIND_POI(5, "门店绑定中..."),

    CHECK_POS_BIND(6, "检测门店绑定状态..."),

    UNBIND_POI(7, "解绑中...");
    int code;
    String desc;

    LoginStatus(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
