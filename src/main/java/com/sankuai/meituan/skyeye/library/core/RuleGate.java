package com.sankuai.meituan.skyeye.library.core;

/**
 * 检查规则
 */
interface RuleGate {
    /**
     * @param key 查询的key
     * @param fullKey 需要查询的key
     * @param status 需要查询字段的默认开关，false表示不打开开关，true打开。
     * @return true则开关通，false则不通
     */
    boolean check(String key, String fullKey, boolean status);
}
