/*
 * Holds an order id, order number and source string. Each time the wrapping Single is subscribed,
 * it asks the exit service to show a confirm dialog with them and that subscription's emitter.
 */
package com.sankuai.ng.business.goods.mobile;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

class ExitWithParamsOnSubscribe implements SingleOnSubscribe {

    private final GoodExitServiceImpl exitService;

    private final String orderId;
    private final String orderNumber;
    private final String from;

    public ExitWithParamsOnSubscribe(GoodExitServiceImpl exitService, String orderId, String orderNumber, String from) {
        this.exitService = exitService;
        this.orderId = orderId;
        this.orderNumber = orderNumber;
        this.from = from;
    }

    @Override
    public void subscribe(SingleEmitter emitter) throws Exception {
        // Nothing runs until subscription, so building this object alone shows no dialog.
        exitService.showConfirmDialog(orderId, orderNumber, from, emitter);
    }
}
