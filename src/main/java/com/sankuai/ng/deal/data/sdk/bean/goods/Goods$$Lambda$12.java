package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Function;
import com.annimon.stream.Stream;

/**
 * Shared stateless function: streams the side goods of each goods (Goods.manualTotalDiscountAble).
 */
final class Goods$$Lambda$12 implements Function {
    private static final Goods$$Lambda$12 instance = new Goods$$Lambda$12();

    private Goods$$Lambda$12() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) {
        return Stream.ofNullable(((IGoods) obj).getSideGoodsList());
    }
}
