/*
 * Runs the member verification operations on top of three business services built in the
 * constructor: one for order operations, one for payment and one for member queries. Each method
 * turns a service call into an RxJava chain, switches delivery to the SDK's main-thread scheduler
 * and hands results or errors to the caller's callbacks, reporting monitor events along the way.
 * Cancelling a verification and logging out both resubmit the given order behind an order-retry
 * transformer. Payback first passes through a retry gate, and only then calls the payment service.
 * `queryPayResult` and `cancelOrderCodeVerification` do nothing.
 */
package com.sankuai.ng.member.verification.sdk.management;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.common.sdk.utils.OperationLogUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.member.verification.biz.impl.helper.MemberMonitorHelper;
import com.sankuai.ng.member.verification.biz.impl.operate.VipOperateServiceImpl;
import com.sankuai.ng.member.verification.biz.impl.pay.PayBizImpl;
import com.sankuai.ng.member.verification.biz.impl.query.MemberInfoQueryImpl;
import com.sankuai.ng.member.verification.biz.operate.OrderOperation;
import com.sankuai.ng.member.verification.biz.pay.PayService;
import com.sankuai.ng.member.verification.biz.pay.exception.MemberException;
import com.sankuai.ng.member.verification.biz.query.MemberVerificationQuery;
import com.sankuai.ng.member.verification.common.CardVerifyListener;
import com.sankuai.ng.member.verification.common.MemberVerificationCallback;
import com.sankuai.ng.member.verification.common.MonitorAssetsType;
import com.sankuai.ng.member.verification.common.PosMemberCallback;
import com.sankuai.ng.member.verification.common.intercallback.ApiCallback;
import com.sankuai.ng.member.verification.common.intercallback.PayCallback;
import com.sankuai.ng.member.verification.common.intercallback.VipPayBackCallback;
import com.sankuai.ng.member.verification.common.req.CancelMemberEquityReq;
import com.sankuai.ng.member.verification.common.to.CardMemberInfoTO;
import com.sankuai.ng.member.verification.common.to.PayBackReq;
import com.sankuai.ng.member.verification.common.to.PayBackResultResp;
import com.sankuai.ng.member.verification.sdk.MemberVerificationSDK;
import com.sankuai.ng.member.verification.sdk.calculator.equity.util.PosMemberVoConverter;
import com.sankuai.ng.member.verification.sdk.exception.CancelVerifyException;
import com.sankuai.ng.member.verification.sdk.model.UpdateVersionException;
import com.sankuai.ng.member.verification.sdk.util.MemberVerifyVoUtils;
import com.sankuai.ng.member.verification.sdk.util.OrderVersionHandler;
import com.sankuai.ng.member.verification.sdk.util.RetryTransformers;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.OrderCodeVerificationCancelReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

// 会员核销管理类
public class MemberVerificationManagementImpl extends MemberVerificationManagement {
    /**
     * Log and monitor tag shared by every log call in this class.
     */
    private static final String TAG = "NgVerifyManagement";

    /**
     * Order-submitting service used by login, silent-login exit, cancel-verify and logout; created
     * once per instance in the constructor.
     */
    OrderOperation operateBiz;

    /**
     * Payment service used by `cancelMemberEquity` and `doPayBack`.
     */
    PayService payBiz;

    /**
     * Query service used only by `queryCardMemberInfo`, both for the lookup and for its order
     * transformer.
     */
    MemberVerificationQuery queryBiz;

    /**
     * The mode is only stored by the base class; nothing in this class reads it.
     */
    public MemberVerificationManagementImpl(int mode) {
        super(mode);

        operateBiz = new VipOperateServiceImpl();
        payBiz = new PayBizImpl();
        queryBiz = new MemberInfoQueryImpl();
    }

    /**
     * Empty body: none of the three callbacks is ever invoked, so a caller waiting on them gets no
     * result.
     */
    @Override
    public void queryPayResult(PayQueryReq payQueryReq, MemberVerificationCallback memberVerificationCallback, CardVerifyListener cardVerifyListener, PayCallback payCallback) {
        //不做操作
    }

    /**
     * 登录会员核销项
     *
     * @param vipLoginReq    请求
     * @param apiMrpcCallback 请求响应
     */
    @Override
    public void loginMember(VipLoginReq vipLoginReq, ApiSingleObserver<Integer> apiMrpcCallback) {
        // Logs the request through its `toString`.
        LogHelper.info("MemberInfo", "NgVerifyManagement#loginMember:-" + vipLoginReq);
        // The login result goes through the order-reload transformer with `false`, and both the
        // value and any error reach `apiMrpcCallback` on the main-thread scheduler, so the
        // callback may touch UI.
        operateBiz.vipLogin(vipLoginReq).compose(OperationLogUtils.orderReloadTransformer(false))
                .observeOn(MemberVerificationSDK.getMainThreadScheduler())
                .subscribe(apiMrpcCallback);
    }

