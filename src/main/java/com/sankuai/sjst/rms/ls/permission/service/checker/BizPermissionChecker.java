/*
 * Contract for one comparison: supported claims an operator code, check compares a value against a
 * condition.
 */
package com.sankuai.sjst.rms.ls.permission.service.checker;

public abstract class BizPermissionChecker {
    /**
     * 检查受限的业务权限是否满足给定的条件
     */
    public abstract boolean check(String bizValue, String bizCondition);
    /**
     * 检查是否支持指定的操作
     */
    public abstract boolean supported(int operator);
}
