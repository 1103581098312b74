package com.sankuai.ng.business.goods.mobile.waiter.order;

import io.reactivex.ai;
import io.reactivex.ak;
import io.reactivex.am;
import io.reactivex.z;

public class IdOrderHandler extends BaseOrderHandler {

    public IdOrderHandler(long orderId) {
        super(orderId);
    }

    @Override
    public void reset() {
    }

    @Override
    public boolean isDineIn() {
        return true;
    }

    @Override
    public z<Boolean> prepareOrder(boolean autoSave) {
        return ai.a(new am<Long>() {
            @Override
            public void a(ak<Long> emitter) throws Exception {
                // Rejects zero and negative ids before any service call.
                if (orderId <= 0) {
                    emitter.onError(new Throwable("点餐列表页面初始化失败"));
                } else {
                    emitter.onSuccess(orderId);
                }
            }
        }).b(orderFlowService::checkStock).o();
    }
}
