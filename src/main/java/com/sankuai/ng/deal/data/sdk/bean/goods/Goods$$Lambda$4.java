package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Consumer;

/**
 * Applies the captured string to each goods via Goods._lambda$setUUID$6.
 */
final class Goods$$Lambda$4 implements Consumer {
    private final String arg$1;

    private Goods$$Lambda$4(String str) {
        this.arg$1 = str;
    }

    public static Consumer lambdaFactory$(String str) {
        return new Goods$$Lambda$4(str);
    }

    public void accept(Object obj) {
        Goods._lambda$setUUID$6(this.arg$1, (IGoods) obj);
    }
}
