/*
 * Process-wide singleton holding the role provider and the permission-flow service, both looked up
 * once when the instance is created. It turns a code's rule group into a label made of the group's
 * first two codes joined by a dash, either as request descriptions or as a comma-separated list.
 * It also reads the short-account switch and decides store-manager access by role name.
 */
package com.sankuai.ng.permission;

import com.google.common.base.Joiner;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.role.Permission2;
import com.sankuai.ng.config.sdk.role.RoleProvider;
import com.sankuai.ng.config.sdk.role.RoleRecord;
import com.sankuai.ng.config.sdk.role.RuleGroup;
import com.sankuai.ng.permission.interfaces.IPermissionFlowSPI;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * <P>
 * 权限管理入口
 * </p>
 *
 */
public final class PermissionManager {

    private static final String TAG = "PermissionManager";

    private final RoleProvider roleConfig;
    private final IPermissionFlowSPI permissionFlow;

    /**
     * 获取单例
     *
     * @return {@link PermissionManager}
     */
    public static PermissionManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Fewer than two codes yields an empty label, and codes beyond the second are dropped; for
     * example [A, B, C] gives A-B.
     */
    private static String joinPair(List<String> pair) {
        if (pair == null || pair.size() < 2) {
            return "";
        }
        return pair.get(0) + "-" + pair.get(1);
    }

    private PermissionManager() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        permissionFlow = ServiceLocator.getService(IPermissionFlowSPI.class);
        roleConfig = configService.getRoleConfig();
    }

    void attachAuthKeys(PermissionRequest2 request) {
        PermissionCode[] permissions = request.getPermissions();
        RuleGroup ruleGroup;
        // Codes without a rule group add nothing; getPermissions is iterated directly and must be
        // non-null.
        for (PermissionCode permission : permissions) {
            ruleGroup = roleConfig.getRuleGroup(permission.getId());
            if (ruleGroup != null) {
                request.addDescription(joinPair(ruleGroup.getCodes()));
            }
        }
    }

    /**
     * 简易权限功能是否启用
     *
     * @return 是否启用
     */
    public boolean isRoleConfigEnabled() {
        com.sankuai.ng.config.sdk.role.RoleConfig config = roleConfig.getRoleConfig();
        // A missing role config or short-account section means the feature is disabled.
        if (config != null && config.getShortAccount() != null) {
            return config.getShortAccount().isShortAccountSwitch();
        } else {
            return false;
        }
    }

    public String joinPermissionNames(PermissionCode... permissions) {
        List<String> names = new ArrayList<>();
        RuleGroup ruleGroup;
        for (PermissionCode permission : permissions) {
            ruleGroup = roleConfig.getRuleGroup(permission.getId());
            if (ruleGroup != null) {
                names.add(joinPair(ruleGroup.getCodes()));
            }
        }
        // Groups with fewer than two codes still add an empty name, so groups [x, y] and [z] give
        // "x-y,".
        return Joiner.on(",").join(names);
    }

    public boolean hasManagerAccess(int userId) {
        Collection<Permission2> permissions = roleConfig.getRoleItems();
        if (CollectionUtils.isEmpty(permissions)) {
            return false;
        }
        Permission2 targetPermission = null;
        // Picks the first role item, in getRoleItems order, that has any role whose name contains
        // 店长; the labeled break leaves both loops at the first hit, and no hit returns false.
        loop1:
        for (Permission2 permission : permissions) {
            List<Long> roleIds = permission.getRoleIds();
            if (CollectionUtils.isEmpty(roleIds)) {
                continue;
            }
            for (Long id : roleIds) {
                RoleRecord roleRecord = roleConfig.getRoleRecord(id);
                if (roleRecord != null && roleRecord.getRoleName().contains("店长")) {
                    targetPermission = permission;
                    break loop1;
                }
            }
        }
        if (targetPermission == null) {
            return false;
        }
        int groupId = targetPermission.getId();
        // The matched item's ID is passed as the first argument to matches and the user ID as the
        // second.
        return roleConfig.matches(groupId, userId);
    }

    IPermissionFlowSPI getPermissionFlow() {
        return permissionFlow;
    }

    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * creates the instance once even across threads.
     */
    private static class InstanceHolder {
        static final PermissionManager INSTANCE = new PermissionManager();
    }
}
