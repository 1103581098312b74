package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Consumer;

/**
 * Rescales each goods count from the captured old count to the new one (Goods.setCount).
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
        IGoods goods = (IGoods) obj;
        goods.setCount(goods.getCount() / this.arg$1 * this.arg$2);
    }
}
