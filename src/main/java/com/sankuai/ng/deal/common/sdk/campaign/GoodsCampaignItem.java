/*
 * Holds a goods' SPU and SKU config, either of which may be null, and answers the per-goods
 * questions that the rule filters ask. Every accessor prefers the SKU when one is present and
 * falls back to the SPU otherwise. The SPU must therefore be non-null whenever the SKU is null.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.Stream;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSellStatusType;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.config.sdk.goods.GoodsTimedOptionType;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;

public class GoodsCampaignItem {

    GoodsSpu spu;
    Goods2 sku;

    public GoodsCampaignItem(GoodsSpu spu, Goods2 sku) {
        this.spu = spu;
        this.sku = sku;
    }

    public boolean hasSku() {
        return sku != null;
    }

    public boolean isWeighPrice() {
        // With a SKU present this is false, whatever the SPU type.
        return !hasSku() && spu.getSpuType() == GoodsSpuType.WEIGH_PRICE;
    }

    public boolean isDiscountable() {
        return hasSku() ? sku.isPriceChangeSupport() : spu.isPriceChangeSupported();
    }

    public boolean isOnSale() {
        if (hasSku()) {
            GoodsConfigHelper.getSpuTimeStatus(sku, TimeManager2.getInstance().now());
        } else {
            GoodsConfigHelper.getSkuTimeStatus(spu, TimeManager2.getInstance().now());
        }
        return hasSku() ? sku.getSellStatus() == GoodsSellStatusType.ON_SALE : spu.getSellStatus() == GoodsSellStatusType.ON_SALE;
    }

    public boolean isNoDiscount() {
        // An item backed by a SKU never counts as no-discount, so isLimitable in the filter always
        // passes it.
        return hasSku() ? false : spu.isHasPromotion();
    }

    public Long getGoodsId() {
        return hasSku() ? sku.getStartTime() : spu.getStartTime();
    }

    public Goods2 getSku() {
        return sku;
    }

    public GoodsSpu getSpu() {
        return spu;
    }

    public GoodsTimedOptionType getTimedOptionType() {
        return hasSku() ? sku.getTimedOptionType() : spu.getTimedOptionType();
    }

    public long getTimedOptionTime() {
        return hasSku() ? sku.getWeight() : spu.getQuantity();
    }

    public boolean hasFixCombo() {
        // An SPU without an SKU returns true; otherwise the SKU's discounts are looked at.
        if (spu != null && !hasSku()) {
            return true;
        }
        // allMatch is true on an empty stream, so a SKU with no discounts, or with a null list
        // through ofNullable, counts as fix-combo; a single entry that is not FIX_COMBO makes it
        // false.
        if (hasSku()) {
            return Stream.ofNullable(sku.getDiscounts()).allMatch(FixComboPredicate.getInstance());
        }
        // Reached only when both the SPU and the SKU are null.
        return false;
    }

    public boolean isAvailable() {
        return hasSku() ? GoodsConfigHelper.isSpuInSaleNow(sku) : GoodsConfigHelper.isInSaleTime(spu);
    }
}
