/*
 * Stateless BiConsumer that stores a list as a goods item's side goods: accept casts the first
 * argument to IGoods and the second to List, then calls setSideGoodsList, and lambdaFactory$
 * returns the one shared instance.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.BiConsumer;

import java.util.List;

final /* synthetic */ class SideGoodsListSetter implements BiConsumer {
    private static final SideGoodsListSetter instance = new SideGoodsListSetter();

    private SideGoodsListSetter() {
    }

    public static BiConsumer lambdaFactory$() {
        return instance;
    }

    @Override // com.annimon.stream.function.BiConsumer
    public void accept(Object goods, Object list) {
        ((IGoods) goods).setSideGoodsList((List) list);
    }
}
