/*
 * RxJava Action that flushes the goods operation log through OperationLogFacade on every run; it
 * has no fields, so getInstance hands back one shared instance.
 */
package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.common.sdk.goodsOperationLog.OperationLogFacade;

import io.reactivex.functions.Action;

final class GoodsLogAction implements Action {
    private static final GoodsLogAction INSTANCE = new GoodsLogAction();

    private GoodsLogAction() {}

    public static Action getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        OperationLogFacade.flush();
    }
}
