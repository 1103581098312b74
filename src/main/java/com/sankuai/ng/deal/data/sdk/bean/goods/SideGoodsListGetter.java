/*
 * Stateless Function that reads a goods item's side goods list: apply casts its argument to IGoods
 * and returns getSideGoodsList(), and lambdaFactory$ returns the one shared instance on every
 * call.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Function;

final /* synthetic */ class SideGoodsListGetter implements Function {
    private static final SideGoodsListGetter instance = new SideGoodsListGetter();

    private SideGoodsListGetter() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override // com.annimon.stream.function.Function
    public Object apply(Object goods) {
        return ((IGoods) goods).getSideGoodsList();
    }
}
