package com.sankuai.ng.permission;

/**
 * <P> 权限码实体 </p>
 *
 */
public interface PermissionCode {

    /**
     * 权限码
     */
    int getId();

    /**
     * 权限码名称
     */
    String getDescription();
}
