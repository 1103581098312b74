/*
 * Scope of cooking-method choices: all methods (1) or only those linked to the dish (2). Misses
 * resolve to the linked scope.
 */
package com.sankuai.ng.business.setting.base.option;

import java.util.Map;

/**
 * @description: 做法适用范围
 */
public class PracticeScopeOption extends BaseOption {
    public static final int SCOPE_ALL = 1;
    public static final int SCOPE_LINKED_PRACTICE = 2;

    PracticeScopeOption() {
    }

    @Override
    protected void fillOptions(Map<Integer, String> map) {
        map.put(SCOPE_ALL, "全部");
        map.put(SCOPE_LINKED_PRACTICE, "菜品关联的做法");
    }

    @Override
    public Integer getDefaultCode() {
        return SCOPE_LINKED_PRACTICE;
    }
}
