/*
 * Pairs one mandatory setting with a Long-keyed map of the counts for its required SKUs.
 * CheckResult collects these entries in its too-many and too-few lists.
 */
package com.sankuai.sjst.rms.center.sdk.goods.model.mandatory;

import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;

import java.util.Map;

/**
 * 校验时采购单的必点信息
 */
public class MDSettingCheck {

    /**
     * The setting that the counts in skuCheckMap belong to.
     */
    public MDSettingTO mdSettingTO;
    /**
     * 必点的sku的数量
     */
    public Map<Long, Integer> skuCheckMap;

    public MDSettingTO getMdSettingTO() {
        return mdSettingTO;
    }

    public void setMdSettingTO(MDSettingTO mdSettingTO) {
        this.mdSettingTO = mdSettingTO;
    }

    public Map<Long, Integer> getSkuCheckMap() {
        return skuCheckMap;
    }

    public void setSkuCheckMap(Map<Long, Integer> skuCheckMap) {
        this.skuCheckMap = skuCheckMap;
    }
}
