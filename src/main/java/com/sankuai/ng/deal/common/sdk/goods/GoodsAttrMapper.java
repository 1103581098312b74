/*
 * Exposes the combo pack state kept by GoodsManager for a goods as a Function, so it can be passed
 * to Stream map calls through getInstance.
 */
package com.sankuai.ng.deal.common.sdk.goods;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsAttrMapper implements Function<IGoods, Boolean> {

    private static final GoodsAttrMapper INSTANCE = new GoodsAttrMapper();

    private GoodsAttrMapper() {
    }

    public static Function<IGoods, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean apply(IGoods iGoods) {
        // Delegates to GoodsManager.getBoolean. Stateless, single shared instance.
        return GoodsManager.getInstance().getComboPackState(iGoods);
    }
}
