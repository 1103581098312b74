/*
 * RxJava Action whose run flushes the goods operation log via OperationLogFacade; having no
 * fields, it is exposed as one shared static instance.
 */
package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.common.sdk.goodsOperationLog.OperationLogFacade;

import io.reactivex.functions.Action;

final class GoodsLogReleaseAction implements Action {
    private static final GoodsLogReleaseAction INSTANCE = new GoodsLogReleaseAction();

    private GoodsLogReleaseAction() {}

    public static Action getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        OperationLogFacade.flush();
    }
}
