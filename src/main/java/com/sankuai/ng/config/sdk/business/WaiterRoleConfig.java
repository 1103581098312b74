package com.sankuai.ng.config.sdk.business;

import java.util.List;

/**
 * 服务员咖位配置: the role ids (咖位) the current staff member holds.
 */
public final class WaiterRoleConfig {

    List<Integer> roleIds;

    public WaiterRoleConfig() {
    }

    public WaiterRoleConfig(List<Integer> roleIds) {
        this.roleIds = roleIds;
    }

    /**
     * Null when never set.
     */
    public List<Integer> getRoleIds() {
        return roleIds;
    }
}
