/*
 * Consumer that writes one boolean, fixed when it is created, into every goods it receives; each
 * value needs its own instance.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Consumer;

/**
 * Applies the captured serving flag to each goods (Goods.setServing).
 */
final class Goods$$Lambda$2 implements Consumer {
    private final boolean arg$1;

    private Goods$$Lambda$2(boolean serving) {
        this.arg$1 = serving;
    }

    public static Consumer lambdaFactory$(boolean serving) {
        return new Goods$$Lambda$2(serving);
    }

    /**
     * The element is cast without a check, so it must implement IGoods.
     */
    public void accept(Object obj) {
        ((IGoods) obj).setServing(this.arg$1);
    }
}
