package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.common.sdk.goodsOperationLog.OperationLogFacade;
import io.reactivex.functions.Action;

/**
 * Stateless action shared as one instance; each run calls OperationLogFacade.flush().
 */
final class GoodsOperationLogAction10 implements Action {

    private static final GoodsOperationLogAction10 instance = new GoodsOperationLogAction10();

    private GoodsOperationLogAction10() {
    }

    public static Action getInstance() {
        return instance;
    }

    @Override
    public void run() {
        OperationLogFacade.flush();
    }
}
