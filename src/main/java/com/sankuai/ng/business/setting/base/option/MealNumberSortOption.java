/*
 * Meal number generation rules keyed by GeneratingMealNumberRuleType: sort together with the
 * fast-food serial number, or use random order. Misses resolve to random order.
 */
package com.sankuai.ng.business.setting.base.option;

import com.sankuai.ng.config.sdk.business.GeneratingMealNumberRuleType;

import java.util.Map;

/**
 * description: 生成餐牌号规则
 */

public class MealNumberSortOption extends BaseOption {
    @Override
    protected void fillOptions(Map<Integer, String> map) {
        map.put(GeneratingMealNumberRuleType.SORT_TOGETHER.getType(), "和快餐流水号一起排序");
        map.put(GeneratingMealNumberRuleType.SORT_RANDOM.getType(), "随机乱序");
    }

    @Override
    public Integer getDefaultCode() {
        return GeneratingMealNumberRuleType.SORT_RANDOM.getType();
    }
}
