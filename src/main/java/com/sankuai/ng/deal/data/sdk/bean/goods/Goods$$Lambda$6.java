/*
 * Predicate that keeps goods whose manualTotalDiscountAble() returns true; elements are cast to
 * IGoods.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Predicate;

final class Goods$$Lambda$6 implements Predicate {
    /**
     * It is stateless, so lambdaFactory$ always hands out this single instance.
     */
    private static final Goods$$Lambda$6 instance = new Goods$$Lambda$6();

    private Goods$$Lambda$6() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    public boolean test(Object obj) {
        return ((IGoods) obj).manualTotalDiscountAble();
    }
}
