package com.sankuai.ng.permission;

/**
 * <P> 权限码实体 </p>
 *
 */
public interface PermissionCodeEntry extends PermissionCode {
}
