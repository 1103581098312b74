/*
 * Stateless RxJava Action whose run flushes the goods operation log through OperationLogFacade;
 * every caller of getInstance receives the same static instance.
 */
package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.common.sdk.goodsOperationLog.OperationLogFacade;

import io.reactivex.functions.Action;

final class GoodsLogClearAction implements Action {
    private static final GoodsLogClearAction INSTANCE = new GoodsLogClearAction();

    private GoodsLogClearAction() {}

    public static Action getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        OperationLogFacade.flush();
    }
}
