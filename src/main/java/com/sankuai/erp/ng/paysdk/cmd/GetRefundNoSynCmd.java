/*
 * Fetches a refund trade number from the pay API and turns the asynchronous reply into a blocking
 * call. execute sends the request, then the calling thread waits on refundNoLock until the reply
 * or error callback sets refundNoDone and notifies. The outcome goes into a new OnlinePaySdkParam,
 * not into the one passed in.
 */
package com.sankuai.erp.ng.paysdk.cmd;

import com.sankuai.erp.ng.paysdk.contants.ApiStatus;
import com.sankuai.erp.ng.paysdk.contants.ReturnBackEnum;
import com.sankuai.erp.ng.paysdk.intf.RmsPayApi;
import com.sankuai.erp.ng.paysdk.param.GetRefundNoBean;
import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.erp.ng.paysdk.param.RefundNoBean;
import com.sankuai.erp.ng.paysdk.util.PayBeanConverter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;

import io.reactivex.disposables.Disposable;

public class GetRefundNoSynCmd extends AbstractPayCommand {

    /**
     * Empty array used only as the monitor for refundNoDone, shared by the waiting caller and the
     * network callback thread.
     */
    private final byte[] refundNoLock = new byte[0];

    private boolean refundNoDone;

    public GetRefundNoSynCmd(GetRefundNoSynCmd nextCommand) {
        super(nextCommand);
    }

    @Override
    public OnlinePaySdkParam execute(OnlinePaySdkParam onlinePaySdkParam) {
        GetRefundNoBean refundNoBean = PayBeanConverter.toRefundNoBean(onlinePaySdkParam);
        final OnlinePaySdkParam result = new OnlinePaySdkParam();
        synchronized (refundNoLock) {
            // Cleared before the request is sent, so a reply that arrives before the wait below
            // still counts as done and is not wiped out.
            refundNoDone = false;
        }
        NetworkManager.getService(RmsPayApi.class)
                .getRefundNo(refundNoBean)
                .compose(ErpObservableTransformer.transform())
                .subscribe(new ApiSingleObserver<RefundNoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RefundNoBean refundNoBean) {
                        onRefundNo(refundNoBean);
                    }

                    public void onRefundNo(RefundNoBean refundNoBean) {
                        if (refundNoBean != null) {
                            long refundTradeNo = refundNoBean.getRefundTradeno();
                            // A zero number is handled like a missing reply: status FAILED with
                            // the ERROR_API_NULL code and message.
                            if (refundTradeNo != 0) {
                                result.setStatus(ReturnBackEnum.SUCCESS.getType());
                                result.setRefundTradeNo(refundTradeNo);
                            } else {
                                result.setStatus(ReturnBackEnum.FAILED.getType());
                                result.setErrorCode(ApiStatus.ERROR_API_NULL.getCode());
                                result.setFailReason(ApiStatus.ERROR_API_NULL.getMsg());
                            }
                        } else {
                            result.setStatus(ReturnBackEnum.FAILED.getType());
                            result.setErrorCode(ApiStatus.ERROR_API_NULL.getCode());
                            result.setFailReason(ApiStatus.ERROR_API_NULL.getMsg());
                        }
                        signalDone();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        result.setStatus(ReturnBackEnum.FAILED.getType());
                        result.setFailReason(e.getErrorMsg());
                        result.setErrorCode(e.getErrorCode());
                        signalDone();
                    }
                });

        // The loop rechecks the flag, so a reply that already came in skips the wait, and a wakeup
        // without a reply waits again. An interrupt ends the wait and returns result with whatever
        // fields are set by then, possibly none.
        synchronized (refundNoLock) {
            try {
                while (!refundNoDone) {
                    refundNoLock.wait();
                }
            } catch (InterruptedException e) {
            }
        }

        return result;
    }

    private void signalDone() {
        synchronized (refundNoLock) {
            refundNoDone = true;
            refundNoLock.notify();
        }
    }

}
