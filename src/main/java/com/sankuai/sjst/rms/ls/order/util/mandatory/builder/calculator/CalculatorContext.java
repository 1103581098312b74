/*
 * Computes copy counts for mandatory skus by grouping settings by their type, running the
 * calculator registered for each type, and merging the per-type totals into one accumulator. The
 * merged counts are then read back for every sku ID named in the settings, so the result holds one
 * entry per distinct sku. The calculator map is filled once in the static block and only read
 * afterwards.
 */
package com.sankuai.sjst.rms.ls.order.util.mandatory.builder.calculator;

import com.sankuai.sjst.rms.ls.order.util.mandatory.builder.param.CalculatedSetting;
import com.sankuai.sjst.rms.ls.order.util.mandatory.builder.param.CalculatedSkuSetting;
import com.sankuai.sjst.rms.ls.order.util.mandatory.builder.param.CalculatedVariable;
import com.sankuai.sjst.rms.ls.order.util.mandatory.builder.param.MDSku;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CalculatorContext {

    private static final Map<Integer,AbstractMDSkuNumCalculator> calculatorMap = new ConcurrentHashMap<>();
    static {
        calculatorMap.put(1,new MDSkuNumByCusCalculator());
        calculatorMap.put(2,new MDSkuNumByTableCalculator());
    }
    public static Map<Long,MDSku> calculate(CalculatedVariable variable,List<CalculatedSetting> settings){
        Map<Integer,List<CalculatedSetting>> setGroupByType = new HashMap<>();
        for (CalculatedSetting setting:settings){
            List<CalculatedSetting> list = setGroupByType.get(setting.getType());
            if(list == null){
                list = new ArrayList<>();
                setGroupByType.put(setting.getType(),list);
            }
            list.add(setting);
        }
        SkuAccumulator accumulator = new SkuAccumulator();
        for (Map.Entry<Integer,List<CalculatedSetting>> entry:setGroupByType.entrySet() ){
            Integer type = entry.getKey();
            List<CalculatedSetting> sets = entry.getValue();
            AbstractMDSkuNumCalculator calculator = calculatorMap.get(type);
            // Counts for the same sku from different types are summed: with 4 diners, a sku in
            // both a type 1 and a type 2 setting gets 4 + 1 = 5.
            accumulator.merge(calculator.calculate(variable,sets));
        }
        Map<Long,MDSku> result = new HashMap<>();
        for (CalculatedSetting setting:settings){
            List<CalculatedSkuSetting> skuSettings = setting.getSkuSettings();
            if(skuSettings == null || skuSettings.isEmpty()){
                continue;
            }
            for(CalculatedSkuSetting skuSetting : skuSettings){
                Long skuId = skuSetting.getSkuId();
                if(skuId == null){
                    continue;
                }
                // A sku that appears in several settings is put again with the same merged value,
                // so duplicates do not change the result.
                result.put(skuId,accumulator.getSkuMap().get(skuId));
            }
        }
        return result;
    }
}
