/*
 * Read-only view of a pricing outcome: a success flag with message and code, per-item lookups that
 * return TimedGoods wrappers, and the three underlying maps, keyed by Long ids, for skus, combo
 * spus and side skus.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing;

import com.sankuai.ng.config.sdk.goods.ComboSkuSpuItem;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;

import java.util.Map;

public interface PricingResult {
    boolean isSuccess();

    String getMessage();

    Integer getCode();

    TimedGoods<GoodsSku> getSkuPrice(GoodsSku goodsSku);

    TimedGoods<Goods2> getComboSpuPrice(Goods2 comboSpu);

    TimedGoods<ComboSkuSpuItem> getSideSkuPrice(ComboSkuSpuItem sideSku);

    Map<Long, TimedGoods<GoodsSku>> getSkuPriceMap();

    Map<Long, TimedGoods<Goods2>> getComboSpuPriceMap();

    Map<Long, TimedGoods<ComboSkuSpuItem>> getSideSkuPriceMap();
}
