/*
 * Upgrade target, which decides whether the login needs an offline token or an online one.
 */
package com.sankuai.ng.business.permission.role;

public enum UpgradePermissionType {
    LOCAL_SERVER,
    CLOUD
}
