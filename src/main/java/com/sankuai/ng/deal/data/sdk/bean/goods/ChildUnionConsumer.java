package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Consumer;

/**
 * Holds no state, so one shared instance serves every caller.
 */
final /* synthetic */ class ChildUnionConsumer implements Consumer {
    private static final ChildUnionConsumer instance = new ChildUnionConsumer();

    private ChildUnionConsumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override // com.annimon.stream.function.Consumer
    public void accept(Object goods) {
        // Each item is passed to UnionGoods and must be an IGoods.
        UnionGoods._lambda$makeUnionsForChildren$13((IGoods) goods);
    }
}
