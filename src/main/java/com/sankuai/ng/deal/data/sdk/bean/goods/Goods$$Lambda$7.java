/*
 * Predicate that keeps goods whose isRetreat() returns true; each element must be an IGoods.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Predicate;

final class Goods$$Lambda$7 implements Predicate {
    /**
     * It has no fields, so one instance is reused by every lambdaFactory$ call.
     */
    private static final Goods$$Lambda$7 instance = new Goods$$Lambda$7();

    private Goods$$Lambda$7() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    public boolean test(Object obj) {
        return ((IGoods) obj).isRetreat();
    }
}
