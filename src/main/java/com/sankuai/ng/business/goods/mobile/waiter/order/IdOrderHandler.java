/*
 * Dine-in handler keyed by numeric order id rather than order number; preparing the order
 * validates the id and then runs the order-flow stock check for it.
 */
package com.sankuai.ng.business.goods.mobile.waiter.order;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.Observable;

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
    public Observable<Boolean> prepareOrder(boolean autoSave) {
        return Single.create(new SingleOnSubscribe<Long>() {
            @Override
            public void subscribe(SingleEmitter<Long> emitter) throws Exception {
                // Zero and negative ids fail: an id of 0 emits the initialization error and
                // checkStock is never called.
                if (orderId <= 0) {
                    emitter.onError(new Throwable("点餐列表页面初始化失败"));
                } else {
                    emitter.onSuccess(orderId);
                }
            }
        }).flatMap(orderFlowService::checkStock).toObservable();
    }
}
