/*
 * How a permission check reports itself: silently, by toast, or by dialog.
 */
package com.sankuai.ng.business.permission.role;

public enum PermissionDisplayType {
    NONE,
    TOAST,
    DIALOG
}
