/*
 * Polls the pay API on a scheduled thread for the state of one payment and blocks the caller of
 * execute until a final state, a cancel request or the poll limit ends the run. execute stores the
 * param in payParam and marks it PAYING. startPolling then sends a query every two seconds, and
 * each reply updates payParam under payLock. onPayEnd moves payState off the waiting value, wakes
 * the caller and stops the schedule. cancelPay sends a separate cancel request and waits on its
 * own lock for that reply.
 */
package com.sankuai.erp.ng.paysdk.cmd;

import com.sankuai.erp.ng.paysdk.contants.ApiStatus;
import com.sankuai.erp.ng.paysdk.contants.OnlinePayStatusEnum;
import com.sankuai.erp.ng.paysdk.contants.ReturnBackEnum;
import com.sankuai.erp.ng.paysdk.intf.RmsPayApi;
import com.sankuai.erp.ng.paysdk.param.CancelBean;
import com.sankuai.erp.ng.paysdk.param.CancelResultBean;
import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.erp.ng.paysdk.param.PayResultBean;
import com.sankuai.erp.ng.paysdk.util.PayBeanConverter;
import com.sankuai.erp.sdk.smartthreadpoll.ThreadPoolUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class OnlinePayStatusAsynCmd extends AbstractPayCommand {

    private final static String TAG = "PaySdk_OnlinePayStatusAsynCmd";
    private final static int DEFAULT_RETRY_TIMES = 30;
    private final static int POLL_INTERVAL_SECONDS = 2;
    private final static int PAYING_STATE = 0;
    private final static int WAITING_STATE = 1;
    private final static int WAIT_STATE = 1;
    /**
     * Value payState takes once the run ends; any value other than 1 makes execute skip its wait
     * and makes later replies be dropped.
     */
    private final static int MAX_LOOP_STATE = 100;

    private int loopCount = 0;
    private final byte[] payLock = new byte[0];
    private final byte[] cancelLock = new byte[0];
    private boolean cancelEnded;
    private OnlinePaySdkParam payParam;
    private int payState = 1;
    /**
     * Static, so one flag is shared by every instance; each constructor resets it to 0, and cancel
     * or cancelPay set it to 1, which ends polling at the next tick.
     */
    private static int cancelRequested = 0;
    private ScheduledFuture pollFuture;

    public OnlinePayStatusAsynCmd(AbstractPayCommand abstractCommand) {
        super(abstractCommand);
        cancelRequested = 0;
    }

    @Override
    public OnlinePaySdkParam execute(OnlinePaySdkParam onlinePaySdkParam) {
        payParam = onlinePaySdkParam;
        payParam.setStatus(ReturnBackEnum.PAYING.getType());
        payState = WAIT_STATE;

        startPolling();

        // Block until polling reports a final result
        synchronized (payLock) {
            // The state check and the single wait share payLock with onPayEnd. If the run already
            // ended, payState is 100 and the caller returns at once; otherwise onPayEnd's notify
            // can only come after wait has released the lock. An interrupt is logged and payParam
            // is returned with its current status.
            if (payState == WAITING_STATE) {
                try {
                    payLock.wait();
                } catch (InterruptedException e) {
                    LogHelper.error(TAG, e.getMessage());
                }
            }
        }
        return payParam;
    }

    private void startPolling() {
        pollFuture = ThreadPoolUtils.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // The limit is payParam's retry count if it is positive, else 30. With 30, queries
                // go out at 0, 2, ..., 58 seconds, and the tick at 60 seconds finds loopCount 30
                // and ends a run that has had no final reply.
                int repeatTimes = DEFAULT_RETRY_TIMES;
                if (payParam.getRetryTimes() > 0) {
                    repeatTimes = payParam.getRetryTimes();
                }
                // Stop when a cancel was requested or the retry limit is reached
                if (cancelRequested != PAYING_STATE || loopCount >= repeatTimes) {
                    onPayEnd();
                    return;
                }
                // Counted before the query, so loopCount equals the number of queries sent; each
                // reply copies it into payParam's loop times.
                loopCount++;
                queryPayStatus();
            }
        }, 0, POLL_INTERVAL_SECONDS, TimeUnit.SECONDS);
    }

    private void queryPayStatus() {
        NetworkManager.getService(RmsPayApi.class)
                .queryPayment(payParam.getTradeNo())
                .compose(ErpObservableTransformer.transform())
                .subscribe(new ApiSingleObserver<PayResultBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PayResultBean payResultBean) {
                        // Replies that come in after the run has ended, such as answers to earlier
                        // queries, are dropped so they cannot overwrite the final status.
                        synchronized (payLock) {
                            if (payState != WAITING_STATE) {
                                return;
                            }
                            onPayResult(payResultBean);
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "getPayStatusSyn onError");
                        synchronized (payLock) {
                            // An API error is not final: the status stays PAYING and the next tick
                            // queries again.
                            if (payState == WAITING_STATE) {
                                payParam.setStatus(ReturnBackEnum.PAYING.getType());
                            }
                        }
                    }

                    // Runs with payLock held; onPayEnd takes the same lock again, which a Java
                    // monitor allows on the same thread.
                    public void onPayResult(PayResultBean payResultBean) {
                        LogHelper.error(TAG, "getPayStatusSyn onNext1");
                        if (payResultBean != null) {

                            int payStatus = payResultBean.getPayStatus();
                            int merchantSource = payResultBean.getMerchantSource();
                            int payTypeId = payResultBean.getPayType();
                            int payChannel = payResultBean.getPayChannel();
                            String cardNoMask = payResultBean.getCardNoMask();

                            // These details are copied from every non-null reply, final or not, so
                            // a run that times out still returns the last values seen.
                            payParam.setMerchantSource(merchantSource);
                            payParam.setPayTypeId(payTypeId);
                            payParam.setPayChannel(payChannel);
                            payParam.setCardNoMask(cardNoMask);
                            payParam.setpTradeno(payResultBean.getpTradeno());
                            payParam.setPaySceneName(payResultBean.getPaySceneName());
                            payParam.setLoopTimes(loopCount);
                            payParam.setShareDiscountAmountDetailExt(payResultBean.getShareDiscountAmountDetailExt());

                            // 取消
                            if (payStatus == OnlinePayStatusEnum.CANCELED.getPayStatus()) {
                                payParam.setStatus(ReturnBackEnum.FAILED.getType());
                                payParam.setFailReason(payResultBean.getStateMessage() == null ? "" : payResultBean.getStateMessage());
                                onPayEnd();
                            } else if (payStatus == OnlinePayStatusEnum.INVALIDPAY.getPayStatus()) {
                                payParam.setStatus(ReturnBackEnum.FAILED.getType());
                                payParam.setFailReason(payResultBean.getStateMessage() == null ? "" : payResultBean.getStateMessage());
                                onPayEnd();
                            } else if (payStatus == OnlinePayStatusEnum.FAILED.getPayStatus()) {
                                payParam.setStatus(ReturnBackEnum.FAILED.getType());
                                payParam.setFailReason(payResultBean.getStateMessage() == null ? "" : payResultBean.getStateMessage());
                                onPayEnd();
                            } else if (payStatus == OnlinePayStatusEnum.PAID.getPayStatus()) {
                                payParam.setStatus(ReturnBackEnum.SUCCESS.getType());
                                onPayEnd();
                            } else {
                                payParam.setStatus(ReturnBackEnum.PAYING.getType());
                            }
                        } else {
                            LogHelper.error(TAG, "getPayStatusSyn onNext2");
                            // A null reply ends the run with the ERROR_API_NULL code and message
                            // but leaves the status as it was, normally PAYING.
                            payParam.setErrorCode(ApiStatus.ERROR_API_NULL.getCode());
                            payParam.setFailReason(ApiStatus.ERROR_API_NULL.getMsg());
                            onPayEnd();
                        }
                    }

                });
    }

    public void cancel() {
        cancelRequested = 1;
    }

    /**
     * Stops polling at its next tick, then sends a cancel request built from param and blocks
     * until it answers; the outcome goes into param, not payParam.
     */
    public void cancelPay(OnlinePaySdkParam param) {
        cancelRequested = 1;
        synchronized (cancelLock) {
            cancelEnded = false;
        }
        CancelBean cancelBean = PayBeanConverter.toCancelBean(param);
        NetworkManager.getService(RmsPayApi.class)
                .cancelPayment(cancelBean)
                .compose(ErpObservableTransformer.transform())
                .subscribe(new ApiSingleObserver<CancelResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CancelResultBean cancelResultBean) {
                        onCancelResult(cancelResultBean);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "cancelPay onError");
                        param.setCancelState(OnlinePayStatusEnum.CANCEL_FAILED.getPayStatus());
                        param.setErrorCode(e.getErrorCode());
                        param.setFailReason(e.getErrorMsg());
                        onCancelEnd();
                    }

                    public void onCancelResult(CancelResultBean cancelResultBean) {
                        LogHelper.error(TAG, "cancelPay onNext");
                        // The server message is copied only when the cancel failed; the cancel
                        // state and pay status are always taken from the reply.
                        if (cancelResultBean.getState() == OnlinePayStatusEnum.CANCEL_FAILED.getPayStatus()) {
                            param.setFailReason(cancelResultBean.getStateMessage());
                        }
                        param.setCancelState(cancelResultBean.getState());
                        param.setPayStatus(cancelResultBean.getPayStatus());
                        onCancelEnd();
                    }
                });

        // Waits in a loop until onCancelEnd sets the flag; an interrupt is logged and the method
        // returns with param as filled so far.
        synchronized (cancelLock) {
            LogHelper.error(TAG, "cancelPay synchronized");
            try {
                while (!cancelEnded) {
                    cancelLock.wait();
                }
            } catch (InterruptedException e) {
                LogHelper.error(TAG, "[method = cancelPay]e" + e);
            }
        }
    }

    private void onPayEnd() {
        LogHelper.error(TAG, "getPayStatusSyn onPayEnd");
        synchronized (payLock) {
            payState = MAX_LOOP_STATE;
            payLock.notify();
        }
        // Stops further ticks, with an interrupt request if one is running, and resets loopCount
        // so a later execute on this instance counts from zero.
        pollFuture.cancel(true);
        loopCount = 0;
    }

    private void onCancelEnd() {
        LogHelper.error(TAG, "cancelPay onCancelEnd");
        synchronized (cancelLock) {
            cancelEnded = true;
            cancelLock.notify();
        }
    }
}
