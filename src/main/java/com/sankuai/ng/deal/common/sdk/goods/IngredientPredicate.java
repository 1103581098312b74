package com.sankuai.ng.deal.common.sdk.goods;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.config.sdk.goods.GoodsPrice2;

final class IngredientPredicate implements Predicate<GoodsPrice2> {

    private static final IngredientPredicate INSTANCE = new IngredientPredicate();

    private IngredientPredicate() {
    }

    public static Predicate<GoodsPrice2> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(GoodsPrice2 goodsPrice) {
        // A box price entry passes when its amount is on sale (as filterBoxesByVisibility keeps). Stateless, single shared
        // instance.
        return GoodsConfigHelper.isSkuOnSale(goodsPrice.getAmount());
    }
}
