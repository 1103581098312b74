/*
 * Stateless Function that reads a goods item's boxes: apply casts its argument to IGoods and
 * returns getBoxes(), and lambdaFactory$ hands out the one shared instance on every call.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Function;

final /* synthetic */ class BoxesGetter implements Function {
    private static final BoxesGetter instance = new BoxesGetter();

    private BoxesGetter() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override // com.annimon.stream.function.Function
    public Object apply(Object goods) {
        return ((IGoods) goods).getBoxes();
    }
}
