package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.common.sdk.goodsOperationLog.OperationLogFacade;
import io.reactivex.functions.Action;

/**
 * Stateless action shared as one instance; each run calls OperationLogFacade.flush().
 */
final class GoodsOperationLogAction6 implements Action {

    private static final GoodsOperationLogAction6 instance = new GoodsOperationLogAction6();

    private GoodsOperationLogAction6() {
    }

    public static Action getInstance() {
        return instance;
    }

    @Override
    public void run() {
        OperationLogFacade.flush();
    }
}
