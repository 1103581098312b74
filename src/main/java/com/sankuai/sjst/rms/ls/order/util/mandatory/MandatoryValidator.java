/*
 * Abstract base for mandatory-dish rule checks. A subclass is matched to a scheme and rule type
 * with isTargetType, given numberOfMeals, and then validate is called. validate returns the failed
 * config, or an empty list, and deducts matched SKU counts from the shared count map so later
 * rules cannot reuse them.
 */
package com.sankuai.sjst.rms.ls.order.util.mandatory;

import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishConfig;
import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishRuleType;
import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishSchemeType;

import java.util.List;
import java.util.Map;

public abstract class MandatoryValidator {

    protected int numberOfMeals;

    public abstract boolean isTargetType(MandatoryDishSchemeType schemeType, MandatoryDishRuleType ruleType);

    public abstract List<MandatoryDishConfig> validate(MandatoryDishConfig dishConfig, Map<Long,Integer> skuCountMap);

    public void setNumberOfMeals(int numberOfMeals) {
        this.numberOfMeals = numberOfMeals;
    }

    /**
     * 截止到目前为止已经验证过的规则需要在总map里消除掉
     * @param skuCountMap sku总map
     * @param usedSkuCountMap 已经验证过的规则中的sku map
     */
    public void wipeValidatedSku(Map<Long, Integer> skuCountMap, Map<Long, Integer> usedSkuCountMap) {
        if (null == usedSkuCountMap || usedSkuCountMap.isEmpty()) {
            return;
        }
        for (Map.Entry<Long, Integer> entry : skuCountMap.entrySet()) {
            if (usedSkuCountMap.containsKey(entry.getKey())) {
                Integer usedCnt = usedSkuCountMap.get(entry.getKey());
                // Subtracts the used count for each key the two maps share and floors the result
                // at zero; for example, 3 ordered minus 5 used leaves 0. Keys found only in the
                // used map are ignored.
                Integer value = entry.getValue() - usedCnt;
                entry.setValue(value < 0 ? 0 : value);
            }
        }
    }
}
