package com.sankuai.ng.config.sdk.role;

import java.util.List;

/**
 * 门店账号（权限配置中的一个账号，由 BasicAccountTO 转换而来）：账号 id、姓名、所属租户/机构/门店，
 * 以及账号所拥有的角色 id。RoleProvider 以账号 id 为键提供它，角色 id 再到 RoleConfig 的角色表中查规则。
 */
public final class Permission2 {
    int bizAcctId;
    String name;
    int tenantId;
    int rootOrgId;
    int orgId;
    int poiId;
    List<Long> roleIds;

    public Permission2() {
    }

    public Permission2(Permission2 other) {
        this.bizAcctId = other.bizAcctId;
        this.name = other.name;
        this.tenantId = other.tenantId;
        this.rootOrgId = other.rootOrgId;
        this.orgId = other.orgId;
        this.poiId = other.poiId;
        this.roleIds = other.roleIds;
    }

    /** 账号 id（bizAcctId） */
    public int getId() {
        return bizAcctId;
    }

    public int getBizAcctId() {
        return bizAcctId;
    }

    public String getName() {
        return name;
    }

    public int getTenantId() {
        return tenantId;
    }

    public int getRootOrgId() {
        return rootOrgId;
    }

    public int getOrgId() {
        return orgId;
    }

    public int getPoiId() {
        return poiId;
    }

    /** 账号的角色 id；可能为空列表 */
    public List<Long> getRoleIds() {
        return roleIds;
    }

    /** 与 getRoleIds 相同：角色 id 即角色表（RoleConfig.getRoleMap）中规则的键 */
    public List<Long> getRuleIds() {
        return roleIds;
    }

    @Override
    public String toString() {
        return "Permission2{bizAcctId=" + bizAcctId + ", name=" + name + ", roleIds=" + roleIds + "}";
    }

    public static class Permission2Builder {
        private final Permission2 target = new Permission2();

        public Permission2Builder setBizAcctId(int bizAcctId) {
            target.bizAcctId = bizAcctId;
            return this;
        }

        public Permission2Builder setName(String name) {
            target.name = name;
            return this;
        }

        public Permission2Builder setTenantId(int tenantId) {
            target.tenantId = tenantId;
            return this;
        }

        public Permission2Builder setRootOrgId(int rootOrgId) {
            target.rootOrgId = rootOrgId;
            return this;
        }

        public Permission2Builder setOrgId(int orgId) {
            target.orgId = orgId;
            return this;
        }

        public Permission2Builder setPoiId(int poiId) {
            target.poiId = poiId;
            return this;
        }

        public Permission2Builder setRoleIds(List<Long> roleIds) {
            target.roleIds = roleIds;
            return this;
        }

        public Permission2 build() {
            return new Permission2(target);
        }
    }
}
