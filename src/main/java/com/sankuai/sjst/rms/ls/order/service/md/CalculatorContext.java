/*
 * Turns a list of quantity rules into one MDSku result per sku id. It groups the settings by type
 * and runs the matching MDSkuNumCalculator on each group. It then merges the partial
 * SkuAccumulator results, so copies add up across types. Finally it reads back the summed entry
 * for each skuId named in the settings.
 */
package com.sankuai.sjst.rms.ls.order.service.md;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.util.mandatory.builder.param.MDSku;

import java.util.List;
import java.util.Map;

public class CalculatorContext {

    /**
     * Static registry mapping each setting type to its calculator: 1 counts by customers, 2 gives
     * one copy per table. The registry is filled once in the static block below and shared by
     * every call.
     */
    private static Map<Integer, MDSkuNumCalculator> calculatorMap = Maps.newConcurrentMap();

    static {
        calculatorMap.put(1, new MDSkuNumByCusCalculator());
        calculatorMap.put(2, new MDSkuNumByTableCaculator());
    }

    /**
     * Example: customerNum is 3, and sku 10 appears in one type-1 setting and one type-2 setting.
     * Type 1 yields 3 copies and type 2 yields 1, so merge gives sku 10 a total of 4 copies.
     */
    public static Map<Long,MDSku> calculate(CalculatedVariable variable, List<CalculatedSetting> settings){
        //按setting类型分类
        Map<Integer, List<CalculatedSetting>> classifySettings = Maps.newHashMap();
        for(CalculatedSetting setting:settings){
            List<CalculatedSetting> classifySetting = classifySettings.get(setting.getType());
            if(classifySetting==null){
                classifySetting = Lists.newArrayList();
                classifySettings.put(setting.getType(),classifySetting);
            }
            classifySetting.add(setting);
        }

        //分类更新到skuId&categoryId的map中
        SkuAccumulator accumulator = new SkuAccumulator();

        for(Map.Entry<Integer, List<CalculatedSetting>> entry:classifySettings.entrySet()){
            Integer type = entry.getKey();
            List<CalculatedSetting> classifySetting = entry.getValue();
            // Every setting type must be 1 or 2; any other type, including null, finds no
            // calculator in the registry.
            MDSkuNumCalculator calculator = calculatorMap.get(type);
            SkuAccumulator tempAccumulator = calculator.calculate(variable,classifySetting);
            accumulator.merge(tempAccumulator);
        }

        //按原始settings中的skuId收集结果
        Map<Long, MDSku> skuMap = Maps.newHashMap();
        for(CalculatedSetting setting:settings){
            List<CalculatedSkuSetting> skuSettings = setting.getSkuSettings();
            if(CollectionUtils.isEmpty(skuSettings)) {
                continue;
            }

            for(CalculatedSkuSetting skuSetting:skuSettings){
                Long skuId = skuSetting.getSkuId();
                if(skuId==null) {
                    continue;
                }

                // A sku listed in several settings is written more than once, but always with the
                // same summed accumulator entry, so duplicates do not double-count.
                skuMap.put(skuId, accumulator.getSkuMap().get(skuId));
            }
        }
        return skuMap;
    }
}
