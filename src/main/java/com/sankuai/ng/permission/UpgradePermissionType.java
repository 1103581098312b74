package com.sankuai.ng.permission;

/**
 * <P>
 * 提权类型
 * </p>
 *
 */
public enum UpgradePermissionType {
    /**
     * local server
     */
    LOCAL_SERVER,

    /**
     * cloud
     */
    CLOUD,

    /**
     * cloud, before login
     */
    CLOUD_BEFORE_LOGIN
}
