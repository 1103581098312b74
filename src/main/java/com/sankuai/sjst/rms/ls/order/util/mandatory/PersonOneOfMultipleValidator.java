/*
 * Checks a per-person one-of-several rule: the summed ordered counts of the config's SKUs must
 * reach numberOfMeals. On success it takes counts from those SKUs in config order until the diner
 * count is covered, and deducts them from the shared map. On failure nothing is deducted.
 */
package com.sankuai.sjst.rms.ls.order.util.mandatory;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishConfig;
import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishRuleType;
import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishSchemeType;
import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishSku;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PersonOneOfMultipleValidator extends MandatoryValidator {

    @Override
    public boolean isTargetType(MandatoryDishSchemeType schemeType, MandatoryDishRuleType ruleType) {
        return schemeType == MandatoryDishSchemeType.NUMBER_OF_PEOPLE && ruleType == MandatoryDishRuleType.ONE_OF_MULTIPLE;
    }

    @Override
    public List<MandatoryDishConfig> validate(MandatoryDishConfig dishConfig, Map<Long,Integer> skuCountMap) {
        List<MandatoryDishConfig> errorList = new ArrayList<>();
        // The LinkedHashMap keeps config order, so the allocation below draws from SKUs listed
        // first. A SKU listed twice keeps one entry here but is added to totalCount twice.
        Map<Long, Integer> skuCounts = new LinkedHashMap<>();
        Map<Long, Integer> validatedSkuCounts = new HashMap<>();
        if (null == skuCountMap || skuCountMap.isEmpty()) {
            return Lists.newArrayList(dishConfig);
        }
        int totalCount = 0;
        for (MandatoryDishSku sku : dishConfig.getSkues()) {
            Integer count = skuCountMap.get(sku.getSkuId()) == null ? 0 : skuCountMap.get(sku.getSkuId());
            skuCounts.put(sku.getSkuId(), count);
            totalCount += count;
        }
        if (totalCount < numberOfMeals) {
            errorList.add(dishConfig);
        } else {
            // 按顺序占用sku数量，直到凑满用餐人数
            int validatedCount = 0;
            for (Map.Entry<Long, Integer> entry : skuCounts.entrySet()){
                Long key = entry.getKey();
                Integer value = entry.getValue();
                // Takes a SKU's whole count while it is less than what remains, otherwise takes
                // just the remainder and stops; for example, 5 diners over counts 2 and 4 takes 2,
                // then 3.
                if (value < (numberOfMeals - validatedCount)) {
                    validatedSkuCounts.put(key, value);
                    validatedCount += value;
                } else {
                    validatedSkuCounts.put(key, numberOfMeals - validatedCount);
                    break;
                }
            }
        }
        wipeValidatedSku(skuCountMap, validatedSkuCounts);
        return errorList;
    }
}
