/*
 * Turns the asynchronous pre-pay request into a blocking call. prePayForRmsSync clears done,
 * subscribes to the request, then waits on lock until a callback sets done and notifies. The
 * success path stores the Boolean through handleResult and the error path stores false; both then
 * call wakeWaiter. result and done are shared between the waiting caller and the callback thread,
 * and done is read and written under lock.
 */
package com.sankuai.erp.ng.paysdk.cmd;

import com.sankuai.erp.ng.paysdk.intf.RmsPayApi;
import com.sankuai.erp.ng.paysdk.param.PrePayForRmsPosReq;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;

import io.reactivex.disposables.Disposable;

public class PrePaySyncCmd {

    private final static String LOG_TAG = "PaySdk_OnlineSmartPosPrePaySynCmd";

    /**
     * Zero-length array used only as the monitor for wait and notify.
     */
    private final byte[] lock = new byte[0];

    private boolean result;

    /**
     * The while loop rechecks this flag, so a callback that fires before the wait begins, or a
     * spurious wakeup, neither hangs the caller nor lets it return early.
     */
    private boolean done;

    public boolean prePayForRmsSync(PrePayForRmsPosReq req) {
        synchronized (lock) {
            // Reset before subscribing so a flag left true by an earlier call does not let this
            // call return at once.
            done = false;
        }
        NetworkManager.getService(RmsPayApi.class)
                .prePayForPosCashier(req)
                .compose(ErpObservableTransformer.transform())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean result) {
                        PrePaySyncCmd.this.handleResult(result);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        PrePaySyncCmd.this.result = false;
                        wakeWaiter();
                    }
                });
        // block the caller until the request callback wakes it up
        synchronized (lock) {
            try {
                // If interrupted, the error is logged and the current result is returned without
                // waiting further.
                while (!done) {
                    lock.wait();
                }
            } catch (InterruptedException e) {
                LogHelper.error(LOG_TAG, "[method = excuteSyn] e = " + e);
            }
        }

        return this.result;
    }

    private void handleResult(Boolean result) {
        // A null payload counts as false.
        this.result = result != null ? result.booleanValue() : false;
        wakeWaiter();
    }

    private void wakeWaiter() {
        synchronized (lock) {
            done = true;
            lock.notify();
        }
    }
}
