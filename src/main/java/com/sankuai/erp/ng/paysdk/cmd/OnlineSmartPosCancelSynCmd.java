/*
 * Sends a cancel request for a POS cashier order and blocks until the server answers, returning
 * true only when the server replies true. The callback stores the answer in result and sets done
 * under cancelLock, which wakes the waiting caller.
 */
package com.sankuai.erp.ng.paysdk.cmd;

import com.sankuai.erp.ng.paysdk.intf.RmsPayApi;
import com.sankuai.erp.ng.paysdk.param.CancelForRmsPosReq;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;

import io.reactivex.disposables.Disposable;

public class OnlineSmartPosCancelSynCmd {
    private static final String TAG = "PaySdk_OnlineSmartPosCancelSynCmd";

    private final byte[] cancelLock = new byte[0];
    private boolean result;
    private boolean done;

    public Boolean cancelForRms(CancelForRmsPosReq req) {
        synchronized (cancelLock) {
            // Cleared before the request, so an answer that arrives before the wait still ends it.
            done = false;
        }
        NetworkManager.getService(RmsPayApi.class)
                .cancelForPosCashier(req)
                .compose(ErpObservableTransformer.transform())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        onResult(aBoolean);
                    }

                    public void onResult(Boolean aBoolean) {
                        // A null answer counts as false, and so does an API error below.
                        result = aBoolean != null ? aBoolean : false;
                        signalDone();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        result = false;
                        signalDone();
                    }
                });

        // An interrupt ends the wait early and returns result from an earlier call, or false on
        // the first call.
        synchronized (cancelLock) {
            try {
                while (!done) {
                    cancelLock.wait();
                }
            } catch (InterruptedException e) {
                LogHelper.error(TAG, "[method = excuteSyn] e = " + e);
            }
        }
        return result;
    }

    private void signalDone() {
        synchronized (cancelLock) {
            done = true;
            cancelLock.notify();
        }
    }
}