    @Override
    public void exitSilentLogin(OrderTO orderTO, ApiSingleObserver<Integer> apiMrpcCallback) {
        LogHelper.info("MemberInfo", "NgVerifyManagement#exitSilentLoginMember:-" + apiMrpcCallback);
        // Same pipeline as `loginMember`, but it submits the given `OrderTO` instead of a login
        // request.
        operateBiz.submitOrderTo(orderTO).compose(OperationLogUtils.orderReloadTransformer(false))
                .observeOn(MemberVerificationSDK.getMainThreadScheduler())
                .subscribe(apiMrpcCallback);
    }


    /**
     * Empty body: `callback` never receives a value or an error.
     */
    @Override
    public void cancelOrderCodeVerification(OrderCodeVerificationCancelReq request, ApiSingleObserver<Integer> callback) {
        //不做操作
    }


    @Override
    public void cancelVerifyMember(Order verifyOrder, long memberId, String cardNo, MemberVerificationCallback changeMemberCardCallback, ApiCallback apiCallback) {
        // A null order or null change-card callback ends the call with only a monitor log, and no
        // callback fires. `apiCallback` is not checked here, and `changeMemberCardCallback` is
        // used only in this check.
        if (null == verifyOrder || null == changeMemberCardCallback) {
            LogHelper.monitor(TAG, "changeCard called with null == order || null == iChangeMemberCardCallback");
            return;
        }

        // Reported before the subscription starts, so it is recorded even if the submit later
        // fails.
        MemberMonitorHelper.reportOrderBookingCancelled(verifyOrder);

        // The order is wrapped in a one-item stream so the order-retry transformer can be composed
        // ahead of the submit. The Integer that the submit emits is then delivered on the main
        // thread.
        Observable.just(verifyOrder)
                .compose(RetryTransformers.applyOrderRetry(verifyOrder, false))
                .flatMap(new Function<Order, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(@NonNull Order order) throws Exception {
                        return operateBiz.submitOrder(order);
                    }
                })
                .observeOn(MemberVerificationSDK.getMainThreadScheduler())
                .subscribe(new ApiSingleObserver<Integer>() {
                    @Override
                    public void onNext(@NonNull Integer integer) {
                        // Logs the version still held by `verifyOrder`, not the emitted Integer.
                        LogHelper.monitor(TAG, "cancelVerifyMember onSuccess : orderVersion = " + verifyOrder.getOrderVersion());
                        MemberMonitorHelper.reportChangeCardSuccess(verifyOrder, memberId);
                        // Forwards the Integer emitted by `submitOrder` unchanged.
                        apiCallback.onCode(integer);
                    }

                    @Override
                    public void onApiError(ApiException apiMrpcExceptionV2) {
                        // Only error code -101 has its message replaced with the no-permission
                        // text. This happens before logging, the failure report and
                        // `apiCallback.onError`, so all three see the new message.
                        if (apiMrpcExceptionV2.getErrorCode() == -101) {
                            apiMrpcExceptionV2.errorMsg("此账号没有权限");
                        }
                        LogHelper.error(TAG, "cancelVerifyMember onError", apiMrpcExceptionV2);
                        MemberMonitorHelper.reportChangeCardFailure(verifyOrder, memberId, apiMrpcExceptionV2);
                        apiCallback.onError(apiMrpcExceptionV2);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // The begin report fires at subscription, before the submit runs. The
                        // disposable is not kept, so this call cannot be cancelled afterwards.
                        MemberMonitorHelper.reportChangeCardBegin(verifyOrder, memberId);
                    }
                });
    }

    @Override
    public void logoutMember(Order verifyOrder, CardVerifyListener cardVerifyListener, VipPayBackCallback vipPayBackCallback) {
        // Same guard as `cancelVerifyMember`; `vipPayBackCallback` is not null-checked and is used
        // in both outcomes.
        if (null == verifyOrder || null == cardVerifyListener) {
            LogHelper.monitor(TAG, "logout() called with:null == order || iLogoutMemberCallback == null");
            return;
        }

        MemberMonitorHelper.reportOrderBookingCancelled(verifyOrder);

        // Same retry-then-submit chain as `cancelVerifyMember`, written as a lambda.
        Observable.just(verifyOrder)
                .compose(RetryTransformers.applyOrderRetry(verifyOrder, false))
                .flatMap((Function<Order, ObservableSource<Integer>>) order -> operateBiz.submitOrder(order))
                .observeOn(MemberVerificationSDK.getMainThreadScheduler())
                .subscribe(new ApiSingleObserver<Integer>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(Integer orderVersion) {
                        // The emitted Integer is treated as the order's new version and passed to
                        // `onVerifyPassed`.
                        LogHelper.monitor(TAG, "logoutMember onSuccess : orderVersion = " + orderVersion);
                        vipPayBackCallback.onSuccess();
                        cardVerifyListener.onVerifyPassed(verifyOrder.getOrderId(),orderVersion);
                    }

                    @Override
                    public void onApiError(ApiException apiMrpcException) {
                        // `onSuccess` runs first on every error path as well, before the failure
                        // branches below.
                        vipPayBackCallback.onSuccess();
                        LogHelper.error(TAG, "logoutMember enError", apiMrpcException);
                        // Three cases decide the version given to `onVerifyFailed`. If the cause
                        // is a `CancelVerifyException`, its payback response goes to `onPayBack`
                        // and the version comes from that response. An `UpdateVersionException`
                        // shows a toast and supplies its own version. Any other error shows a
                        // toast and passes -1.
                        if(apiMrpcException.getCause() != null && apiMrpcException.getCause() instanceof CancelVerifyException){
                            CancelVerifyException cancelVerifyException = ((CancelVerifyException)apiMrpcException.getCause());
                            vipPayBackCallback.onPayBack(cancelVerifyException.getVipPayBackResp());
                            cardVerifyListener.onVerifyFailed(verifyOrder.getOrderId(),cancelVerifyException.getVipPayBackResp().orderVersion);
                        }else if(apiMrpcException instanceof UpdateVersionException){
                            ToastUtils.show(apiMrpcException.getErrorMsg());
                            cardVerifyListener.onVerifyFailed(verifyOrder.getOrderId(),((UpdateVersionException) apiMrpcException).orderVersion);
                        }else{
                            ToastUtils.show(apiMrpcException.getErrorMsg());
                            cardVerifyListener.onVerifyFailed(verifyOrder.getOrderId(),-1);
                        }
                        // Runs after the listener has been notified. Code -101 and errors that
                        // `OrderVersionHandler` recognises stop here with a toast, so only the
                        // remaining errors reach `reportOrderFailure`.
                        if (apiMrpcException.getErrorCode() == -101){
                            LogHelper.info(TAG, "[中断流程] " + apiMrpcException.getErrorMsg());
                            ToastUtils.show(apiMrpcException.getErrorMsg());
                            return;
                        }
                        if (OrderVersionHandler.isHandleOrderVersionException(apiMrpcException)) {
                            LogHelper.info(TAG, "onError: OrderVersionHandler.isHandleOrderVersionException()");
                            ToastUtils.show(apiMrpcException.getErrorMsg());
                            return;
                        }

                        MemberMonitorHelper.reportOrderFailure(verifyOrder, apiMrpcException);
                    }
                });
    }

    @Override
    public void queryCardMemberInfo(long memberId, String cardNo, PosMemberCallback iMemberCardAccountCallback, boolean showEntityGoodsBySelectedMeal, boolean isRefreshPrice) {
        // `cardNo` is used only for monitoring. `showEntityGoodsBySelectedMeal` is not read, and
        // the second argument to the query is always `true`.
        Observable<CardMemberInfoTO> memberInfoObservable = queryBiz.queryCardMemberInfo(memberId, true, isRefreshPrice)
                .flatMap(new Function<CardMemberInfoTO, ObservableSource<CardMemberInfoTO>>() {
                    @Override
                    public ObservableSource<CardMemberInfoTO> apply(@NonNull CardMemberInfoTO cardMemberInfoTO) throws Exception {
                        // Each member-info result is re-wrapped and passed through the query
                        // service's order transformer. It receives the member id, a null argument,
                        // the current order read from `OrderDataCenter` at the moment the item
                        // arrives, and the result's card info.
                        return Observable.just(cardMemberInfoTO)
                                .compose(queryBiz.applyOrderTransformer(memberId,
                                        null, OrderDataCenter.getInstance().getOrder(), cardMemberInfoTO.getCardInfoTO())
                                );
                    }
                });

        memberInfoObservable
                .observeOn(MemberVerificationSDK.getMainThreadScheduler())
                .subscribe(new ApiSingleObserver<CardMemberInfoTO>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull CardMemberInfoTO cardMemberInfoTO) {
                        // The result is converted to the POS member form for the callback before
                        // the success report is sent.
                        iMemberCardAccountCallback.onMemberLoaded(PosMemberVoConverter.fromCardMemberInfo(cardMemberInfoTO));
                        MemberMonitorHelper.reportLoadMemberCardSuccess(memberId, cardNo, cardMemberInfoTO);
                    }

                    @Override
                    public void onApiError(ApiException apiMrpcException) {
                        LogHelper.error(TAG, "onError: ", apiMrpcException);
                        // Splits the exception into its code and message for the callback.
                        iMemberCardAccountCallback.onError(apiMrpcException.getErrorCode(),apiMrpcException.getErrorMsg());
                        MemberMonitorHelper.reportLoadMemberCardFailure(memberId, cardNo, apiMrpcException);
                    }
                });
    }
    @Override
    public Observable<Integer> cancelMemberEquity(CancelMemberEquityReq combineReq) {
        // Settles only the order carried by `combineReq`. The returned Observable does nothing
        // until the caller subscribes, and it emits on the main thread.
        return payBiz.settleOrder(combineReq.getOrder())
                .observeOn(MemberVerificationSDK.getMainThreadScheduler());
    }

    /**
     * 回款
     */
    @Override
    public void payBack(Order orderTO, PayBackReq vipPayBackReq,
            final ApiSingleObserver<PayBackResultResp> vipPayBackCallback, MonitorAssetsType monitorAssetsType) {
        // Captured before the retry gate, so the durations reported by `doPayBack` include the
        // time spent in the gate.
        long startTime = System.currentTimeMillis();
        // Built once, so every `doPayBack` run reuses the same request.
        VipPayBackReq request = MemberVerifyVoUtils.buildVipPayBackReq(vipPayBackReq);
        MemberMonitorHelper.reportVipPayBackRequest(request);

        // The gate emits a single `1` through `retryTransformer(2)`, and `onNext` starts the
        // payback. `doPayBack` subscribes `vipPayBackCallback` itself, so its errors go straight
        // to the caller; this observer's `onApiError` sees only errors from the gate stream.
        Observable.just(1)
                .compose(RetryTransformers.retryTransformer(2))
                .subscribe(new ApiSingleObserver<Integer>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {

                        doPayBack(request, orderTO, startTime, monitorAssetsType, vipPayBackCallback);
                    }

                    @Override
                    public void onApiError(ApiException apiError) {
                        // Code -101 becomes a new `ApiException` holding only the no-permission
                        // message, so the original exception is not passed on. Any other error is
                        // forwarded as it is.
                        if (apiError.getErrorCode() == -101) {
                            vipPayBackCallback.onApiError(new ApiException().errorMsg("此账号没有权限"));
                        } else {
                            vipPayBackCallback.onApiError(apiError);
                        }
                    }
                });


    }

    /**
     * Calls the payment service's retrying payback and reports success or failure with the elapsed
     * milliseconds since `startTime`. It maps the response to a `PayBackResultResp` and converts
     * order-version errors before delivering on the main thread.
     */
    private void doPayBack(
            final VipPayBackReq request,
            final Order orderTO,
            final long startTime,
            final MonitorAssetsType monitorAssetsType,
            final ApiSingleObserver<PayBackResultResp> vipPayBackCallback) {

        // `doOnError` sits before `onErrorResumeNext`, so the failure report sees the raw
        // throwable, including an unconverted `MemberException`.
        payBiz.vipPayBackRetry(request, orderTO)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MemberMonitorHelper
                                .reportVipPayBackFailure(request, throwable, System.currentTimeMillis() - startTime, orderTO, monitorAssetsType);
                    }
                })
                .doOnNext(new Consumer<VipPayBackResp>() {
                    @Override
                    public void accept(VipPayBackResp vipPayBackResp) throws Exception {
                        // The success report uses the raw service response, before it is mapped to
                        // the caller's result type.
                        MemberMonitorHelper
                                .reportVipPayBackSuccess(request, vipPayBackResp, System.currentTimeMillis() - startTime, orderTO, monitorAssetsType);
                    }
                })
                .flatMap(new Function<VipPayBackResp, ObservableSource<PayBackResultResp>>() {
                    @Override
                    public ObservableSource<PayBackResultResp> apply(@NonNull VipPayBackResp vipPayBackResp) throws Exception {
                        return Observable.just(MemberVerifyVoUtils.buildPayBackResult(vipPayBackResp));
                    }
                })
                //MemberException 转为携带订单版本的 UpdateVersionException
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends PayBackResultResp>>() {
                    @Override
                    public ObservableSource<? extends PayBackResultResp> apply(@NonNull Throwable throwable) throws Exception {
                        // A `MemberException` is rewrapped as an `UpdateVersionException` that
                        // carries its order version, so subscribers can read the version from the
                        // exception type. Every other throwable passes through unchanged.
                        if (throwable instanceof MemberException) {
                            return Observable.error(new UpdateVersionException(throwable, ((MemberException) throwable).getOrderVersion()));
                        }
                        return Observable.error(throwable);
                    }
                })
                .observeOn(MemberVerificationSDK.getMainThreadScheduler())
                .subscribe(vipPayBackCallback);
    }
}
