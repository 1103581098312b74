package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Function;

/**
 * Shared stateless function that maps each goods through Goods._lambda$manualTotalDiscountAble$8.
 */
final class Goods$$Lambda$9 implements Function {
    private static final Goods$$Lambda$9 instance = new Goods$$Lambda$9();

    private Goods$$Lambda$9() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) {
        return Goods._lambda$manualTotalDiscountAble$8((IGoods) obj);
    }
}
