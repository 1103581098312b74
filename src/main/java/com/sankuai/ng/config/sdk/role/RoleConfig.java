/*
 * Gathers role and permission settings into one value: role items, a map keyed by Long to lists of
 * rule conditions, rule groups, role records, the short-account switch and the permission config.
 * A nested builder fills a private draft, and build() returns a fresh RoleConfig that holds the
 * same references. The draft can therefore be changed further without altering results already
 * built.
 */
package com.sankuai.ng.config.sdk.role;

import java.util.List;
import java.util.Map;

public final class RoleConfig {
    List<Permission2> items;
    /**
     * Each key maps to a whole list of conditions; nothing here checks keys or list contents, so
     * getRoleMap returns exactly the map passed to setRoleMap, or null if none was passed.
     */
    Map<Long, List<RuleCondition>> roleMap;
    List<RuleGroup> ruleGroups;
    List<RoleRecord> records;
    ShortAccountConfig shortAccount;
    PermissionConfig permissionConfig;

    public RoleConfig() {
    }

    /**
     * The copy is shallow: each of the six fields is shared by reference with the source rather
     * than duplicated.
     */
    public RoleConfig(RoleConfig other) {
        this.items = other.items;
        this.roleMap = other.roleMap;
        this.ruleGroups = other.ruleGroups;
        this.records = other.records;
        this.shortAccount = other.shortAccount;
        this.permissionConfig = other.permissionConfig;
    }

    public List<Permission2> getItems() {
        return items;
    }

    public Map<Long, List<RuleCondition>> getRoleMap() {
        return roleMap;
    }

    public List<RuleGroup> getRuleGroups() {
        return ruleGroups;
    }

    public List<RoleRecord> getRecords() {
        return records;
    }

    public ShortAccountConfig getShortAccount() {
        return shortAccount;
    }

    public PermissionConfig getPermissionConfig() {
        return permissionConfig;
    }

    public static class RoleConfigBuilder{
        private RoleConfig roleConfig;
        public RoleConfigBuilder(){
            this.roleConfig = new RoleConfig();
        }

        public RoleConfigBuilder setItems(List<Permission2> items) {
            roleConfig.items = items;
            return this;
        }

        public RoleConfigBuilder setRoleMap(Map<Long, List<RuleCondition>> roleMap) {
            roleConfig.roleMap = roleMap;
            return this;
        }

        public RoleConfigBuilder setRuleGroups(List<RuleGroup> ruleGroups) {
            roleConfig.ruleGroups = ruleGroups;
            return this;
        }

        public RoleConfigBuilder setRecords(List<RoleRecord> records) {
            roleConfig.records = records;
            return this;
        }

        public RoleConfigBuilder setShortAccount(ShortAccountConfig shortAccount) {
            roleConfig.shortAccount = shortAccount;
            return this;
        }

        public RoleConfigBuilder setPermissionConfig(PermissionConfig permissionConfig) {
            roleConfig.permissionConfig = permissionConfig;
            return this;
        }

        public RoleConfig build() {
            return new RoleConfig(roleConfig);
        }
    }
}
