/*
 * Groups settings by their type, runs the calculator registered for each type over its group, and
 * merges the per-type totals into one SkuAccumulator. It then emits the merged SKUs in the order
 * the settings listed them. The static map is filled once at class load and afterwards only read.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.utils.builder;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.CalculatedSettingDTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.CalculatedVariableDTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.MDSkuDTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.MandatorySkuDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CalculatorContext {

    /**
     * Keyed by setting type, and each calculate call looks up the calculator for every distinct
     * type present in the input.
     */
    private static final Map<Integer, AbstractMDSkuNumCalculator> calculatorMap = new ConcurrentHashMap<>();

    static {
        // 1: by customer count, 2: by table
        calculatorMap.put(1, new MDSkuNumByCusCalculator());
        calculatorMap.put(2, new MDSkuNumByTableCalculator());
    }

    public static List<MDSkuDTO> calculate(CalculatedVariableDTO params, List<CalculatedSettingDTO> settings) {
        // Grouping first lets each calculator see all settings of its type in one pass; the order
        // of the groups does not change the totals, because merging only adds.
        Map<Integer, List<CalculatedSettingDTO>> typeSettingListMap = new HashMap<>();

        for (CalculatedSettingDTO setting : settings) {
            List<CalculatedSettingDTO> tmp = typeSettingListMap.get(setting.getType());
            if (tmp == null) {
                tmp = new ArrayList<>();
                typeSettingListMap.put(setting.getType(), tmp);
            }
            tmp.add(setting);
        }

        SkuAccumulator result = new SkuAccumulator();

        for (Map.Entry<Integer, List<CalculatedSettingDTO>> entry : typeSettingListMap.entrySet()) {
            Integer type = entry.getKey();
            List<CalculatedSettingDTO> value = entry.getValue();
            SkuAccumulator tmp = calculatorMap.get(type).calculate(params, value);
            // A SKU found under both types gets the sum, e.g. with 4 customers it gets 4 from type
            // 1 plus 1 from type 2, so 5 copies.
            result.merge(tmp);
        }

        // Holds one element per SKU entry in input order, so a SKU listed in several entries
        // appears that many times, each time as the same merged object carrying the total.
        List<MDSkuDTO> skuList = Lists.newArrayList();
        for (CalculatedSettingDTO setting : settings) {
            List<MandatorySkuDTO> skuSettings = setting.getSkuSettings();
            if (skuSettings == null || skuSettings.isEmpty()) {
                continue;
            }
            for (MandatorySkuDTO skuSetting : skuSettings) {
                Long skuId = skuSetting.getSkuId();
                if (skuId == null) {
                    continue;
                }
                skuList.add(result.getSkuMap().get(skuId));
            }
        }
        return skuList;
    }
}
