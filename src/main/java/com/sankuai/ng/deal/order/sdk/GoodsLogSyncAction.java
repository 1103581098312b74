/*
 * Stateless RxJava Action that flushes OperationLogFacade's goods operation log on each run; the
 * private constructor keeps INSTANCE as its only object.
 */
package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.common.sdk.goodsOperationLog.OperationLogFacade;

import io.reactivex.functions.Action;

final class GoodsLogSyncAction implements Action {
    private static final GoodsLogSyncAction INSTANCE = new GoodsLogSyncAction();

    private GoodsLogSyncAction() {}

    public static Action getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        OperationLogFacade.flush();
    }
}
