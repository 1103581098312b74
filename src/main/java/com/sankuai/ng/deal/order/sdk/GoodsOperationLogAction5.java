package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.common.sdk.goodsOperationLog.OperationLogFacade;
import io.reactivex.functions.Action;

/**
 * Stateless action shared as one instance; each run calls OperationLogFacade.flush().
 */
final class GoodsOperationLogAction5 implements Action {

    private static final GoodsOperationLogAction5 instance = new GoodsOperationLogAction5();

    private GoodsOperationLogAction5() {
    }

    public static Action getInstance() {
        return instance;
    }

    @Override
    public void run() {
        OperationLogFacade.flush();
    }
}
