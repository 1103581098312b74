/*
 * Dish merge rule choices keyed by DishMergeRuleEnum: merge only adjacent identical dishes, or
 * also non-adjacent ones. Failed lookups fall back to adjacent merging.
 */
package com.sankuai.ng.business.setting.base.option;

import com.sankuai.ng.config.sdk.business.DishMergeRuleEnum;

import java.util.Map;

/**
 * description: 菜品合并规则
 */
public class DishMergeRuleOption extends BaseOption {

    @Override
    protected void fillOptions(Map<Integer, String> map) {
        map.put(DishMergeRuleEnum.MERGE_NEIGHBOR.getType(), "相邻菜品合并");
        map.put(DishMergeRuleEnum.MERGE_SAME.getType(), "非相邻菜品合并");
    }

    @Override
    public Integer getDefaultCode() {
        return DishMergeRuleEnum.MERGE_NEIGHBOR.getType();
    }
}
