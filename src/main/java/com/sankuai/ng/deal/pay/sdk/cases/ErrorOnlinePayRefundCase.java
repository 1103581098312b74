/*
 * Refund handler for orders with no fitting refund path. It implements OnlineRefundApi directly
 * rather than extending a base case, and each of its four methods ignores its arguments and
 * returns Observable.error with the ONLINE_PAY_ARGUMENT_EXCEPTION code and message. Callers
 * therefore see every refund step fail the same way.
 */
package com.sankuai.ng.deal.pay.sdk.cases;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.pay.sdk.bean.OnlinePayRefundResult;
import com.sankuai.ng.deal.pay.sdk.exception.PayErrorType;
import com.sankuai.ng.deal.pay.sdk.interfaces.OnlineRefundApi;

import io.reactivex.Observable;

public class ErrorOnlinePayRefundCase implements OnlineRefundApi {
    private static final String TAG = "ErrorOnlinePayRefund";

    /**
     * Takes no order, since none of the methods reads one.
     */
    ErrorOnlinePayRefundCase() {
    }

    @Override
    public Observable<OnlinePayRefundResult> queryRefund(String tradeNo, long refundAmount, String refundReason, OrderPay orderPay) {
        LogHelper.debug(TAG, "[method = startOnlinePayRefund]");
        // The error is made at call time and handed to each subscriber on its own thread; no
        // network call or scheduler is involved.
        return Observable.error(ApiException.builder()
                .errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message)
                .errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
    }

    @Override
    public Observable<OnlinePayRefundResult> saveRefundResult(OnlinePayRefundResult onlinePayRefundResult) {
        LogHelper.debug(TAG, "[method = retryOnlinePayRefund]");
        return Observable.error(ApiException.builder()
                .errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message)
                .errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
    }

    /**
     * Fails whether isSaveOrder is true or false, the same as refund below.
     */
    @Override
    public Observable<OnlinePayRefundResult> refundWithFlag(OrderPay orderPay, OnlinePayRefundResult onlinePayRefundResult, boolean isSaveOrder) {
        LogHelper.debug(TAG, "[method = saveOnlinePayRefundResult]");
        return Observable.error(ApiException.builder()
                .errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message)
                .errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
    }

    @Override
    public Observable<OnlinePayRefundResult> refund(OrderPay orderPay, OnlinePayRefundResult onlinePayRefundResult) {
        LogHelper.debug(TAG, "[method = saveOnlinePayRefundResult]");
        // Returns the same error as the other methods, whatever orderPay or result is passed.
        return Observable.error(ApiException.builder()
                .errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message)
                .errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
    }
}
