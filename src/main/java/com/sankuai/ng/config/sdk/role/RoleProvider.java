package com.sankuai.ng.config.sdk.role;

import io.reactivex.annotations.Nullable;

import java.util.Collection;

/**
 * Read access to role and permission settings. Methods marked Nullable may return null, so callers
 * must check. getRoleName, getRoleItems and getPermissionCodeStatus carry no such mark.
 */
public interface RoleProvider {

    /**
     * 根据code拿ruleGroup
     * @param code code
     * @return RuleGroup
     */
    @Nullable
    RuleGroup getRuleGroup(int code);

    /**
     * 根据id拿RoleRecord
     * @param id id
     * @return RoleRecord
     */
    @Nullable
    RoleRecord getRoleRecord(long id);

    /**
     * 根据ruleid和规则code，检查是否符合规定
     * @param ruleId ruleId
     * @param bizData 规则code
     * @return 是否符合
     */
    boolean matches(int ruleId, int bizData);


    /**
     * 根据ruleid拿rule item
     * @param ruleId ruleId
     * @return Permission2
     */
    @Nullable
    Permission2 getRoleItem(int ruleId);


    /**
     * 获取roleConfig
     * @return RoleConfig
     */
    @Nullable
    RoleConfig getRoleConfig();

    /**
     * 根据id拿rule名称
     * @param id id
     * @return rule名称
     */
    String getRoleName(int id);

    /**
     * 拿到所有的岗位
     * @return 所有的岗位
     */
    Collection<Permission2> getRoleItems();

    /**
     * 根据权限id拿权限status
     * @param permissionId 权限id
     * @return 权限status
     */
    PermissionCodeStatus getPermissionCodeStatus(int permissionId);
}
