/*
 * Pay flow for dinner-type orders, built with the snack flag cleared. queryPayResult asks the
 * inherited getTradeNo for a trade number on an io thread and wraps it in one OnlinePayResult,
 * together with the paid amount and this case as target. retryResult sends such a result through
 * requestOnlinePay and hands each reply to dispatchOnlinePayResult.
 */
package com.sankuai.ng.deal.pay.sdk.cases;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.pay.sdk.bean.OnlinePayResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class DinnerOnlinePayCase extends AbstractOnlinePay {
    private static final String TAG = "DinnerOnlinePay";

    /**
     * Package-private, so instances are created from within this package, as CheckoutFactory does.
     */
    DinnerOnlinePayCase(Order order) {
        super(order);
        snack = false;
    }

    @Override
    public Observable<OnlinePayResult> queryPayResult(long payed, boolean isBScanC, boolean isSaveOrder) {
        // getTradeNo runs at subscribe time on Schedulers.io(), so each subscription calls it
        // again.
        return Observable.create(new ObservableOnSubscribe<OnlinePayResult>() {
            @Override
            public void subscribe(ObservableEmitter<OnlinePayResult> e) throws ApiException {
                LogHelper.debug(TAG, "[method = startOnlinePay] 正餐发起在线支付-请求流水号");
                String tradeNo = getTradeNo(payed, isBScanC);
                LogHelper.info(TAG, "[method = startOnlinePay] 正餐发起在线支付-流水号 = " + tradeNo);
                OnlinePayResult onlinePayResult = new OnlinePayResult();
                onlinePayResult.setPayed(payed);
                onlinePayResult.setTarget(DinnerOnlinePayCase.this);
                onlinePayResult.setTradeNo(tradeNo);
                e.onNext(onlinePayResult);
                // Emits a single result and then completes, so operators chained downstream can
                // finish.
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<OnlinePayResult> retryResult(OnlinePayResult onlinePayResult) {
        // flatMap swaps each reply from requestOnlinePay for the stream dispatchOnlinePayResult
        // returns, so the caller sees the dispatched outcome rather than the raw reply.
        return requestOnlinePay(onlinePayResult).flatMap(new Function<OnlinePayResult, ObservableSource<OnlinePayResult>>() {
            @Override
            public ObservableSource<OnlinePayResult> apply(OnlinePayResult payResult) throws ApiException {
                LogHelper.debug(TAG, "[method = startOnlinePay] 正餐发起在线支付-保存在线支付结果");
                return dispatchOnlinePayResult(payResult);
            }
        });
    }
}
