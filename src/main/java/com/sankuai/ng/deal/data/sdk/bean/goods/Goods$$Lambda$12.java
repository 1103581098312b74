package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Function;

/**
 * Shared stateless function that maps each goods through Goods._lambda$manualTotalDiscountAble$9.
 */
final class Goods$$Lambda$12 implements Function {
    private static final Goods$$Lambda$12 instance = new Goods$$Lambda$12();

    private Goods$$Lambda$12() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) {
        return Goods._lambda$manualTotalDiscountAble$9((IGoods) obj);
    }
}
