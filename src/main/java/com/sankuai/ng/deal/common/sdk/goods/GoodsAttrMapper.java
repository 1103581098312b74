package com.sankuai.ng.deal.common.sdk.goods;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsAttrMapper implements Function<IGoods, ComboPackState> {

    private static final GoodsAttrMapper INSTANCE = new GoodsAttrMapper();

    private GoodsAttrMapper() {
    }

    public static Function<IGoods, ComboPackState> getInstance() {
        return INSTANCE;
    }

    @Override
    public ComboPackState apply(IGoods iGoods) {
        // Delegates to GoodsManager.getComboPackState. Stateless, single shared instance.
        return GoodsManager.getComboPackState(iGoods);
    }
}
