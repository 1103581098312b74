/*
 * Forwards each Boolean from the member-status stream to GoodsHeaderActions.reloadAfterVip, which
 * checks for a logout and reloads the order.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import io.reactivex.functions.Consumer;

class ReloadOrderConsumer implements Consumer<Boolean> {
    private final GoodsHeaderActions outer;

    public ReloadOrderConsumer(final GoodsHeaderActions outer) {
        this.outer = outer;
    }

    @Override
    public void accept(final Boolean logout) throws Exception {
        outer.reloadAfterVip(logout);
    }
}
