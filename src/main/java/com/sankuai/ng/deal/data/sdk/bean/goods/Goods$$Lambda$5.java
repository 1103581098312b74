package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Predicate;

/**
 * Shared stateless predicate that delegates each goods to Goods._lambda$manualTotalDiscountAble$7.
 */
final class Goods$$Lambda$5 implements Predicate {
    private static final Goods$$Lambda$5 instance = new Goods$$Lambda$5();

    private Goods$$Lambda$5() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    public boolean test(Object obj) {
        return Goods._lambda$manualTotalDiscountAble$7((IGoods) obj);
    }
}
