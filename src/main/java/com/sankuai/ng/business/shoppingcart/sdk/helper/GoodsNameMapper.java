package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsNameMapper implements com.annimon.stream.function.Function {
    private static final GoodsNameMapper INSTANCE = new GoodsNameMapper();

    private GoodsNameMapper() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object iGoods) {
        // Elements must be IGoods; gives the goods followed by its side dishes.
        return ShoppingCartHelper.sideGoodsOf((IGoods) iGoods);
    }
}
