/*
 * Receives the Boolean result of an order save and hands it to the actions object's customer-count
 * handling, which decides what follows.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import io.reactivex.functions.Consumer;

class CustomerCountConsumer implements Consumer<Boolean> {
    private final GoodsTopActions outer;

    public CustomerCountConsumer(final GoodsTopActions outer) {
        this.outer = outer;
    }

    @Override
    public void accept(final Boolean flag) throws Exception {
        outer.handleCustomerCount(flag);
    }
}
