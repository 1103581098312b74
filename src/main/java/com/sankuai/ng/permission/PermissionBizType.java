/*
 * Places where a permission is used, each exposing a fixed integer code through getType.
 */
package com.sankuai.ng.permission;

/**
 * @description : 表示这个权限用在什么地方
 */
public enum PermissionBizType {
    ORDER(1);
    private int type;
    public int getType() {
        return type;
    }

    PermissionBizType(int type) {
        this.type = type;
    }
}
