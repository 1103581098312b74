/*
 * Runs a member recharge paid with a trade number from a ResultSource, and reports the outcome on
 * a PublishSubject. createObservable waits for a successful result from the ResultSource, keeps
 * its data as the trade number, calls startPayment and forwards that flow's first result. doCharge
 * submits the charge with the trade number. A paid answer emits success, a pending answer starts
 * polling queryCharge once a second, and other answers emit code 502 with a message. Polling stops
 * on payStatus 2 (success) or 3, 5, 6 or 10 (failure), or when 63 retries or 64 seconds have
 * passed.
 */
package com.sankuai.ng.business.mobile.member.pay.command;

import com.sankuai.ng.business.mobile.member.base.MemberObserver;
import com.sankuai.ng.business.mobile.member.pay.api.bean.CLoudPayStatus;
import com.sankuai.ng.business.mobile.member.pay.api.bean.req.RechargeVO;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.ChargeResp;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.PreChargeResp;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberChargeRuleVO;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberStaffVO;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.member.Result2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class OnlineRechargeCommand extends RechargeCommand {

    /**
     * Supplies the stream whose successful result carries the trade number that the charge is sent
     * with.
     */
    public interface ResultSource {

        Observable<Result2<String>> getResultStream();

    }

    /**
     * Must be set through setResultSource before subscribing; without it, createObservable returns
     * a subject that never emits.
     */
    private ResultSource resultSource;
    /**
     * Set from the ResultSource's data just before startPayment is called, and sent with the
     * charge in doCharge.
     */
    private String tradeNo;
    /**
     * Set when the charge answer is pending; scheduleRetry measures the 64-second limit from here,
     * not from the first request.
     */
    private long startTime;

    /**
     * 最多重试64s
     */
    private static final int MAX_RETRY_COUNT = 63;
    /**
     * Both limits apply, and polling ends at whichever is reached first, the count or the clock.
     */
    private static final int TIMEOUT_MILLIS = 64000;
    private static final int RETRY_DELAY_SECONDS = 1;

    public OnlineRechargeCommand(RechargeVO rechargeVO, PayConfig payConfig, MemberChargeRuleVO.Gift gift, MemberStaffVO staff, ConfirmDialog confirmDialog) {
        super(rechargeVO, payConfig, gift, staff, confirmDialog);
    }

    public OnlineRechargeCommand setResultSource(ResultSource resultSource) {
        this.resultSource = resultSource;
        return this;
    }

    @Override
    protected Observable<Result2<String>> createObservable() {
        // The subject is returned at once and fed later, so a subscriber sees only results emitted
        // after it subscribes.
        final PublishSubject<Result2<String>> subject = PublishSubject.create();
        if (resultSource != null) {
            resultSource.getResultStream().subscribe(new Consumer<Result2<String>>() {
                @Override
                public void accept(Result2<String> result) throws Exception {
                    // Null or unsuccessful results are ignored and leave the subject waiting; each
                    // successful result starts a payment.
                    if (result != null && result.isSuccess()) {
                        tradeNo = result.getData();
                        Observable<Result2<String>> pay = startPayment();
                        pay.subscribe(new Observer<Result2<String>>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Result2<String> result) {
                                // The subject completes right after this first result; errors and
                                // completion of the payment flow are not forwarded.
                                subject.onNext(result);
                                subject.onComplete();
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                    }
                }
            });
        }
        return subject;
    }

    @Override
    protected void doCharge(final PreChargeResp preChargeResp, final PublishSubject<Result2<String>> subject) {
        confirmService.chargeOnline(preChargeResp.orderNo, rechargeVO, tradeNo, gift, staff)
                .subscribe(new MemberObserver<ChargeResp>() {
                    @Override
                    public void onSuccess(ChargeResp chargeResp) {
                        // handleErrorCode is asked only when a status is present; a true return
                        // means it has handled the subject.
                        if (chargeResp != null && chargeResp.status != null
                                && handleErrorCode(preChargeResp, chargeResp.status.code, chargeResp.status.msg, subject)) {
                            return;
                        }

                        // Paid needs both a successful status and payStatus 2, so payStatus 2 with
                        // a failed status is neither paid nor pending and falls to the 502 branch.
                        if (isPaid(chargeResp)) {
                            Result2<String> errorResult = new Result2<>();
                            errorResult.setSuccess();
                            subject.onNext(errorResult);
                            subject.onComplete();
                        } else if (isPending(chargeResp)) {
                            startTime = TimeManager2.getInstance().now();
                            // The first poll runs at once with the full count of 63.
                            pollPayStatus(preChargeResp.orderNo, rechargeVO.cardId, true, MAX_RETRY_COUNT, subject);
                        } else {
                            Result2<String> errorResult = new Result2<>();
                            errorResult.setCode(502);
                            // A null response still emits 502, but with a null message.
                            errorResult.setMessage(chargeResp != null ? chargeResp.payStateMsg : null);
                            subject.onNext(errorResult);
                            subject.onComplete();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void showError(ApiException e) {
                        if (handleErrorCode(preChargeResp, e.getErrorCode(), e.getErrorMsg(), subject)) {
                            return;
                        }
                        Result2<String> errorResult = new Result2<>();
                        errorResult.setCode(502);
                        errorResult.setMessage(e.getErrorMsg());
                        subject.onNext(errorResult);
                        subject.onComplete();
                    }
                });
    }

    private void pollPayStatus(final long orderNo, final long cardId, final boolean isThirdScan, final int retryCount, final PublishSubject<Result2<String>> subject) {
        confirmService.queryCharge(String.valueOf(orderNo), cardId, isThirdScan)
                .subscribe(new MemberObserver<ChargeResp>() {
                    @Override
                    public void showError(ApiException apiException) {
                        // A failed query does not end polling; it uses one attempt and is retried
                        // like a pending status.
                        scheduleRetry(orderNo, cardId, isThirdScan, retryCount, subject);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(ChargeResp chargeResp) {
                        // Here payStatus 2 alone means success, whatever the status field says,
                        // unlike isPaid.
                        if (chargeResp != null && chargeResp.payStatus == 2) {
                            Result2<String> errorResult = new Result2<>();
                            errorResult.setSuccess();
                            subject.onNext(errorResult);
                            subject.onComplete();
                        } else if (chargeResp != null
                                && (chargeResp.payStatus == 3
                                || chargeResp.payStatus == 5
                                || chargeResp.payStatus == 6
                                || chargeResp.payStatus == 10)) {
                            // The terminal failure is emitted whether or not confirmDialog is set.
                            // When the server gives no message, the text comes from CLoudPayStatus
                            // for that payStatus.
                            String message = chargeResp.payStateMsg;
                            emitFailure(subject, StringUtils.isEmpty(message) ? CLoudPayStatus.getPayRespMsg(chargeResp.payStatus) : message);
                        } else {
                            // Every other payStatus is retried, including 0, 1 or a null response.
                            scheduleRetry(orderNo, cardId, isThirdScan, retryCount, subject);
                        }
                    }
                });
    }

    private void scheduleRetry(final long orderNo,
                               final long cardId,
                               final boolean isThirdScan,
                               final int retryCount,
                               final PublishSubject<Result2<String>> subject) {
        // Example: the first poll runs with 63, and each retry passes one less after a one-second
        // delay. The poll made with 0 is the last, so there are at most 64 queries. Each query
        // also takes time, so the 64000 ms limit from startTime can end polling sooner.
        boolean shouldRetry = retryCount > 0 && TimeManager2.getInstance().now() <= startTime + TIMEOUT_MILLIS;
        if (shouldRetry) {
            // 延迟1s后继续请求
            Observable.just(retryCount).delay(RETRY_DELAY_SECONDS, TimeUnit.SECONDS).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    // The delayed value is the current count, and the next poll receives it minus
                    // one.
                    pollPayStatus(orderNo, cardId, isThirdScan, integer - 1, subject);
                }
            });
            return;
        } else {
            // Once retries or time run out, this fixed notice is emitted as a 502 failure.
            String errorMsg = "支付失败，如用户已扣款，系统将在3个工作日内为用户自动退款，金额自动返回用户支付账户中，如有疑问可联系工作人员";
            emitFailure(subject, errorMsg);
        }
    }

    private void emitFailure(final PublishSubject<Result2<String>> subject, final String errorMsg) {
        Result2<String> errorResult = new Result2<>();
        errorResult.setCode(502);
        // An empty message is replaced by a generic failure text, so the result always carries a
        // message.
        errorResult.setMessage(StringUtils.isEmpty(errorMsg) ? "支付失败" : errorMsg);
        subject.onNext(errorResult);
        subject.onComplete();
    }

    private boolean isPaid(ChargeResp chargeResp) {
        return (chargeResp != null && chargeResp.status != null && chargeResp.status.isSuccess() && chargeResp.payStatus == 2);
    }

    private boolean isPending(ChargeResp chargeResp) {
        // A null response is not pending, and only payStatus 0 and 1 count as pending.
        return (chargeResp != null && (chargeResp.payStatus == 1 || chargeResp.payStatus == 0));
    }

    @Override
    public String getDescription() {
        return "Online Recharge Command";
    }
}
