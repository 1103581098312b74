/*
 * Template for summing copies per sku across a group of settings. calculate walks every sku entry
 * in every setting and asks the subclass hook for that sku's count. It then adds the count into a
 * fresh SkuAccumulator. An empty or null group yields an empty accumulator.
 */
package com.sankuai.sjst.rms.ls.order.service.md;

import com.sankuai.sjst.local.server.utils.CollectionUtils;

import java.util.List;

public abstract class MDSkuNumCalculator {

    SkuAccumulator calculate(CalculatedVariable variable, List<CalculatedSetting> settings) {
        SkuAccumulator accumulator = new SkuAccumulator();

        if (CollectionUtils.isEmpty(settings)) {
            return accumulator;
        }

        for (CalculatedSetting setting : settings) {
            List<CalculatedSkuSetting> skuSettings = setting.getSkuSettings();
            if (CollectionUtils.isEmpty(skuSettings)) {
                continue;
            }

            for (CalculatedSkuSetting skuSetting : skuSettings) {
                // Entries that are null or have no skuId are skipped, so they never reach the
                // accumulator.
                if (skuSetting == null || skuSetting.getSkuId() == null) {
                    continue;
                }

                //累积次数
                accumulator.accumulate(skuSetting, getNumOfPerSku(skuSetting.getSkuId(), variable));

            }
        }


        return accumulator;
    }

    /**
     * Returns the copies one setting contributes for this sku. The value is unboxed when added, so
     * it must not be null.
     */
    protected abstract Integer getNumOfPerSku(Long skuId, CalculatedVariable variable);
}
