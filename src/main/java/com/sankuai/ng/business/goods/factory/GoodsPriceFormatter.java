/*
 * Produces a single price text for a goods item according to a price type. ORIGINAL reads each
 * entry's startTime, and MEMBER or any other type reads endTime. Callers use forGoods, then
 * withPriceType, then formatPriceText. Without a price type the result is null for any goods that
 * has a SKU list or a combo price. For SKU lists the text shows the lowest price and gains the
 * suffix "起" when the list holds more than one entry.
 */
package com.sankuai.ng.business.goods.factory;

import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.model.helper.GoodsPriceHelper.PriceType;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;

import java.util.Collection;

/**
 * @description 商品价格格式化工具
 *
 */
public final class GoodsPriceFormatter {

    /**
     * MAX_PRICE starts the minimum search, and a value of -1 in the chosen field marks a missing
     * price.
     */
    private static final long MAX_PRICE = Long.MAX_VALUE;
    private static final long NO_PRICE = -1L;

    private GoodsVO goods;
    private PriceType priceType;

    private GoodsPriceFormatter(GoodsVO goods) {
        this.goods = goods;
    }

    public static GoodsPriceFormatter forGoods(GoodsVO goods) {
        return new GoodsPriceFormatter(goods);
    }

    /**
     * Returns "" for null goods or goods without prices. The helpers return null when the type is
     * unset or no price is found, so callers can receive either value.
     */
    public String formatPriceText() {
        if (goods == null) {
            return "";
        }

        if (goods.getGoodsSpuPriceList() != null) {
            return formatMinPrice(goods.getGoodsSpuPriceList(), priceType);
        } else if (goods.getComboSpuPrice() != null) {
            return formatPriceByType(goods.getComboSpuPrice(), priceType);
        }
        return "";
    }

    /**
     * Example: ORIGINAL over startTimes 1200, -1 and 900 gives 900 formatted plus "起". The size
     * check counts null and unpriced entries too, so two entries with only one priced still get
     * the suffix.
     */
    private String formatMinPrice(Collection<TimedGoods<GoodsSku>> goodsSpuList, PriceType priceType) {
        if (EmptyUtils.isEmptyObject(goodsSpuList) || priceType == null) {
            return null;
        }

        long minPrice = MAX_PRICE;
        for (TimedGoods<GoodsSku> goodsSkuTimedGoods : goodsSpuList) {
            if (goodsSkuTimedGoods == null) {
                continue;
            }
            long price;
            switch (priceType) {
                case ORIGINAL:
                    price = goodsSkuTimedGoods.startTime;
                    break;
                case MEMBER:
                default:
                    price = goodsSkuTimedGoods.endTime;
            }
            if (price == NO_PRICE) {
                continue;
            }
            minPrice = Math.min(minPrice, price);
        }

        if (minPrice != MAX_PRICE) {
            String minPriceText = MoneyUtils.formatYuanBoxed(minPrice);
            if (goodsSpuList.size() > 1) {
                return minPriceText + "起";
            } else {
                return minPriceText;
            }
        }

        return null;
    }

    /**
     * Picks endTime for MEMBER and startTime for every other type, and returns null when the
     * picked field is NO_PRICE.
     */
    private String formatPriceByType(TimedGoods<Goods2> goodsCombo, PriceType priceType) {
        if (goodsCombo == null || priceType == null) {
            return null;
        }
        switch (priceType) {
            case MEMBER:
                return (goodsCombo.endTime != NO_PRICE) ? MoneyUtils.formatYuanBoxed(goodsCombo.endTime) : null;
            case ORIGINAL:
            default:
                return (goodsCombo.startTime != NO_PRICE) ? MoneyUtils.formatYuanBoxed(goodsCombo.startTime) : null;
        }
    }

    public GoodsPriceFormatter withPriceType(PriceType priceType) {
        this.priceType = priceType;
        return this;
    }
}
