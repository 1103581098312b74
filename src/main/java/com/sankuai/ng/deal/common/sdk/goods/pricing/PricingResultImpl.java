/*
 * Map-backed PricingResult whose status fields and three price maps have package access and no
 * setters, so they are filled by direct writes before the result is read. Each per-item lookup
 * returns null for null input and the stored TimedGoods when its key is present. Otherwise it logs
 * a warning and falls back to TimedGoods.of on the item itself, so a non-null item never gets null
 * back. The map getters hand out unmodifiable views.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.config.sdk.goods.ComboSkuSpuItem;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class PricingResultImpl implements PricingResult {
    private static final String LOG_TAG = "PricingResult";
    boolean success;
    String message;
    Integer code;
    /**
     * Keyed by GoodsSku.getSkuId; it starts empty, so a result that was never filled answers every
     * sku lookup with the fallback.
     */
    Map<Long, TimedGoods<GoodsSku>> skuPriceMap = new HashMap<>();
    /**
     * Keyed by Goods2.getCreatedTime, the same value GoodsComboPriceConverter and
     * PricingComboConverter store as the combo id.
     */
    Map<Long, TimedGoods<Goods2>> comboSpuPriceMap = new HashMap<>();
    /**
     * Keyed by ComboSkuSpuItem.getSpuId, not by a sku id.
     */
    Map<Long, TimedGoods<ComboSkuSpuItem>> sideSkuPriceMap = new HashMap<>();

    @Override
    public boolean isSuccess() {
        return this.success;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public Integer getCode() {
        return this.code;
    }

    @Override
    public TimedGoods<GoodsSku> getSkuPrice(GoodsSku goodsSku) {
        if (goodsSku == null) {
            return null;
        } else {
            TimedGoods<GoodsSku> timedGoodsSku = this.skuPriceMap.get(goodsSku.getSkuId());
            if (timedGoodsSku == null) {
                LogHelper.warn("PricingResult", "goodsSku:" + goodsSku.getSkuId() + "定价失败使用默认值");
                // The fallback wraps the unpriced sku itself: for example, sku 101 missing from
                // the map gives one warning and TimedGoods.of(sku).
                return TimedGoods.of(goodsSku);
            } else {
                return timedGoodsSku;
            }
        }
    }

    @Override
    public TimedGoods<Goods2> getComboSpuPrice(Goods2 goods2) {
        if (goods2 == null) {
            return null;
        } else {
            TimedGoods<Goods2> timedGoodsSpu = this.comboSpuPriceMap.get(goods2.getCreatedTime());
            if (timedGoodsSpu == null) {
                LogHelper.warn("PricingResult", "comboSpu:" + goods2.getCreatedTime() + "定价失败使用默认值");
                return TimedGoods.of(goods2);
            } else {
                return timedGoodsSpu;
            }
        }
    }

    @Override
    public TimedGoods<ComboSkuSpuItem> getSideSkuPrice(ComboSkuSpuItem comboSkuSpuItem) {
        if (comboSkuSpuItem == null) {
            return null;
        } else {
            TimedGoods<ComboSkuSpuItem> timedSideSku = this.sideSkuPriceMap.get(comboSkuSpuItem.getSpuId());
            if (timedSideSku == null) {
                LogHelper.warn("PricingResult", "sideSku:" + comboSkuSpuItem.getSpuId() + "定价失败使用默认值");
                return TimedGoods.of(comboSkuSpuItem);
            } else {
                return timedSideSku;
            }
        }
    }

    @Override
    public Map<Long, TimedGoods<GoodsSku>> getSkuPriceMap() {
        // A view, not a copy: later writes to the field map show through, but callers cannot put
        // or remove entries.
        return Collections.unmodifiableMap(this.skuPriceMap);
    }

    @Override
    public Map<Long, TimedGoods<Goods2>> getComboSpuPriceMap() {
        return Collections.unmodifiableMap(this.comboSpuPriceMap);
    }

    @Override
    public Map<Long, TimedGoods<ComboSkuSpuItem>> getSideSkuPriceMap() {
        return Collections.unmodifiableMap(this.sideSkuPriceMap);
    }
}
