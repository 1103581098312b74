/*
 * Tags the reason for a login. getType exposes 1 to 3 in declaration order, and no method maps an
 * int back to a constant.
 */
package com.sankuai.ng.account.constant;

public enum LoginSourceType {
    /**
     * 正常登录
     */
    LOGIN_NORMAL(1),
    /**
     * 解绑后登录
     */
    LOGIN_UNBIND(2),
    /**
     * 从副收银切换到主收银
     */
    LOGIN_SLAVE_CHANGE_MASTER(3);
    int type;

    LoginSourceType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
