/*
 * Adapts the retrying pay-query callback interface to an RxJava ObservableEmitter. onResult emits
 * the response and completes, and onError passes the library exception on. Request hooks report
 * query success or failure to GroupCouponMonitor for the order given at construction and swallow
 * their own exceptions. It logs under the same tag as GroupCouponQueryPayCallback, so the two
 * share log output.
 */
package com.sankuai.ng.checkout.mobile.pay.group.callback;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayQueryRetryRequestCallback;
import com.sankuai.ng.kmp.common.net.KMPApiException;
import com.sankuai.ng.sdk.groupcoupon.util.GroupCouponMonitor;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;

import io.reactivex.ObservableEmitter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 团购券支付查询回调
 */
public class GroupCouponQueryPayV2Callback implements PayQueryRetryRequestCallback {

    private static final String LOG_TAG = "KMP_PAY_GroupCouponQueryPayCallback";

    private ObservableEmitter<PayQueryResp> emitter;
    private Order order;

    public GroupCouponQueryPayV2Callback(Order order, ObservableEmitter<PayQueryResp> emitter) {
        this.emitter = emitter;
        this.order = order;
    }

    @Override
    public void onRequestError(@Nullable PayQueryReq req, @NotNull KMPApiException e, long elapsedMillis) {
        try {
            // Monitoring is best-effort; any exception from the report is logged and dropped.
            GroupCouponMonitor.reportQueryPayCouponFailed2(req, e, elapsedMillis, order);
        } catch (Exception exception) {
            LogHelper.error(LOG_TAG, "report failed is exception" + exception);
        }
    }

    @Override
    public void onRequestSuccess(PayQueryReq req, PayQueryResp result, long elapsedMillis) {
        try {
            // Error code 0 is set on the synthetic ApiResponse built around the query result for
            // the monitor.
            ApiResponse<PayQueryResp> response = new ApiResponse<>();
            response.setData(result);
            response.setErrorCode(0);
            GroupCouponMonitor.handleQueryPayCouponResponse(req, response, elapsedMillis, order);
        } catch (Exception e) {
            LogHelper.error(LOG_TAG, "report success is exception" + e);
        }
    }

    @Override
    public void onError(@NotNull KMPApiException error) {
        // With no emitter the error is logged and lost, and no subscriber is notified.
        if (emitter == null) {
            LogHelper.error(LOG_TAG, "[method = onApiError]: mEmitter is null");
            return;
        }
        emitter.onError(error);
    }

    @Override
    public void onResult(PayQueryResp response) {
        if (emitter == null) {
            LogHelper.error(LOG_TAG, "[method = onApiError]: mEmitter is null");
            return;
        }
        // Completing right after the first value means later results on the same emitter are not
        // delivered.
        emitter.onNext(response);
        emitter.onComplete();
    }

    /**
     * Start and finish hooks are left empty; the emitter alone signals the outcome.
     */
    @Override
    public void onFinish() {

    }

    @Override
    public void onStart() {

    }

}
