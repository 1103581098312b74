/*
 * Keeps role and permission configuration as immutable lookup maps and answers RoleProvider
 * queries from them. refresh takes a RoleConfig and derives several lookups: groups by id,
 * permissions by id, permission-to-rule-condition pairs, records by create time and code statuses.
 * It publishes them together as one ConfigSnapshot. Every query reads the current snapshot once,
 * so a reader sees either all old maps or all new ones. After the swap, the PERMISSION event is
 * posted on RxBus only when a user is logged in.
 */
package com.sankuai.ng.config.impl.role;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.Ordering;
import com.google.common.collect.Multimap;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.BaseConfigCache;
import com.sankuai.ng.config.sdk.role.Permission2;
import com.sankuai.ng.config.sdk.role.PermissionCode;
import com.sankuai.ng.config.sdk.role.PermissionCodeStatus;
import com.sankuai.ng.config.sdk.role.RoleConfig;
import com.sankuai.ng.config.sdk.role.RoleProvider;
import com.sankuai.ng.config.sdk.role.RoleRecord;
import com.sankuai.ng.config.sdk.role.RuleCondition;
import com.sankuai.ng.config.sdk.role.RuleGroup;
import com.sankuai.ng.rxbus.RxBus;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.concurrent.atomic.AtomicReference;

public final class RolePermissionManager extends BaseConfigCache implements RoleProvider {

    static final RolePermissionManager INSTANCE = new RolePermissionManager();

    /**
     * Bundles all derived lookups so refresh can replace them with one atomic set; fields are
     * written only before the snapshot is published.
     */
    static class ConfigSnapshot {

        /**
         * State before any refresh: empty maps, so lookups return null or false, but
         * permissionTree stays null.
         */
        static ConfigSnapshot createEmpty() {
            ConfigSnapshot snapshot = new ConfigSnapshot();
            snapshot.rolePermissionIds = ImmutableSetMultimap.of();
            snapshot.roles = ImmutableSortedMap.of();
            snapshot.permissions = Collections.emptyMap();
            snapshot.dataPermissions = Collections.emptyMap();
            snapshot.permissionTree = null;
            snapshot.codeStatuses = ImmutableSortedMap.of();
            return snapshot;
        }

        Multimap<Integer, Integer> rolePermissionIds;
        SortedMap<Integer, RuleGroup> roles;
        Map<Integer, Permission2> permissions;
        Map<Long, RoleRecord> dataPermissions;
        RoleConfig permissionTree;
        // 权限码状态
        Map<Integer, PermissionCodeStatus> codeStatuses;
    }

    /**
     * Starts with the empty snapshot, so only the queries that read permissionTree depend on a
     * refresh having run.
     */
    private final AtomicReference<ConfigSnapshot> snapshot = new AtomicReference<>(ConfigSnapshot.createEmpty());

    public static RolePermissionManager getInstance() {
        return INSTANCE;
    }

    private RolePermissionManager() {
    }

    //-------------------------- RoleProvider API ----------------------------

    @Override
    public RoleConfig getRoleConfig() {
        return snapshot.get().permissionTree;
    }

    @Override
    public boolean matches(int roleId, int permissionCodeItemId) {
        // refresh fills rolePermissionIds with Permission2 ids as keys and RuleCondition rule ids
        // as values, so the pair is checked in that order.
        return snapshot.get().rolePermissionIds.containsEntry(roleId, permissionCodeItemId);
    }

    @Override
    public RuleGroup getRuleGroup(int ruleGroupId) {
        return snapshot.get().roles.get(ruleGroupId);
    }

    @Override
    public Permission2 getRoleItem(int permissionId) {
        return snapshot.get().permissions.get(permissionId);
    }

    @Override
    public Collection<Permission2> getRoleItems() {
        return snapshot.get().permissions.values(); // 已不可变，这里不必再封一层
    }

    @Override
    public RoleRecord getRoleRecord(long dataPermission) {
        return snapshot.get().dataPermissions.get(dataPermission);
    }

    @Override
    public String getRoleName(int roleId) {
        // Reads names from the tree without null checks, so it needs a prior refresh whose
        // RoleConfig carried a permission config with a names map.
        return snapshot.get().permissionTree.getPermissionConfig().getPermissionNames().get(roleId);
    }

