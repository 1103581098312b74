/*
 * Stateless Function that reads a goods item's combo goods list: apply casts its argument to
 * IGoods and returns getComboGoodsList(), and lambdaFactory$ returns the one shared instance on
 * every call.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Function;

final /* synthetic */ class ComboGoodsListGetter implements Function {
    private static final ComboGoodsListGetter instance = new ComboGoodsListGetter();

    private ComboGoodsListGetter() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override // com.annimon.stream.function.Function
    public Object apply(Object goods) {
        return ((IGoods) goods).getComboGoodsList();
    }
}
