package com.sankuai.ng.deal.common.sdk.order;

import io.reactivex.functions.Consumer;

/**
 * 购物车计数请求消耗处理
 */
final class CartCountConsumer implements Consumer {

    private final CartCountSyncer owner;

    /**
     * 构造处理对象
     *
     * @param owner CartCountSyncer
     */
    private CartCountConsumer(CartCountSyncer owner){
        this.owner = owner;
    }

    /**
     * 创建处理对象
     *
     * @param owner CartCountSyncer
     * @return Consumer
     */
    public static Consumer create(CartCountSyncer owner){
        // Returned as a raw Consumer so subscribe can take it for the Integer stream.
        return new CartCountConsumer(owner);
    }

    /**
     * 触发购物车计数刷新
     *
     * @param o Object
     */
    @Override
    public void accept(Object o) {
        // The item is ignored. Each throttled signal starts one full refresh.
        owner.refreshCartCount();
    }
}