    @Override
    public PermissionCodeStatus getPermissionCodeStatus(int permissionCodeId) {
        return snapshot.get().codeStatuses.get(permissionCodeId);
    }

    //-------------------------------------------------------------------------

    public void refresh(RoleConfig roleConfig) {
        // The new snapshot is filled locally and published only at the end, so an exception
        // part-way through leaves the previous snapshot in place.
        ConfigSnapshot s = new ConfigSnapshot();
        s.permissionTree = roleConfig;
        // role
        List<RuleGroup> ruleGroups = roleConfig.getRuleGroups();
        if (ruleGroups != null) {
            SortedMap<Integer, RuleGroup> roles;
            // Groups are sorted by group id in natural order; a repeated group id makes build()
            // throw IllegalArgumentException.
            ImmutableSortedMap.Builder<Integer, RuleGroup> sortedBuilder = new ImmutableSortedMap.Builder<>(Ordering.natural());
            for (RuleGroup ruleGroup : ruleGroups) {
                sortedBuilder.put(ruleGroup.getGroupId(), ruleGroup);
            }
            roles = sortedBuilder.build();
            s.roles = roles;
        } else {
            s.roles = ImmutableSortedMap.of();
        }
        // permission and role permission
        ImmutableMap.Builder<Integer, Permission2> permissionsBuilder = ImmutableMap.builder();
        // The set multimap drops repeated (permission, condition) pairs, so a condition reached
        // through two rule ids is stored once.
        ImmutableSetMultimap.Builder<Integer, Integer> rolePermissionIdsBuilder = ImmutableSetMultimap.builder();
        // getItems, each getRuleIds, getRecords and getPermissionCodes are iterated without null
        // checks, so they must be non-null; only ruleGroups and the permission config are checked.
        for (Permission2 permission : roleConfig.getItems()) {
            int permissionId = permission.getId();
            permissionsBuilder.put(permissionId, permission);
            // permission id -> role permission id
            for (Long ruleId : permission.getRuleIds()) {
                // Example: permission 7 has rule id 100, and roleMap maps 100 to conditions with
                // rule ids 3 and 5; this yields pairs (7,3) and (7,5), so matches(7, 3) is true.
                // Rule ids with no conditions add nothing.
                List<RuleCondition> permissions = roleConfig.getRoleMap().get(ruleId);
                if (CollectionUtils.isEmpty(permissions)) {
                    continue;
                }
                for (RuleCondition ruleCondition : permissions) {
                    int ruleConditionId = ruleCondition.getRuleId();
                    rolePermissionIdsBuilder.put(permissionId, ruleConditionId);
                }
            }
        }
        // 数据权限
        ImmutableMap.Builder<Long, RoleRecord> dataPermissionsBuilder = ImmutableMap.builder();
        // Records are keyed by create time; two records with the same create time make build()
        // throw IllegalArgumentException, as do repeated permission ids or permission code ids.
        for (RoleRecord roleRecord : roleConfig.getRecords()) {
            dataPermissionsBuilder.put(roleRecord.getCreateTime(), roleRecord);
        }
        // 权限码
        ImmutableMap.Builder<Integer, PermissionCodeStatus> codeStatusesBuilder = ImmutableMap.builder();
        // Without a permission config, the code-status map stays empty and getPermissionCodeStatus
        // returns null for every id.
        if (roleConfig.getPermissionConfig() != null) {
            for (PermissionCode permissionCode : roleConfig.getPermissionConfig().getPermissionCodes()) {
                codeStatusesBuilder.put(permissionCode.getPermissionId(), permissionCode.getPermissionStatus());
            }
        }
        // 快照赋值
        s.permissions = permissionsBuilder.build();
        s.rolePermissionIds = rolePermissionIdsBuilder.build();
        s.dataPermissions = dataPermissionsBuilder.build();
        s.codeStatuses = codeStatusesBuilder.build();
        // Published only after every map is built, so listeners notified below read the new data.
        snapshot.set(s);
        // 仅在已登录时通知业务方
        if (UserCenter2.getInstance().isLoggedIn()) {
            RxBus.getInstance().post(ConfigUpdateEvent.PERMISSION);
        }else {
            LogHelper.debug("配置拉取测速切片", "当前未登录，无需通知业务方");
        }
    }

}
