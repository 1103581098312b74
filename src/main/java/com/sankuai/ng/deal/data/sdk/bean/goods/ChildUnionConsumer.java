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
        // Each item must be a UnionGoods; it rebuilds its own subtree.
        ((UnionGoods) goods).makeTree();
    }
}
