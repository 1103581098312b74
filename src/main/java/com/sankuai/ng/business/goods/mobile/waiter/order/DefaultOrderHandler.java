/*
 * Dine-in order handler keyed by order number. Preparing an order first checks that the number is
 * not empty, then asks the order-flow service to refresh that order with the caller's auto-save
 * choice.
 */
package com.sankuai.ng.business.goods.mobile.waiter.order;

import com.sankuai.ng.commonutils.StringUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

public class DefaultOrderHandler extends BaseOrderHandler {

    public DefaultOrderHandler(String orderNo) {
        super(orderNo);
    }

    @Override
    public void reset() {
    }


    @Override
    public Observable<Boolean> prepareOrder(boolean autoSave) {
        // The emptiness check runs only when the result is subscribed, not when prepareOrder is
        // called.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                if (StringUtils.isEmpty((CharSequence) orderNo)) {
                    emitter.onError(new Throwable("点餐列表页面初始化失败"));
                } else {
                    emitter.onSuccess(orderNo);
                }
            }
        }).flatMap(new Function<String, SingleSource<? extends Boolean>>() {
            @Override
            public SingleSource<? extends Boolean> apply(String orderNo) throws Exception {
                // The two true options are passed unchanged on every call; only autoSave varies.
                return orderFlowService.refreshOrderWithOptions(orderNo, true, true, autoSave);
            }
        }).toObservable();
    }

    @Override
    public boolean isDineIn() {
        return true;
    }
}
