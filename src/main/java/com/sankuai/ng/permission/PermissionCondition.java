package com.sankuai.ng.permission;

import com.sankuai.ng.config.sdk.role.RuleCondition;

/**
 * NumberPermissionSpec implements this. True means the condition is satisfied.
 */
@Deprecated
public interface PermissionCondition {
    /**
     * 是否匹配给定的条件
     *
     * @param condition 条件描述
     * @return 匹配结果
     */
    boolean matches(RuleCondition condition);
}
