package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsCodeMapper implements com.annimon.stream.function.Function {
    private static final GoodsCodeMapper INSTANCE = new GoodsCodeMapper();

    private GoodsCodeMapper() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object iGoods) {
        // Elements must be IGoods; gives the goods followed by its combo dishes.
        return ShoppingCartHelper.comboGoodsOf((IGoods) iGoods);
    }
}
