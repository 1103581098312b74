/*
 * Answers whether the current user holds a role condition with a given rule id, reading the list
 * from TableConfigHelper.getCurrentRoles() on each call. Each public check tests one fixed id.
 */
package com.sankuai.ng.mobile.table.util;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.sdk.role.RuleCondition;
import com.sankuai.ng.mobile.table.TableConfigHelper;

import java.util.List;

public class RoleCheckUtil {
    public static final int ROLE_TYPE_FIRST = 1751;
    public static final int ROLE_TYPE_SECOND = 1752;

    public static final int ROLE_TYPE_THIRD = 2365;

    /**
     * Scans the list in order and returns true at the first condition whose rule id equals
     * roleType; a user with no roles gets false.
     */
    private static boolean hasRoleOfType(int roleType) {
        List<RuleCondition> conditionList = TableConfigHelper.getCurrentRoles();

        // 当前用户未拥有任何角色
        if (CollectionUtils.isEmpty(conditionList)) {
            return false;
        }
        for (RuleCondition ruleCondition : conditionList) {
            if (ruleCondition.getRuleId() == roleType) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasFirstRole() {
        return hasRoleOfType(ROLE_TYPE_FIRST);
    }

    public static boolean hasSecondRole() {
        return hasRoleOfType(ROLE_TYPE_SECOND);
    }

    public static boolean hasThirdRole() {
        return hasRoleOfType(ROLE_TYPE_THIRD);
    }
}
