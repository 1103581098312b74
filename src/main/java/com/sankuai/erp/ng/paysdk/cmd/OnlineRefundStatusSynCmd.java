/*
 * Polls the status of one refund on a scheduled thread and blocks the caller of execute until one
 * of these happens: the refund succeeds or fails, a null reply arrives, or the poll limit is
 * reached. execute marks the param REFUNDING and startPolling sends a query every two seconds.
 * Replies update refundParam. onRefundEnd marks the run finished, wakes the caller and stops the
 * schedule.
 */
package com.sankuai.erp.ng.paysdk.cmd;

import com.sankuai.erp.ng.paysdk.contants.ApiStatus;
import com.sankuai.sjst.rms.ls.order.common.RefundOrderPayStatusEnum;
import com.sankuai.erp.ng.paysdk.contants.ReturnBackEnum;
import com.sankuai.erp.ng.paysdk.intf.RmsPayApi;
import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.erp.ng.paysdk.param.RefundStatusBean;
import com.sankuai.erp.sdk.smartthreadpoll.ThreadPoolUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class OnlineRefundStatusSynCmd extends AbstractPayCommand {
    private static final String TAG = "PaySdk_OnlineRefundStatusSynCmd";

    private static final int REFUND_RETRY_TIMES = 30;
    private static final int POLL_INTERVAL_SECONDS = 2;
    private static final int REFUNDING_STATE = 1;
    private static final int FINISHED_STATE = 100;

    private final byte[] refundLock = new byte[0];
    private OnlinePaySdkParam refundParam;
    /**
     * Volatile because the timer thread, the reply threads and the caller all read it; once it is
     * FINISHED_STATE, replies are ignored and execute does not wait.
     */
    private volatile int pollState = REFUNDING_STATE;
    private int loopCount = 0;
    private ScheduledFuture pollFuture;

    public OnlineRefundStatusSynCmd(AbstractPayCommand abstractCommand) {
        super(abstractCommand);
    }

    @Override
    public OnlinePaySdkParam execute(OnlinePaySdkParam onlinePaySdkParam) {
        refundParam = onlinePaySdkParam;
        refundParam.setStatus(ReturnBackEnum.REFUNDING.getType());
        pollState = REFUNDING_STATE;
        startPolling();

        // Block until polling reports a final result
        synchronized (refundLock) {
            // The check and the wait share refundLock with onRefundEnd's notify, so a run that
            // already ended skips the wait and one that ends later wakes it. On interrupt the
            // param is returned with its current status.
            if (pollState == REFUNDING_STATE) {
                try {
                    refundLock.wait();
                } catch (InterruptedException e) {
                    LogHelper.error(TAG, e.getMessage());
                }
            }
        }

        return refundParam;
    }

    private void startPolling() {
        pollFuture = ThreadPoolUtils.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // The limit is the param's refund retry count when it is positive, else 30. With
                // 30, queries go out at 0, 2, ..., 58 seconds, and the tick at 60 seconds ends the
                // run, leaving the status REFUNDING unless a reply settled it.
                int repeatTimes = REFUND_RETRY_TIMES;
                if (refundParam.getRefundRetryTimes() > 0) {
                    repeatTimes = refundParam.getRefundRetryTimes();
                }
                if (loopCount < repeatTimes) {
                    loopCount++;
                    queryRefundStatus();
                } else {
                    onRefundEnd();
                }
            }
        }, 0, POLL_INTERVAL_SECONDS, TimeUnit.SECONDS);
    }

    private OnlinePaySdkParam queryRefundStatus() {
        NetworkManager.getService(RmsPayApi.class)
                .queryRefundStatus(refundParam.getTradeNo(), refundParam.getRefundTradeNo())
                .compose(ErpObservableTransformer.transform())
                .subscribe(new ApiSingleObserver<RefundStatusBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RefundStatusBean refundStatusBean) {
                        onRefundStatus(refundStatusBean);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "OnlineRefundStatusSynCmd onError");
                        // An error after the run ended is ignored; otherwise the status stays
                        // REFUNDING and polling continues.
                        if (pollState == FINISHED_STATE) {
                            return;
                        }
                        refundParam.setStatus(ReturnBackEnum.REFUNDING.getType());
                    }

                    public void onRefundStatus(RefundStatusBean refundStatusBean) {
                        if (pollState == FINISHED_STATE) {
                            return;
                        }
                        if (refundStatusBean != null) {
                            // The discount detail is copied from every non-null reply, final or
                            // not.
                            refundParam.setShareDiscountAmountDetailExt(refundStatusBean.getShareDiscountAmountDetailExt());
                            int refundStatus = refundStatusBean.getRefundStatus();
                            if (refundStatus == RefundOrderPayStatusEnum.REFUND_SUCCESS.getStatus()) {
                                refundParam.setStatus(ReturnBackEnum.SUCCESS.getType());
                                onRefundEnd();
                            } else if (refundStatus == RefundOrderPayStatusEnum.REFUND_FAILED.getStatus()) {
                                refundParam.setStatus(ReturnBackEnum.FAILED.getType());
                                onRefundEnd();
                            } else {
                                refundParam.setStatus(ReturnBackEnum.REFUNDING.getType());
                            }
                        } else {
                            // A null reply ends polling with the ERROR_API_NULL code and message
                            // and leaves the status REFUNDING.
                            refundParam.setErrorCode(ApiStatus.ERROR_API_NULL.getCode());
                            refundParam.setFailReason(ApiStatus.ERROR_API_NULL.getMsg());
                            onRefundEnd();
                        }
                    }
                });

        return refundParam;
    }

    private void onRefundEnd() {
        // Written before the lock is taken and volatile, so late replies see the end without
        // needing refundLock.
        pollState = FINISHED_STATE;
        synchronized (refundLock) {
            refundLock.notify();
        }
        // Stops further ticks and resets loopCount so a later execute on this instance counts from
        // zero.
        pollFuture.cancel(true);
        loopCount = 0;
    }

}
