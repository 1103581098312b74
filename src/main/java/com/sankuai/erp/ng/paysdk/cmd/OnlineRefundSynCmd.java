/*
 * Sends one refund request and blocks the caller until the reply is handled, writing the result
 * into the param passed in. Success and failure are settled here. Any other state, and an API
 * error, go to the inherited execute on the callback thread before finishRefund releases the
 * caller.
 */
package com.sankuai.erp.ng.paysdk.cmd;

import com.sankuai.erp.ng.paysdk.contants.ApiStatus;
import com.sankuai.sjst.rms.ls.order.common.RefundOrderPayStatusEnum;
import com.sankuai.erp.ng.paysdk.contants.ReturnBackEnum;
import com.sankuai.erp.ng.paysdk.intf.RmsPayApi;
import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.erp.ng.paysdk.param.RefundBean;
import com.sankuai.erp.ng.paysdk.param.RefundResultBean;
import com.sankuai.erp.ng.paysdk.util.PayBeanConverter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;

import io.reactivex.disposables.Disposable;

public class OnlineRefundSynCmd extends AbstractPayCommand {

    private final static String TAG = "PaySdk_OnlinePaySynCmd";

    private final byte[] refundLock = new byte[0];

    private boolean refundFinished;

    public OnlineRefundSynCmd(AbstractPayCommand abstractCommand) {
        super(abstractCommand);
    }

    @Override
    public OnlinePaySdkParam execute(final OnlinePaySdkParam onlinePaySdkParam) {
        // Set first, so a null reply or an error returns the param still marked REFUNDING unless
        // the inherited execute changes it.
        onlinePaySdkParam.setStatus(ReturnBackEnum.REFUNDING.getType());
        synchronized (refundLock) {
            // Cleared before sending, so a reply that arrives before the wait is not lost.
            refundFinished = false;
        }
        RefundBean refundBean = PayBeanConverter.toRefundBean(onlinePaySdkParam);
        NetworkManager.getService(RmsPayApi.class)
                .refund(refundBean)
                .compose(ErpObservableTransformer.transform())
                .subscribe(new ApiSingleObserver<RefundResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RefundResultBean refundResultBean) {
                        onRefundResult(refundResultBean);
                    }

                    public void onRefundResult(RefundResultBean refundResultBean) {
                        if (refundResultBean != null) {
                            int refundStatus = refundResultBean.getState();
                            onlinePaySdkParam.setShareDiscountAmountDetailExt(refundResultBean.getShareDiscountAmountDetailExt());
                            // Only a failed refund copies the server message; a successful one
                            // sets the status alone.
                            if (refundStatus == RefundOrderPayStatusEnum.REFUND_SUCCESS.getStatus()) {
                                onlinePaySdkParam.setStatus(ReturnBackEnum.SUCCESS.getType());
                            } else if (refundStatus == RefundOrderPayStatusEnum.REFUND_FAILED.getStatus()) {
                                onlinePaySdkParam.setStatus(ReturnBackEnum.FAILED.getType());
                                onlinePaySdkParam.setFailReason(refundResultBean.getStateMessage());
                            } else {
                                // Still refunding: hand over to the next command
                                OnlineRefundSynCmd.super.execute(onlinePaySdkParam);
                            }
                        } else {
                            // A null reply records the ERROR_API_NULL code and message and does
                            // not call the inherited execute.
                            onlinePaySdkParam.setErrorCode(ApiStatus.ERROR_API_NULL.getCode());
                            onlinePaySdkParam.setFailReason(ApiStatus.ERROR_API_NULL.getMsg());
                        }
                        finishRefund();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "OnlineRefundSynCmd onError");
                        // No error flag is set here; the param goes to the inherited execute,
                        // whose return value is dropped, and the caller is released afterwards.
                        OnlineRefundSynCmd.super.execute(onlinePaySdkParam);
                        finishRefund();
                    }
                });

        // Waits until finishRefund sets the flag; an interrupt prints the trace and returns the
        // param as it stands.
        synchronized (refundLock) {
            try {
                while (!refundFinished) {
                    refundLock.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return onlinePaySdkParam;
    }

    private void finishRefund() {
        synchronized (refundLock) {
            refundFinished = true;
            refundLock.notify();
        }
    }

}
