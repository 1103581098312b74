/*
 * Lists device permission scopes by int type; the only scope, type 1, covers flash-settle login.
 */
package com.sankuai.sjst.rms.ls.permission.enums;

public enum DevicePermissionScopeEnum {
    /**
     * 闪结登录
     */
    SHORT_FIRST_LOGIN(1),
    ;

    private int type;

    public int getType() {
        return type;
    }

    DevicePermissionScopeEnum(int type) {
        this.type = type;
    }
}
