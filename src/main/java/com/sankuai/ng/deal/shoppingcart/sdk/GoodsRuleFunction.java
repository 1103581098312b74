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
        // The goods UUID, as the cart maps goods lists to UUID lists.
        return ((IGoods) it).getUUID();
    }
}
