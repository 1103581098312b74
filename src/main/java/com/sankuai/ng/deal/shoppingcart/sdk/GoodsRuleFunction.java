package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsRuleFunction implements Function {
    private GoodsRuleFunction() {
    }

    private static final GoodsRuleFunction INSTANCE = new GoodsRuleFunction();

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object it) {
        // Delegates to ShoppingCartImpl.mapGoods, not to ShoppingCartOperationImpl as the other
        // helpers here do.
        return ShoppingCartImpl.mapGoods((IGoods)it);
    }
}
