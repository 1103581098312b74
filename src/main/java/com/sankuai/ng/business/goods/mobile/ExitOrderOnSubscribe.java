/*
 * Defers the exit check for one order until a Single is subscribed. Each subscription calls
 * emitCheckResult with the stored order and that subscription's own emitter.
 */
package com.sankuai.ng.business.goods.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

class ExitOrderOnSubscribe implements SingleOnSubscribe {

    private final GoodExitServiceImpl exitService;
    private final Order order;

    public ExitOrderOnSubscribe(GoodExitServiceImpl exitService, Order order) {
        this.exitService = exitService;
        this.order = order;
    }

    @Override
    public void subscribe(SingleEmitter emitter) throws Exception {
        exitService.emitCheckResult(order, emitter);
    }
}
