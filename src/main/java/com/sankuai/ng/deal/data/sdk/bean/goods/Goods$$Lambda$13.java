package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Predicate;

/**
 * Shared stateless predicate that delegates each goods to
 * Goods._lambda$manualTotalDiscountAble$10.
 */
final class Goods$$Lambda$13 implements Predicate {
    private static final Goods$$Lambda$13 instance = new Goods$$Lambda$13();

    private Goods$$Lambda$13() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    public boolean test(Object obj) {
        return Goods._lambda$manualTotalDiscountAble$10((IGoods) obj);
    }
}
