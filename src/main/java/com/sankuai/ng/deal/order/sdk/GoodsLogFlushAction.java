/*
 * Stateless RxJava Action that flushes OperationLogFacade's goods operation log when run;
 * getInstance always returns the one instance created at class load.
 */
package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.common.sdk.goodsOperationLog.OperationLogFacade;

import io.reactivex.functions.Action;

final class GoodsLogFlushAction implements Action {
    private static final GoodsLogFlushAction INSTANCE = new GoodsLogFlushAction();

    private GoodsLogFlushAction() {}

    public static Action getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        OperationLogFacade.flush();
    }
}
