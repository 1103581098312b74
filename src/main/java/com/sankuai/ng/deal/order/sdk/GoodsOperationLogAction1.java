package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.common.sdk.goodsOperationLog.OperationLogFacade;
import io.reactivex.functions.Action;

/**
 * Stateless action shared as one instance; each run calls OperationLogFacade.flush().
 */
final class GoodsOperationLogAction1 implements Action {

    private static final GoodsOperationLogAction1 instance = new GoodsOperationLogAction1();

    private GoodsOperationLogAction1() {
    }

    public static Action getInstance() {
        return instance;
    }

    @Override
    public void run() {
        OperationLogFacade.flush();
    }
}
