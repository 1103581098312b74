package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Consumer;

/**
 * Applies the captured string to each goods as its parent UUID (Goods.setUUID).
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
        ((IGoods) obj).setParentUUID(this.arg$1);
    }
}
