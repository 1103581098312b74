/*
 * Fetches pay base information through a blocking call. getPayBaseInfo sends the request and waits
 * on payLock until a callback stores the response in baseInfoResp and sets payDone.
 */
package com.sankuai.erp.ng.paysdk.cmd;

import com.sankuai.erp.ng.paysdk.intf.RmsPayApi;
import com.sankuai.erp.ng.paysdk.param.GetPayBaseInfoReq;
import com.sankuai.erp.ng.paysdk.param.GetPayBaseInfoResp;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;

import io.reactivex.disposables.Disposable;

public class OnlinePrePaySyncCmd {
    private static final String TAG = "PaySdk_OnlinePrePaySyncCmd";

    private final byte[] payLock = new byte[0];
    private GetPayBaseInfoResp baseInfoResp;
    private boolean payDone;

    public GetPayBaseInfoResp getPayBaseInfo(GetPayBaseInfoReq req) {
        synchronized (payLock) {
            // Reset before the request, so a reply that arrives before the wait still counts.
            payDone = false;
        }
        NetworkManager.getService(RmsPayApi.class)
                .getPayBaseInfo(req)
                .compose(ErpObservableTransformer.transform())
                .subscribe(new ApiSingleObserver<GetPayBaseInfoResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GetPayBaseInfoResp getPayBaseInfoResp) {
                        onBaseInfo(getPayBaseInfoResp);
                    }

                    public void onBaseInfo(GetPayBaseInfoResp getPayBaseInfoResp) {
                        baseInfoResp = getPayBaseInfoResp;
                        signalDone();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // An error is wrapped in a response built from the exception, so an API
                        // failure returns an object rather than null.
                        baseInfoResp = new GetPayBaseInfoResp(e);
                        signalDone();
                    }
                });

        // If the wait is interrupted before a reply arrives, the value left in baseInfoResp by an
        // earlier call is returned, or null on the first call.
        synchronized (payLock) {
            try {
                while (!payDone) {
                    payLock.wait();
                }
            } catch (InterruptedException e) {
                LogHelper.error(TAG, "[method = excuteSyn] e = " + e);
            }
        }
        return baseInfoResp;
    }

    private void signalDone() {
        synchronized (payLock) {
            payDone = true;
            payLock.notify();
        }
    }
}
