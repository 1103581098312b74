package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;

import java.util.List;

/**
 * Keeps sku details that PickGoodsChain.isGoodsSelected finds in the list. The list is held by
 * reference, so later changes to it affect filtering.
 */
class SelectedGoodsFilter implements Predicate<GoodsSkuDetail> {

    private final List selectedGoods;

    public SelectedGoodsFilter(List selectedGoods) {
        this.selectedGoods = selectedGoods;
    }

    @Override
    public boolean test(GoodsSkuDetail detail) {
        return PickGoodsChain.isGoodsSelected(this.selectedGoods, detail);
    }
}
