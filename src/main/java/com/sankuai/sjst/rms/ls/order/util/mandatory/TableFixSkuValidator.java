/*
 * Checks a per-table fixed-SKU rule: every SKU in the config must be ordered at least once, and
 * one unit of each passing SKU is deducted from the shared count map. numberOfMeals is not used.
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

public class TableFixSkuValidator extends MandatoryValidator {

    @Override
    public boolean isTargetType(MandatoryDishSchemeType schemeType, MandatoryDishRuleType ruleType) {
        return schemeType == MandatoryDishSchemeType.TABLE && ruleType == MandatoryDishRuleType.FIX_SKU;
    }

    @Override
    public List<MandatoryDishConfig> validate(MandatoryDishConfig dishConfig, Map<Long,Integer> skuCountMap) {
        // No ordered items means the rule fails and nothing is deducted.
        if (null == skuCountMap || skuCountMap.isEmpty()) {
            return Lists.newArrayList(dishConfig);
        }
        List<MandatoryDishConfig> errorList = new ArrayList<>();
        //验证通过的sku
        Map<Long, Integer> validatedSkuCounts = new HashMap<>();
        boolean flag = true;
        for (MandatoryDishSku sku : dishConfig.getSkues()) {
            long skuId = sku.getSkuId();
            // A missing key or a count of zero fails the rule and stops the loop. SKUs that passed
            // before that point are still deducted by one each.
            if(!skuCountMap.containsKey(skuId) || skuCountMap.get(skuId) == 0){
                flag = false;
                break;
            }
            validatedSkuCounts.put(skuId, 1);
        }
        if (!flag) {
            errorList.add(dishConfig);
        }
        wipeValidatedSku(skuCountMap, validatedSkuCounts);
        return errorList;
    }
}
