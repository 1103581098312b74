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
        // Elements must be IGoods; the name comes from ShoppingCartHelper, so its null handling
        // applies here.
        return ShoppingCartHelper.goodsNameOf((IGoods) iGoods);
    }
}
