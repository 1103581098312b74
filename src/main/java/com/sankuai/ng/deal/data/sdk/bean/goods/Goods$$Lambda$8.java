/*
 * Predicate that passes only goods whose manualTotalDiscountAble() returns true; elements are cast
 * to IGoods.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Predicate;

final class Goods$$Lambda$8 implements Predicate {
    /**
     * It is stateless, so every lambdaFactory$ call returns this shared instance.
     */
    private static final Goods$$Lambda$8 instance = new Goods$$Lambda$8();

    private Goods$$Lambda$8() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    public boolean test(Object obj) {
        return ((IGoods) obj).manualTotalDiscountAble();
    }
}
