package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Consumer;

/**
 * Applies the captured string to each goods as its sub order id (Goods.setSubOrderId).
 */
final class Goods$$Lambda$1 implements Consumer {
    private final String arg$1;

    private Goods$$Lambda$1(String str) {
        this.arg$1 = str;
    }

    public static Consumer lambdaFactory$(String str) {
        return new Goods$$Lambda$1(str);
    }

    public void accept(Object obj) {
        ((IGoods) obj).setSubOrderId(this.arg$1);
    }
}
