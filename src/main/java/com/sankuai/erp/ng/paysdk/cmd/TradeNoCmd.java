/*
 * Fetches one trade number synchronously. execute clears done, subscribes to the trade-number API,
 * and blocks on a private lock until the observer fills a fresh result and calls wakeUp. Success
 * requires a non-zero trade number; a null response, zero or an API error sets FAILED with an
 * error code and reason. Clearing done at the start lets one instance serve sequential execute
 * calls. next is never called.
 */
package com.sankuai.erp.ng.paysdk.cmd;

import com.sankuai.erp.ng.paysdk.contants.ApiStatus;
import com.sankuai.erp.ng.paysdk.contants.ReturnBackEnum;
import com.sankuai.erp.ng.paysdk.intf.RmsPayApi;
import com.sankuai.erp.ng.paysdk.param.GetTradeNoBean;
import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.erp.ng.paysdk.param.TradeNoBean;
import com.sankuai.erp.ng.paysdk.util.PayBeanConverter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;

public class TradeNoCmd extends AbstractPayCommand {

    private final byte lock[] = new byte[0];

    /**
     * Guarded by lock. wakeUp writes it on the callback thread, and the blocked caller reads it.
     */
    private boolean done;

    public TradeNoCmd(TradeNoCmd obj) {
        super(obj);
    }

    @Override
    public OnlinePaySdkParam execute(final OnlinePaySdkParam onlinePaySdkParam) {
        GetTradeNoBean reqBean = PayBeanConverter.toTradeNoBean(onlinePaySdkParam);
        final OnlinePaySdkParam result = new OnlinePaySdkParam();
        // Cleared before subscribing, so an emission that arrives during subscribe cannot be
        // overwritten by a reset done afterwards.
        synchronized (lock) {
            done = false;
        }
        NetworkManager.getService(RmsPayApi.class)
                .getTradeNo(reqBean)
                .compose(ErpObservableTransformer.<TradeNoBean>transform())
                .subscribe(new ApiObserver<TradeNoBean>() {
                    @Override
                    public void onNext(TradeNoBean responseResult) {
                        handleResponse(responseResult);
                    }

                    private void handleResponse(TradeNoBean responseResult) {
                        setResultBeanData(result, responseResult);
                        wakeUp();
                    }

                    @Override
                    public void onApiError(ApiException exception) {
                        // Copies the exception's message and code into the result before releasing
                        // the waiter.
                        result.setStatus(ReturnBackEnum.FAILED.getType());
                        result.setFailReason(exception.getErrorMsg());
                        result.setErrorCode(exception.getErrorCode());
                        wakeUp();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }
                });

        // Blocks until wakeUp has run. An interrupt restores the flag and returns result marked
        // FAILED.
        synchronized (lock) {
            // Re-checks done after each wake, so spurious wakeups do not end the wait.
            while (!done) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    result.setStatus(ReturnBackEnum.FAILED.getType());
                    break;
                }
            }
        }
        return result;
    }

    private void setResultBeanData(final OnlinePaySdkParam onlinePaySdkParam, final TradeNoBean getTradeNoResp) {
        if (getTradeNoResp == null) {
            onlinePaySdkParam.setStatus(ReturnBackEnum.FAILED.getType());
            onlinePaySdkParam.setErrorCode(ApiStatus.ERROR_API_NULL.getCode());
            onlinePaySdkParam.setFailReason(ApiStatus.ERROR_API_NULL.getMsg());
            return;
        }

        long tradeNo = getTradeNoResp.getTradeno();
        // A trade number of 0 means none was issued, so a response carrying 0 becomes FAILED with
        // ERROR_API_NULL.
        if (tradeNo != 0) {
            onlinePaySdkParam.setStatus(ReturnBackEnum.SUCCESS.getType());
            onlinePaySdkParam.setTradeNo(tradeNo);
        } else {
            onlinePaySdkParam.setStatus(ReturnBackEnum.FAILED.getType());
            onlinePaySdkParam.setErrorCode(ApiStatus.ERROR_API_NULL.getCode());
            onlinePaySdkParam.setFailReason(ApiStatus.ERROR_API_NULL.getMsg());
        }
    }

    private void wakeUp() {
        synchronized (lock) {
            // done is set before notify, under the lock, so the waiter's loop condition turns
            // false.
            done = true;
            lock.notify();
        }
    }
}
