/*
 * Predicate that compares each element's status with GoodsStatusEnum.CANCEL, so it passes every
 * status except that one.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

/**
 * Shared stateless predicate: keeps goods that are not cancelled (Goods.manualTotalDiscountAble).
 */
final class Goods$$Lambda$5 implements Predicate {
    /**
     * It holds no state, so one shared instance serves every lambdaFactory$ call.
     */
    private static final Goods$$Lambda$5 instance = new Goods$$Lambda$5();

    private Goods$$Lambda$5() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    /**
     * The element must implement IGoods, or the cast throws ClassCastException.
     */
    public boolean test(Object obj) {
        return ((IGoods) obj).getStatus() != GoodsStatusEnum.CANCEL;
    }
}
