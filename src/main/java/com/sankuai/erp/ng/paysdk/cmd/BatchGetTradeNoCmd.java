/*
 * Fetches a batch of trade numbers synchronously. execute converts the param to a request,
 * subscribes to the batch API, then waits on a private lock. The observer's success or API-error
 * callback fills a fresh result and calls wakeUp. done is never reset, so each instance serves one
 * execute call. next is never invoked, because execute does not call super.
 */
package com.sankuai.erp.ng.paysdk.cmd;

import com.sankuai.erp.ng.paysdk.contants.ApiStatus;
import com.sankuai.erp.ng.paysdk.contants.ReturnBackEnum;
import com.sankuai.erp.ng.paysdk.intf.RmsPayApi;
import com.sankuai.erp.ng.paysdk.param.BatchTradeNoReq;
import com.sankuai.erp.ng.paysdk.param.BatchTradeNoResp;
import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.erp.ng.paysdk.util.PayBeanConverter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.List;

public class BatchGetTradeNoCmd extends AbstractPayCommand {

    private static final String TAG = "OnlineBatchGetTradeNoSynCmd";

    /**
     * A zero-length array used only as the monitor for wait and notify.
     */
    private final byte lock[] = new byte[0];

    /** Set under lock by wakeUp once result is filled. */
    private boolean done;

    public BatchGetTradeNoCmd(BatchGetTradeNoCmd obj) {
        super(obj);
    }

    @Override
    public OnlinePaySdkParam execute(final OnlinePaySdkParam onlinePaySdkParam) {
        BatchTradeNoReq reqBean = PayBeanConverter.toBatchTradeNoReq(onlinePaySdkParam);
        // The result is a new object; the argument is read only to build the request.
        final OnlinePaySdkParam result = new OnlinePaySdkParam();
        // If the observable emits during subscribe on this thread, done is already true before the
        // wait below, and the loop is skipped.
        NetworkManager.getService(RmsPayApi.class).batchTradeNo(reqBean).compose(ErpObservableTransformer.<BatchTradeNoResp>transform())
                .subscribe(new ApiObserver<BatchTradeNoResp>() {
                    @Override
                    public void onNext(BatchTradeNoResp responseResult) {
                        handleResponse(responseResult);
                    }

                    private void handleResponse(BatchTradeNoResp responseResult) {
                        setResultBeanData(result, responseResult);
                        wakeUp();
                    }

                    @Override
                    public void onApiError(ApiException exception) {
                        result.setStatus(ReturnBackEnum.FAILED.getType());
                        result.setFailReason(exception.getErrorMsg());
                        result.setErrorCode(exception.getErrorCode());
                        wakeUp();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }
                });

        synchronized (lock) {
            try {
                // The loop re-checks done, which covers spurious wakeups and a notify that arrives
                // before wait is called.
                while (!done) {
                    lock.wait();
                }
            } catch (InterruptedException e) {
                LogHelper.error(TAG, "[method = excuteSyn] e = " + e);
            }
        }
        return result;
    }

    private void setResultBeanData(final OnlinePaySdkParam onlinePaySdkParam, final BatchTradeNoResp getTradeNoResp) {
        // A null response becomes FAILED with the ERROR_API_NULL code and message.
        if (getTradeNoResp == null) {
            onlinePaySdkParam.setStatus(ReturnBackEnum.FAILED.getType());
            onlinePaySdkParam.setErrorCode(ApiStatus.ERROR_API_NULL.getCode());
            onlinePaySdkParam.setFailReason(ApiStatus.ERROR_API_NULL.getMsg());
            return;
        }

        List<Long> tradeNos = getTradeNoResp.getTradeNos();
        // A null or empty trade-number list is treated as a failure, the same way as a null
        // response.
        if (!CollectionUtils.isEmpty(tradeNos)) {
            onlinePaySdkParam.setStatus(ReturnBackEnum.SUCCESS.getType());
            onlinePaySdkParam.setTradeNos(tradeNos);
        } else {
            onlinePaySdkParam.setStatus(ReturnBackEnum.FAILED.getType());
            onlinePaySdkParam.setErrorCode(ApiStatus.ERROR_API_NULL.getCode());
            onlinePaySdkParam.setFailReason(ApiStatus.ERROR_API_NULL.getMsg());
        }
    }

    private void wakeUp() {
        synchronized (lock) {
            // done is set under the same lock before notify, so the waiting thread sees it once it
            // wakes.
            done = true;
            lock.notify();
        }
    }
}
