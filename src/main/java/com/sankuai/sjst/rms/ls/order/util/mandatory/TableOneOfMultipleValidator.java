/*
 * Checks a per-table one-of-several rule: at least one SKU of the config must have a positive
 * ordered count. One unit of the first such SKU, in config order, is deducted from the shared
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

public class TableOneOfMultipleValidator extends MandatoryValidator {

    @Override
    public boolean isTargetType(MandatoryDishSchemeType schemeType, MandatoryDishRuleType ruleType) {
        return schemeType == MandatoryDishSchemeType.TABLE && ruleType == MandatoryDishRuleType.ONE_OF_MULTIPLE;
    }

    @Override
    public List<MandatoryDishConfig> validate(MandatoryDishConfig dishConfig, Map<Long,Integer> skuCountMap) {
        if (null == skuCountMap || skuCountMap.isEmpty()) {
            return Lists.newArrayList(dishConfig);
        }
        List<MandatoryDishConfig> errorList = new ArrayList<>();
        //验证通过的sku
        Map<Long, Integer> validatedSkuCounts = new HashMap<>();
        // Starts false because the rule passes only once some SKU is found, so an empty SKU list
        // fails.
        boolean flag = false;
        for (MandatoryDishSku sku : dishConfig.getSkues()){
            long skuId = sku.getSkuId();
            // The break means only the first available SKU is consumed, even when several of the
            // listed SKUs were ordered.
            if (skuCountMap.containsKey(skuId) && skuCountMap.get(skuId) > 0) {
                flag = true;
                validatedSkuCounts.put(skuId, 1);
                break;
            }
        }
        if (!flag) {
            errorList.add(dishConfig);
        }
        wipeValidatedSku(skuCountMap, validatedSkuCounts);
        return errorList;
    }
}
