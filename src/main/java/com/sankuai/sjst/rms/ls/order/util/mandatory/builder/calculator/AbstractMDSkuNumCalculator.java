/*
 * Base for per-type copy calculators: it walks every sku setting in a list of settings and adds a
 * per-sku increment, supplied by the subclass through getNumOfPerSku, into a fresh SkuAccumulator.
 */
package com.sankuai.sjst.rms.ls.order.util.mandatory.builder.calculator;

import com.sankuai.sjst.rms.ls.order.util.mandatory.builder.param.CalculatedSetting;
import com.sankuai.sjst.rms.ls.order.util.mandatory.builder.param.CalculatedSkuSetting;
import com.sankuai.sjst.rms.ls.order.util.mandatory.builder.param.CalculatedVariable;

import java.util.List;

public abstract class AbstractMDSkuNumCalculator {
    /**
     * 计算生成sku份数
     * @param variable
     * @param settings
     * @return
     */
    public SkuAccumulator calculate(CalculatedVariable variable, List<CalculatedSetting> settings){
        SkuAccumulator accumulator = new SkuAccumulator();
        if (settings == null || settings.isEmpty()){
            return accumulator;
        }
        for (CalculatedSetting setting : settings) {
            List<CalculatedSkuSetting> skuSettings = setting.getSkuSettings();
            if(skuSettings == null || skuSettings.isEmpty()){
                continue;
            }
            for (CalculatedSkuSetting skuSetting : skuSettings) {
               // Null entries and entries without a sku ID are skipped, since the accumulator keys
               // its map by sku ID.
               if(skuSetting == null || skuSetting.getSkuId() == null){
                   continue;
               }
               // A sku listed more than once adds its increment each time, so two listings at 3
               // each give 6.
               accumulator.accumulate(skuSetting,getNumOfPerSku(skuSetting.getSkuId(),variable));
            }
        }
        return accumulator;
    }

    protected abstract Integer getNumOfPerSku(Long skuId, CalculatedVariable variable);
}
