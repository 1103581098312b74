/*
 * Fast-food serial number rules keyed by SerialNumberMealNumberRulesType: sequential, out of
 * order, or a meal number typed in by hand. Failed lookups resolve to the sequential rule.
 */
package com.sankuai.ng.business.setting.base.option;

import com.sankuai.ng.config.sdk.business.SerialNumberMealNumberRulesType;

import java.util.Map;

/**
 * description: 快餐流水号生成规则
 */

public class SerialNumberRuleOption extends BaseOption {

    @Override
    protected void fillOptions(Map<Integer, String> map) {
        map.put(SerialNumberMealNumberRulesType.ORDER.getType(), "顺序生成流水号");
        map.put(SerialNumberMealNumberRulesType.OUT_OF_ORDER.getType(), "乱序生成流水号");
        map.put(SerialNumberMealNumberRulesType.INPUT_MEAL_NUMBER_MANUALLY.getType(), "手动输入餐牌号");
    }

    @Override
    public Integer getDefaultCode() {
        return SerialNumberMealNumberRulesType.ORDER.getType();
    }
}
