/*
 * Stores each union member's current price under a fixed extra key, so it can be used when the
 * price is changed.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.Map;

/**
 * 记录商品原价
 */
public final class GoodsPriceHelper2 {
    private GoodsPriceHelper2() {
    }

    /**
     * 保存组合内各商品的原价，供改价使用
     *
     * @param goods 商品信息
     */
    public static void recordOriginalPrice(IGoods goods) {
        // A price is written only when the key is absent, so repeat calls keep the first recorded
        // price; a null unions list or extras map would throw.
        for (IGoods gs : goods.getUnions()) {
            long changePrice = gs.getPrice();
            Map<String, Object> extraMaps = gs.getGoodsExtra();
            if (!extraMaps.containsKey("changePriceOriginPrice")) {
                extraMaps.put("changePriceOriginPrice", changePrice);
                gs.setGoodsExtra(extraMaps);
            }
        }
    }
}
