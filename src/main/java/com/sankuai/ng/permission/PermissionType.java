/*
 * Only ABILITY requests can pass request() on the local check alone.
 */
package com.sankuai.ng.permission;

public enum PermissionType {
    /**
     * 能力权限
     */
    ABILITY,
    /**
     * 业务权限
     */
    BUSINESS
}
