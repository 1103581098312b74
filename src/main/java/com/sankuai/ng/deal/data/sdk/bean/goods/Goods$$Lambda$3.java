package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Consumer;

/**
 * Passes both captured ints, in order, together with each goods to Goods._lambda$setCount$5.
 */
final class Goods$$Lambda$3 implements Consumer {
    private final int arg$1;
    private final int arg$2;

    private Goods$$Lambda$3(int i, int i2) {
        this.arg$1 = i;
        this.arg$2 = i2;
    }

    public static Consumer lambdaFactory$(int i, int i2) {
        return new Goods$$Lambda$3(i, i2);
    }

    public void accept(Object obj) {
        Goods._lambda$setCount$5(this.arg$1, this.arg$2, (IGoods) obj);
    }
}
