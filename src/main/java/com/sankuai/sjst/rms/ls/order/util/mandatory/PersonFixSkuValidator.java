/*
 * Checks a per-person fixed-SKU rule: every SKU in the config must be ordered at least
 * numberOfMeals times, and numberOfMeals of each passing SKU is then deducted from the shared
 * count map.
 */
package com.sankuai.sjst.rms.ls.order.util.mandatory;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishConfig;
import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishRuleType;
import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishSchemeType;
import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishSku;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonFixSkuValidator extends MandatoryValidator {

    @Override
    public boolean isTargetType(MandatoryDishSchemeType schemeType, MandatoryDishRuleType ruleType) {
        return schemeType == MandatoryDishSchemeType.NUMBER_OF_PEOPLE && ruleType == MandatoryDishRuleType.FIX_SKU;
    }

    @Override
    public List<MandatoryDishConfig> validate(MandatoryDishConfig dishConfig, Map<Long,Integer> skuCountMap) {
        // With no ordered items, the rule fails outright and nothing is deducted.
        if (null == skuCountMap || skuCountMap.isEmpty()) {
            return Lists.newArrayList(dishConfig);
        }
        List<MandatoryDishConfig> errorList = new ArrayList<>();
        //验证通过的sku
        Map<Long, Integer> validatedSkuCounts = new HashMap<>();
        boolean flag = true;
        for (MandatoryDishSku sku : dishConfig.getSkues()) {
            Integer cnt = skuCountMap.get(sku.getSkuId()) == null ? 0 : skuCountMap.get(sku.getSkuId());
            // Stops at the first short SKU; for example, 4 diners with 3 ordered fails. SKUs
            // checked before the break stay in validatedSkuCounts and are still deducted below,
            // even though the config is reported as failed.
            if (cnt < numberOfMeals) {
                flag = false;
                break;
            }
            validatedSkuCounts.put(sku.getSkuId(), numberOfMeals);
        }
        if (!flag) {
            errorList.add(dishConfig);
        }
        wipeValidatedSku(skuCountMap, validatedSkuCounts);
        return errorList;
    }
}
