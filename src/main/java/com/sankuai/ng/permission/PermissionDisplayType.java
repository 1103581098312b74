package com.sankuai.ng.permission;

/**
 * @description : 表示权限展示方式
 */
public enum PermissionDisplayType {
    /**
     * 不提示
     */
    NONE,

    /**
     * Toast 方式提示
     */
    TOAST,

    /**
     * Dialog 方式提示
     */
    DIALOG,
}
