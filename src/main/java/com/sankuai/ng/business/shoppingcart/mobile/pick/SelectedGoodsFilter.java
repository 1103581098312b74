package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;

import java.util.List;

/**
 * Keeps sku details whose sku id is in the list, taking each id out of the list once matched
 * (PickGoodsChain.removeMatchingSku). The list is held by reference and changed by the filter.
 */
class SelectedGoodsFilter implements Predicate<GoodsSkuDetail> {

    private final List selectedGoods;

    public SelectedGoodsFilter(List selectedGoods) {
        this.selectedGoods = selectedGoods;
    }

    @Override
    public boolean test(GoodsSkuDetail detail) {
        return PickGoodsChain.removeMatchingSku(this.selectedGoods, detail);
    }
}
