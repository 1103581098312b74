/*
 * Holds one rule condition and is created only through the static factory; no behavior beyond
 * storing it is defined.
 */
package com.sankuai.ng.permission;

import com.sankuai.ng.config.sdk.role.RuleCondition;

/**
 * 权限检查工具类(该类仅供内部使用)
 *
 * DEPRECATED
 */
@Deprecated
final class PermissionChecker2 {
    private static final String TAG = "PermissionChecker";

    private final RuleCondition condition;

    public static PermissionChecker2 of(RuleCondition condition) {
        return new PermissionChecker2(condition);
    }

    private PermissionChecker2(RuleCondition condition) {
        this.condition = condition;
    }
}
