/*
 * Carries the shared pricing context plus SPU-specific inputs built by GoodsPriceManager: the SKU
 * ids each SPU has on the active menus, and, per SPU, a map from SKU id to its price config. SPUs
 * without SKU configs have no entry in the config map.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing.domain;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.SkuPriceConfig;
import lombok.Data;

import java.util.Map;
import java.util.Set;

@Data
public class PricingSpuParam extends PricingParam {

    /**
     * SPU定价配置
     * key=菜品id, value=规格id到规格定价配置的映射
     */
    @FieldDoc(description = "key=spuId, value=SkuPriceConfigList", requiredness = Requiredness.REQUIRED)
    private Map<Long, Map<Long, SkuPriceConfig>> spuPriceConfigMap;

    /**
     * 当前生效的菜单菜品Id
     */
    @FieldDoc(description = "当前生效菜单的菜品Id", requiredness = Requiredness.REQUIRED)
    private Map<Long, Set<Long>> menuSpuMap;
}
