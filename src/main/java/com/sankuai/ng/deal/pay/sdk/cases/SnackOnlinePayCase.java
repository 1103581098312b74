/*
 * Pay flow for snack orders, built with the snack flag set. queryPayResult either saves the held
 * order through OrderManager and then fetches a trade number, or fetches the trade number alone.
 * Both paths run on an io thread and yield an OnlinePayResult carrying the paid amount, the trade
 * number and this case as target. After a save, the returned order's id and version are copied
 * back onto the held order, but only while isCurrentOrder holds. retryResult sends a result
 * through requestOnlinePay and passes each reply to dispatchOnlinePayResult.
 */
package com.sankuai.ng.deal.pay.sdk.cases;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.common.sdk.order.OrderManager;
import com.sankuai.ng.deal.pay.sdk.bean.OnlinePayResult;
import com.sankuai.ng.deal.pay.sdk.exception.PayErrorType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class SnackOnlinePayCase extends AbstractOnlinePay {
    private static final String TAG = "SnackOnlinePay";

    SnackOnlinePayCase(Order order) {
        super(order);
        snack = true;
    }

    @Override
    public Observable<OnlinePayResult> queryPayResult(long payed, boolean isBScanC, boolean isSaveOrder) {
        LogHelper.info(TAG, "[method = getTradeNo] payed = " + payed + " , isBScanC = " + isBScanC + " , isSaveOrder = " + isSaveOrder);
        // For example, isSaveOrder true with payed 1500 goes through saveOrderThenGetTradeNo, so
        // the order is stored before any trade number exists; false skips the save.
        return isSaveOrder ? saveOrderThenGetTradeNo(payed, isBScanC) : getTradeNoAsync(payed, isBScanC);
    }

    private Observable<OnlinePayResult> saveOrderThenGetTradeNo(long payed, boolean isBScanC) {
        // subscribeOn(Schedulers.io()) sits after map but also moves the upstream subscription, so
        // saveOrder is subscribed on an io thread too.
        return OrderManager.getInstance().saveOrder(order)
                .map(new Function<Order, OnlinePayResult>() {
                    @Override
                    public OnlinePayResult apply(Order saveOrder) throws Exception {
                        if (saveOrder == null) {
                            LogHelper.error(TAG, "[method = startOnlinePay] 快餐支付-存单异常");
                            // Throwing inside map turns into onError, so a failed save never
                            // reaches getTradeNo.
                            throw ApiException.builder()
                                    .errorCode(PayErrorType.ONLINE_PAY_QUICK_HOLD_EXCEPTION.code)
                                    .errorMsg(PayErrorType.ONLINE_PAY_QUICK_HOLD_EXCEPTION.message);
                        }
                        // Runs before getTradeNo, so by the time the trade number is requested the
                        // held order already carries the saved id and version.
                        syncOrderIds(saveOrder);
                        String tradeNo = getTradeNo(payed, isBScanC);
                        OnlinePayResult onlinePayResult = new OnlinePayResult();
                        onlinePayResult.setPayed(payed);
                        onlinePayResult.setTarget(SnackOnlinePayCase.this);
                        onlinePayResult.setTradeNo(tradeNo);
                        LogHelper.info(TAG, "[method = subscribe] 快餐获取支付流水号 = " + tradeNo);
                        return onlinePayResult;
                    }
                }).subscribeOn(Schedulers.io());
    }

    private Observable<OnlinePayResult> getTradeNoAsync(long payed, boolean isBScanC) {
        return Observable.create(new ObservableOnSubscribe<OnlinePayResult>() {
            @Override
            public void subscribe(ObservableEmitter<OnlinePayResult> e) throws ApiException {
                // Any ApiException from getTradeNo leaves subscribe and reaches the subscriber as
                // onError.
                String tradeNo = getTradeNo(payed, isBScanC);
                LogHelper.info(TAG, "[method = getTradeNo] 快餐发起在线支付-流水号 = " + tradeNo);
                OnlinePayResult onlinePayResult = new OnlinePayResult();
                onlinePayResult.setPayed(payed);
                onlinePayResult.setTarget(SnackOnlinePayCase.this);
                onlinePayResult.setTradeNo(tradeNo);
                e.onNext(onlinePayResult);
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<OnlinePayResult> retryResult(OnlinePayResult onlinePayResult) {
        return requestOnlinePay(onlinePayResult).flatMap(new Function<OnlinePayResult, ObservableSource<OnlinePayResult>>() {
            @Override
            public ObservableSource<OnlinePayResult> apply(OnlinePayResult payResult) throws Exception {
                LogHelper.debug(TAG, "[method = startOnlinePay] 快餐发起在线支付-保存在线支付结果");
                return dispatchOnlinePayResult(payResult);
            }
        });
    }

    // Copies the saved order's id and version onto the held order.
    private void syncOrderIds(Order orderSave) {
        // When the held order is no longer the current one, it is left untouched and the saved id
        // and version are dropped.
        if (!isCurrentOrder()) {
            return;
        }
        order.setOrderId(orderSave.getOrderId());
        order.setOrderVersion(orderSave.getOrderVersion());
    }
}
