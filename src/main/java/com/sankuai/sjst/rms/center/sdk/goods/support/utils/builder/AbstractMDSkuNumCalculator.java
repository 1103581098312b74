/*
 * Defines the shared loop that turns mandatory settings into per-SKU copy counts. calculate walks
 * every SKU entry of every setting and adds the count from getNumOfPerSku to a SkuAccumulator, so
 * subclasses only decide the count for each SKU.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.utils.builder;

import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.CalculatedSettingDTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.CalculatedVariableDTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.MandatorySkuDTO;

import java.util.List;

public abstract class AbstractMDSkuNumCalculator {
    /**
     * Null or empty settings give an empty accumulator, and entries that are null or lack a SKU id
     * are skipped. A SKU that appears in several entries is summed, e.g. two entries at 3 copies
     * give 6.
     */
    public SkuAccumulator calculate(CalculatedVariableDTO params, List<CalculatedSettingDTO> settings) {
        SkuAccumulator accumulator = new SkuAccumulator();
        if (settings == null || settings.isEmpty()) {
            return accumulator;
        }
        for (CalculatedSettingDTO setting : settings) {
            List<MandatorySkuDTO> skuSettings = setting.getSkuSettings();
            if (skuSettings != null && !skuSettings.isEmpty()) {
                for (MandatorySkuDTO skuSetting : skuSettings) {
                    if (skuSetting == null || skuSetting.getSkuId() == null) {
                        continue;
                    }
                    Integer numOfPerSku = getNumOfPerSku(skuSetting.getSkuId(), params);
                    accumulator.accumulate(skuSetting, numOfPerSku);
                }
            }
        }
        return accumulator;
    }

    /**
     * Called once per SKU entry, and the returned count is added to that SKU's running total.
     */
    protected abstract Integer getNumOfPerSku(Long skuId, CalculatedVariableDTO params);
}
