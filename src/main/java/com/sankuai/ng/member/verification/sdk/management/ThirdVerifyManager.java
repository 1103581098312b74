/*
 * Runs member-verification work for third-party member cards through three biz services: logout,
 * card lookup, pay-back, order-code verification cancellation and login. Logout, pay-back and
 * cancellation first push a dummy value through a RetryTransformers permission check, and they
 * call the biz service only from that check's onNext. Error code -101 from the check becomes the
 * fixed no-permission message. Biz callbacks turn ThirdMemberException into ApiException or
 * listener calls, and each outcome is reported through MemberMonitorHelper. Pay-back and
 * cancellation report elapsed time, measured from before the permission check.
 */
package com.sankuai.ng.member.verification.sdk.management;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.common.sdk.utils.OperationLogUtils;
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback;
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberException;
import com.sankuai.ng.kmp.member.consume.third.biz.operate.ThirdCardOperationBiz;
import com.sankuai.ng.kmp.member.consume.third.biz.pay.ThirdPayBiz;
import com.sankuai.ng.kmp.member.consume.third.biz.query.ThirdMemberQueryBiz;
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryReq;
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO;
import com.sankuai.ng.kmp.member.consume.third.data.to.req.VipLogoutReq;
import com.sankuai.ng.member.verification.biz.impl.helper.MemberMonitorHelper;
import com.sankuai.ng.member.verification.common.CardVerifyListener;
import com.sankuai.ng.member.verification.common.MemberVerificationCallback;
import com.sankuai.ng.member.verification.common.MonitorAssetsType;
import com.sankuai.ng.member.verification.common.PosMemberCallback;
import com.sankuai.ng.member.verification.common.intercallback.ApiCallback;
import com.sankuai.ng.member.verification.common.intercallback.PayCallback;
import com.sankuai.ng.member.verification.common.intercallback.VipPayBackCallback;
import com.sankuai.ng.member.verification.common.req.CancelMemberEquityReq;
import com.sankuai.ng.member.verification.common.to.PayBackReq;
import com.sankuai.ng.member.verification.common.to.PayBackResultItem;
import com.sankuai.ng.member.verification.common.to.PayBackResultResp;
import com.sankuai.ng.member.verification.common.to.checkout.PosMemberVO;
import com.sankuai.ng.member.verification.sdk.calculator.equity.util.PosMemberVoConverter;
import com.sankuai.ng.member.verification.sdk.util.OrderVersionHandler;
import com.sankuai.ng.member.verification.sdk.util.RetryTransformers;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.member.verification.sdk.util.ThirdConvertHelper;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.OrderCodeVerificationCancelReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.ThirdVipLogoutResp;
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ThirdVerifyManager extends MemberVerificationManagement {

    /**
     * Log tag used by every log call in this class, even though its text differs from the class
     * name.
     */
    private static final String TAG = "ThirdVerifyManagement";

    /**
     * Each manager builds its own biz instances. operateService handles login and logout,
     * payService handles pay-back and code-verification cancellation, and queryService handles
     * card lookup.
     */
    ThirdCardOperationBiz operateService = new ThirdCardOperationBiz();
    ThirdPayBiz payService = new ThirdPayBiz();
    ThirdMemberQueryBiz queryService = new ThirdMemberQueryBiz();

    /**
     * The verification mode is only passed on to the superclass; nothing in this class reads it.
     */
    public ThirdVerifyManager(int verificationMode) {
        super(verificationMode);
    }

    /**
     * Checks the operator's permission on this order before logging the member out. A failed check
     * goes through handleLogoutError, so callers see the same callbacks as for a failed logout
     * request.
     */
    @Override
    public void logoutMember(Order order, CardVerifyListener verifyListener, VipPayBackCallback callback) {
        LogHelper.info(TAG, "logoutMember checkPermission");
        // The emitted 1 only starts the chain. onNext ignores it and runs doLogout only once
        // checkOrderPermission has let the value through.
        Observable.just(1).compose(RetryTransformers.checkOrderPermission(order, true)).subscribe(new ApiSingleObserver<Integer>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull Integer integer) {
                doLogout(order, verifyListener, callback);
            }

            @Override
            public void onApiError(ApiException e) {
                ThirdMemberException tme = new ThirdMemberException();
                // A -101 code is shown as the fixed no-permission text and logged as an
                // interrupted flow. Any other code keeps its server message. Only the message is
                // copied into the new exception, not the code.
                if (e.getErrorCode() == -101) {
                    LogHelper.info(TAG,"[中断流程] " + e.getErrorMsg());
                    tme.setErrorMsg("此账号没有权限");
                } else {
                    tme.setErrorMsg(e.getErrorMsg());
                }
                handleLogoutError(tme, callback, verifyListener, order);
                LogHelper.error(TAG, "checkPermission error" + e.getErrorMsg());
            }
        });
    }

    private void doLogout(Order order, CardVerifyListener verifyListener, VipPayBackCallback callback) {
        // The request carries the order's current version, so the logout applies to that version
        // of the order.
        VipLogoutReq req = new VipLogoutReq(order.getOrderId(), order.getOrderVersion());
        // The cancellation is reported before the request is sent. It is therefore recorded even
        // when the logout then fails, and the failure is reported separately.
        MemberMonitorHelper.reportOrderBookingCancelled(order);
        operateService.logoutCard(req, new ThirdMemberCallback<ThirdVipLogoutResp>() {
            @Override
            public void onError(@NotNull ThirdMemberException error) {
                handleLogoutError(error, callback, verifyListener, order);
            }

            @Override
            public void onSuccess(ThirdVipLogoutResp thirdVipLogoutResp) {
                handleLogoutResponse(thirdVipLogoutResp, callback, verifyListener, order);
            }
        });
    }

    /**
     * Shared failure path for the permission check and the logout request. It logs the error,
     * informs both the callback and the listener, and then reports the failure unless an
     * order-version exception was already handled.
     */
    private void handleLogoutError(ThirdMemberException error, VipPayBackCallback callback, CardVerifyListener verifyListener, Order order) {
        LogHelper.error(TAG, "logoutMember enError", error);
        // The callback gets onSuccess on every outcome, here and in handleLogoutResponse. A
        // failure is then signalled by the onFailure call that follows.
        callback.onSuccess();
        // An empty or null message falls back to the generic "退出会员失败" text.
        callback.onFailure(StringUtils.isEmpty((CharSequence) error.getErrorMsg()) ? "退出会员失败" : error.getErrorMsg());
        // -1 takes the place of an order version, because no new version exists after a failure.
        verifyListener.onVerifyFailed(order.getOrderId(), -1);
        // an order version exception that is already handled is not reported again
        if (OrderVersionHandler.isHandleOrderVersionException(error)) {
            LogHelper.info(TAG, "onError: OrderVersionHandler.isHandleOrderVersionException()");
            return;
        }
        MemberMonitorHelper.reportOrderBookingFailure(order, error);
    }

    /**
     * A response that arrives does not by itself mean the logout worked. Only code 0 counts as
     * success; any other code is handled as a failure with the server's message.
     */
    private void handleLogoutResponse(ThirdVipLogoutResp thirdVipLogoutResp, VipPayBackCallback callback, CardVerifyListener verifyListener, Order order) {
        callback.onSuccess();
        if (thirdVipLogoutResp.getCode() != 0) {
            LogHelper.monitor(TAG, "logoutMember Error : orderVersion = " + thirdVipLogoutResp.getOrderVersion());
            callback.onFailure(thirdVipLogoutResp.getMsg());
            verifyListener.onVerifyFailed(order.getOrderId(), -1);
            // The failure is reported with a null throwable because no exception exists here, only
            // a non-zero response code.
            MemberMonitorHelper.reportOrderBookingFailure(order, (Throwable) null);
        } else {
            LogHelper.monitor(TAG, "logoutMember onSuccess : orderVersion = " + thirdVipLogoutResp.getOrderVersion());
            // The version returned by the server goes to both the listener and the monitor, so
            // later calls can use the updated order version.
            verifyListener.onVerifyPassed(order.getOrderId(), thirdVipLogoutResp.getOrderVersion());
            MemberMonitorHelper.reportOrderBookingResult(order, thirdVipLogoutResp.getOrderVersion());
        }
    }

    @Override
    public void queryCardMemberInfo(long orderId, String cardNo, PosMemberCallback callback, boolean flag1, boolean flag2) {
        MemberQueryReq param = new MemberQueryReq(cardNo, 0);
        queryService.queryVipMember(param, new ThirdMemberCallback<ThirdVipMemberSearchTO>() {
            @Override
            public void onError(@NotNull ThirdMemberException error) {
                LogHelper.error(TAG, "onError: ", error);
                callback.onError(error.getCode(), error.getErrorMsg());
                MemberMonitorHelper.reportLoadMemberCardFailure(orderId, cardNo, error);
            }

            @Override
            public void onSuccess(ThirdVipMemberSearchTO thirdVipMemberSearchTO) {
                // Converts the search result into the POS-side member view before
                // callback.onMemberLoaded is called.
                PosMemberVO memberVO = PosMemberVoConverter.fromThirdVipSearch(thirdVipMemberSearchTO, 0);
                callback.onMemberLoaded(memberVO);
                MemberMonitorHelper.reportLoadThirdMemberSuccess(orderId, cardNo, thirdVipMemberSearchTO);
            }
        });
    }

    @Override
    public void payBack(Order order, PayBackReq payBackReq, ApiSingleObserver<PayBackResultResp> observer, MonitorAssetsType monitorAssetsType) {
        ThirdVipPayBackReq thirdVipPayBackReq = ThirdConvertHelper.convertToThirdPayBackReq(payBackReq);
        MemberMonitorHelper.reportThirdVipPayBackRequest(thirdVipPayBackReq);
        // The start time is taken before the permission check. The duration that doPayBack reports
        // therefore includes the time the check took.
        final long start = System.currentTimeMillis();
        Observable.just(1).compose(RetryTransformers.checkPermission(2)).subscribe(new ApiSingleObserver<Integer>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull Integer integer) {
                doPayBack(thirdVipPayBackReq, start, order, monitorAssetsType, observer);
            }

            @Override
            public void onApiError(ApiException e) {
                // Same mapping as in logoutMember: -101 becomes a new ApiException that holds only
                // the no-permission text, and any other error goes to the observer unchanged.
                if (e.getErrorCode() == -101) {
                    observer.onApiError(new ApiException().errorMsg("此账号没有权限"));
                } else {
                    observer.onApiError(e);
                }

            }
        });
    }

    @Override
    public Observable<Integer> cancelMemberEquity(CancelMemberEquityReq cancelMemberEquityReq) {
        return null;
    }

    @Override
    public void queryPayResult(PayQueryReq payQueryReq, MemberVerificationCallback callback, CardVerifyListener listener, PayCallback apiCallback) {

    }

    @Override
    public void cancelVerifyMember(Order order, long verifyMode, String token, MemberVerificationCallback memberVerificationCallback, ApiCallback apiCallback) {

    }

    @Override
    public void exitSilentLogin(OrderTO order, ApiSingleObserver<Integer> apiCallback) {

    }

    /**
     * Same permission-then-request pattern as payBack, with argument 3 to checkPermission. The
     * start time covers the check and the cancellation request.
     */
    @Override
    public void cancelOrderCodeVerification(OrderCodeVerificationCancelReq orderCodeReq, ApiSingleObserver<Integer> observer) {
        final long start = System.currentTimeMillis();
        Observable.just(1).compose(RetryTransformers.checkPermission(3)).subscribe(new ApiSingleObserver<Integer>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull Integer integer) {
                doCancelVerification(orderCodeReq, start, observer);
            }

            @Override
            public void onApiError(ApiException e) {
                if (e.getErrorCode() == -101) {
                    observer.onApiError(new ApiException().errorMsg("此账号没有权限"));
                } else {
                    observer.onApiError(e);
                }

            }
        });
    }

    /**
     * Sends the refund. On failure it reports the elapsed time and passes code and message on as
     * an ApiException. On success it converts the response, shows a toast only when every item
     * succeeded, and always forwards the converted result.
     */
    private void doPayBack(ThirdVipPayBackReq thirdVipPayBackReq, long start, Order order, MonitorAssetsType monitorAssetsType, ApiSingleObserver<PayBackResultResp> observer) {
        payService.payBackReq(thirdVipPayBackReq, new ThirdMemberCallback<ThirdVipPayBackResp>() {
            @Override
            public void onError(@NotNull ThirdMemberException error) {
                MemberMonitorHelper.reportThirdVipPayBackFailure(thirdVipPayBackReq, error, System.currentTimeMillis() - start, order, monitorAssetsType);
                observer.onApiError(new ApiException().errorCode(error.getCode()).errorMsg(error.getErrorMsg()));
            }

            @Override
            public void onSuccess(ThirdVipPayBackResp thirdVipPayBackResp) {
                MemberMonitorHelper.reportThirdVipPayBackSuccess(thirdVipPayBackReq, thirdVipPayBackResp, System.currentTimeMillis() - start, order, monitorAssetsType);
                PayBackResultResp convert = ThirdConvertHelper.convertPayBackResult(thirdVipPayBackResp);
                // Pay items and coupon items are merged so that one check covers both. For
                // example, results [1] for pay and [1, 1] for coupons show the toast, while [1]
                // and [1, 0] do not.
                List<PayBackResultItem> list = new ArrayList<>();
                list.addAll(convert.getPayList());
                list.addAll(convert.getCouponList());
                LogHelper.info(TAG, "onSuccess: ", list);
                if (!CollectionUtils.isEmpty(list) && isAllPayBackSuccess(list)) {
                    ToastUtils.show("撤销成功");
                }
                // The observer receives the result even when some items failed, so the caller must
                // inspect each item's result itself.
                observer.onNext(convert);
            }
        });
    }

    /**
     * Calls payService to cancel the code verification. Each outcome is reported with the order id
     * and the elapsed time before it reaches the observer.
     */
    private void doCancelVerification(OrderCodeVerificationCancelReq orderCodeReq, long startTime, ApiSingleObserver<Integer> observer) {
        payService.cancelVerification(orderCodeReq, new ThirdMemberCallback<Integer>() {
            @Override
            public void onError(@NotNull ThirdMemberException error) {
                MemberMonitorHelper.reportCancelCodeVerificationFailure(orderCodeReq.getOrderId(), System.currentTimeMillis() - startTime, error);
                observer.onApiError(new ApiException().errorCode(error.getCode()).errorMsg(error.getErrorMsg()));
            }

            @Override
            public void onSuccess(Integer integer) {
                MemberMonitorHelper.reportCancelCodeVerificationSuccess(orderCodeReq.getOrderId(), System.currentTimeMillis() - startTime);
                observer.onNext(integer);
            }
        });
    }

    /**
     * Returns true only for a non-empty list in which every item's result is exactly 1. An empty
     * list returns false, so a refund with no items never shows the success toast.
     */
    private boolean isAllPayBackSuccess(List<PayBackResultItem> resultItemList) {
        if (CollectionUtils.isEmpty(resultItemList)) {
            return false;
        }
        for (PayBackResultItem item : resultItemList) {
            if (item.getResult() != 1) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void loginMember(VipLoginReq req, ApiSingleObserver<Integer> observer) {
        operateService.loginCard(req, new ThirdMemberCallback<Integer>() {
            @Override
            public void onError(@NotNull ThirdMemberException error) {
                observer.onApiError(new ApiException().errorCode(error.getCode()).errorMsg(error.getErrorMsg()));
            }

            @Override
            public void onSuccess(Integer orderVersion) {
                // On success the order version passes through orderReloadTransformer first. The
                // observer then gets the result on the ThreadUtils scheduler, not on the thread
                // of this callback.
                Observable.just(orderVersion).compose(OperationLogUtils.orderReloadTransformer(false)).observeOn(ThreadUtils.getScheduler()).subscribe(observer);
            }
        });
    }
}
