package com.sankuai.ng.deal.common.sdk.goods.pricing;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.sdk.goods.GoodsMenu;
import com.sankuai.ng.deal.common.sdk.goods.pricing.converter.PricingMenuConverter;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.ComboPriceConfig;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.PricingMenu;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.SkuPriceConfig;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.SpuPriceConfig;

import java.util.List;
import java.util.Map;

/**
 * The merge and mapping rules behind the pricing stream steps: a menu's config is merged into the
 * config of the same goods already collected from the goods sources. Menu configs whose goods was
 * not collected are dropped.
 */
final class GoodsPricing {

    private GoodsPricing() {
    }

    /**
     * Merges the menu's sku price entries into the collected spu config with the same spu id, sku
     * by sku (see SkuConfigMerger).
     */
    static void addSpuPriceConfig(Map<Long, SpuPriceConfig> pricingMap, SpuPriceConfig config) {
        SpuPriceConfig spuConfig = pricingMap.get(config.getSpuId());
        if (spuConfig == null) {
            return;
        }
        Map<Long, SkuPriceConfig> skuConfigKeys = (Map) Stream.ofNullable(spuConfig.getSkuPriceConfigList())
                .collect(Collectors.toMap(SkuIdKeyFunction.instance()));
        Stream.ofNullable(config.getSkuPriceConfigList()).forEach(SkuConfigMerger.of(skuConfigKeys));
    }

    /**
     * Appends the menu's price entries to the collected combo config with the same combo id.
     */
    static void addComboPriceConfig(Map<Long, ComboPriceConfig> pricingMap, ComboPriceConfig config) {
        ComboPriceConfig comboConfig = pricingMap.get(config.getComboId());
        if (comboConfig == null) {
            return;
        }
        comboConfig.setGoodsPriceConfigList(CollectionUtils.concat(
                new List[]{comboConfig.getGoodsPriceConfigList(), config.getGoodsPriceConfigList()}));
    }

    static PricingMenu toPricingMenu(GoodsMenu menu) {
        return PricingMenuConverter.INSTANCE.toPricingMenu(menu);
    }
}
