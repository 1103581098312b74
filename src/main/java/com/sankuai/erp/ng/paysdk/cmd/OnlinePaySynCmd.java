/*
 * Sends one micropay request and blocks the caller until its reply is handled, writing the outcome
 * into the param passed in. PAID and the failed states are settled here. Any other state, and an
 * API error, go to the inherited execute on the callback thread, and only then does onPayEnd
 * release the waiting caller.
 */
package com.sankuai.erp.ng.paysdk.cmd;

import com.sankuai.erp.ng.paysdk.contants.ApiStatus;
import com.sankuai.erp.ng.paysdk.contants.OnlinePayStatusEnum;
import com.sankuai.erp.ng.paysdk.contants.ReturnBackEnum;
import com.sankuai.erp.ng.paysdk.intf.RmsPayApi;
import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.erp.ng.paysdk.param.PayBean;
import com.sankuai.erp.ng.paysdk.param.PayResultBean;
import com.sankuai.erp.ng.paysdk.util.PayBeanConverter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;

import io.reactivex.disposables.Disposable;

public class OnlinePaySynCmd extends AbstractPayCommand {
    private static final String TAG = "PaySdk_OnlinePaySynCmd";
    private final byte[] payLock = new byte[0];
    private boolean payEnded;

    public OnlinePaySynCmd(AbstractPayCommand abstractCommand) {
        super(abstractCommand);
    }

    @Override
    public OnlinePaySdkParam execute(final OnlinePaySdkParam onlinePaySdkParam) {
        // Marked PAYING first, so a reply with no final state, or a null reply, returns with
        // PAYING as the status.
        onlinePaySdkParam.setStatus(ReturnBackEnum.PAYING.getType());
        synchronized (payLock) {
            // Cleared before the request goes out, so a reply that arrives before the wait still
            // releases it.
            payEnded = false;
        }
        final PayBean payBean = PayBeanConverter.toPayBean(onlinePaySdkParam);
        // retryWhen lets RetryWithDelay2, built with 2, decide whether a failed call is sent
        // again; only an error it passes on reaches onApiError.
        NetworkManager.getService(RmsPayApi.class)
                .micropay(payBean).compose(ErpObservableTransformer.transform())
                .retryWhen(new RetryWithDelay2(2))
                .subscribe(new ApiSingleObserver<PayResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PayResultBean payResultBean) {
                        onPayResult(payResultBean);
                    }

                    public void onPayResult(PayResultBean payResultBean) {
                        LogHelper.error(TAG, "OnlinePaySynCmd onNext");
                        if (payResultBean != null) {
                            int payStatus = payResultBean.getPayStatus();
                            int merchantSource = payResultBean.getMerchantSource();
                            int payTypeId = payResultBean.getPayType();
                            onlinePaySdkParam.setpTradeno(payResultBean.getpTradeno());
                            onlinePaySdkParam.setPaySceneName(payResultBean.getPaySceneName());
                            onlinePaySdkParam.setPayTypeId(payTypeId);
                            onlinePaySdkParam.setShareDiscountAmountDetailExt(payResultBean.getShareDiscountAmountDetailExt());
                            // Invalid and failed both map to FAILED with the server message;
                            // merchant source is stored only in these two cases and for PAID.
                            if (payStatus == OnlinePayStatusEnum.INVALIDPAY.getPayStatus()) {
                                onlinePaySdkParam.setStatus(ReturnBackEnum.FAILED.getType());
                                onlinePaySdkParam.setMerchantSource(merchantSource);
                                onlinePaySdkParam.setFailReason(payResultBean.getStateMessage());
                            } else if (payStatus == OnlinePayStatusEnum.FAILED.getPayStatus()) {
                                onlinePaySdkParam.setStatus(ReturnBackEnum.FAILED.getType());
                                onlinePaySdkParam.setMerchantSource(merchantSource);
                                onlinePaySdkParam.setFailReason(payResultBean.getStateMessage());
                            } else if (payStatus == OnlinePayStatusEnum.PAID.getPayStatus()) {
                                onlinePaySdkParam.setStatus(ReturnBackEnum.SUCCESS.getType());
                                onlinePaySdkParam.setMerchantSource(merchantSource);
                            } else {
                                // Still pending: hand over to the next command
                                OnlinePaySynCmd.super.execute(onlinePaySdkParam);
                            }
                        } else {
                            // A null reply sets payError with the ERROR_API_NULL code and message
                            // and leaves the status PAYING.
                            onlinePaySdkParam.setErrorCode(ApiStatus.ERROR_API_NULL.getCode());
                            onlinePaySdkParam.setFailReason(ApiStatus.ERROR_API_NULL.getMsg());
                            onlinePaySdkParam.setPayError(true);
                        }
                        // Reached on every reply branch after any inherited execute call has
                        // returned, so the caller sees the changes it made.
                        onPayEnd();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "OnlinePaySynCmd onError");
                        // An error sets payError and still hands the param to the inherited
                        // execute; its return value is dropped, so only changes it makes to
                        // onlinePaySdkParam reach the caller.
                        onlinePaySdkParam.setPayError(true);
                        OnlinePaySynCmd.super.execute(onlinePaySdkParam);
                        onPayEnd();
                    }
                });

        // The loop skips the wait if the reply was already handled and waits again after a wakeup
        // without it. An interrupt prints the trace and returns the param as it stands.
        synchronized (payLock) {
            LogHelper.error(TAG, "OnlinePaySynCmd synchronized");
            try {
                while (!payEnded) {
                    payLock.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
        return onlinePaySdkParam;
    }

    private void onPayEnd() {
        LogHelper.error(TAG, "OnlinePaySynCmd onPayEnd");
        synchronized (payLock) {
            payEnded = true;
            payLock.notify();
        }
    }

}
