/*
 * Fallback pay case in which every override returns Observable.error carrying the
 * ONLINE_PAY_ARGUMENT_EXCEPTION code and message. A subscriber to any of the four methods
 * therefore gets onError and never a value.
 */
package com.sankuai.ng.deal.pay.sdk.cases;

import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.pay.sdk.bean.OnlinePayResult;
import com.sankuai.ng.deal.pay.sdk.exception.PayErrorType;

import io.reactivex.Observable;

public class ErrorOnlinePayCase extends AbstractOnlinePay {
    private static final String TAG = "ErrorOnlinePay";

    /**
     * Passes no order to the superclass; the implicit no-argument super constructor runs instead.
     */
    ErrorOnlinePayCase() {
    }

    @Override
    public Observable<OnlinePayResult> queryPayResult(long payed, boolean isBScanC, boolean isSaveOrder) {
        LogHelper.debug(TAG, "[method = getTradeNo]");
        // The exception is built and the log line written when the method is called. Subscribing
        // only delivers the ready error, on the subscriber's own thread, since no scheduler is
        // set.
        return Observable.error(ApiException.builder()
                .errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message)
                .errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
    }

    @Override
    public Observable<OnlinePayResult> retryResult(OnlinePayResult onlinePayResult) {
        LogHelper.debug(TAG, "[method = startOnlinePay]");
        return Observable.error(ApiException.builder()
                .errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message)
                .errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
    }

    /**
     * saveResult and buildPayParam also fail with the same code, so callers cannot tell from the
     * error which step was reached.
     */
    @Override
    public Observable<OnlinePayResult> saveResult(OnlinePayResult onlinePayResult) {
        LogHelper.debug(TAG, "[method = retryOnlinePay]");
        return Observable.error(ApiException.builder()
                .errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message)
                .errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
    }

    @Override
    public Observable<OnlinePaySdkParam> buildPayParam(OrderPay pay) {
        LogHelper.debug(TAG, "[method = cancelOnlinePay]");
        return Observable.error(ApiException.builder()
                .errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message)
                .errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
    }
}
