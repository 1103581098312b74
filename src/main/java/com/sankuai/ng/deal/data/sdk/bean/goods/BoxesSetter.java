/*
 * Stateless BiConsumer that writes a list into a goods item's boxes: accept casts the first
 * argument to IGoods and the second to List, then calls setBoxes, and lambdaFactory$ returns the
 * one shared instance.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.BiConsumer;

import java.util.List;

final /* synthetic */ class BoxesSetter implements BiConsumer {
    private static final BoxesSetter instance = new BoxesSetter();

    private BoxesSetter() {
    }

    public static BiConsumer lambdaFactory$() {
        return instance;
    }

    @Override // com.annimon.stream.function.BiConsumer
    public void accept(Object goods, Object list) {
        ((IGoods) goods).setBoxes((List) list);
    }
}
