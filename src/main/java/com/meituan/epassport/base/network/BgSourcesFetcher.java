/*
 * Fetches the current account's bgSources from the server and reports them through a
 * BgSourcesCallback.
 */
package com.meituan.epassport.base.network;

import android.support.annotation.NonNull;

import com.meituan.epassport.base.EPassport;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.base.rx.BaseSubscriber;
import com.meituan.epassport.base.rx.SafeSubscriber;

public class BgSourcesFetcher {

    public static void fetchBgSources(@NonNull final BgSourcesCallback callback) {
        // The request runs on the io scheduler and results arrive on the Android main thread, so
        // the callback methods may touch the UI.
        EPassportBaseApiService.getInstance()
                .getBgSources(EPassport.getFreshToken())
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SafeSubscriber<EPassportApiResponse<TokenBaseModel>>(new BaseSubscriber<EPassportApiResponse<TokenBaseModel>>() {
                    @Override
                    public void onNext(EPassportApiResponse<TokenBaseModel> response) {
                        // Walks data, then bizAcct, then bgSources; a null anywhere along that
                        // chain throws inside onNext, and SafeSubscriber decides how that
                        // surfaces.
                        callback.onSuccess(response.getData().getBizAcct().getBgSources());
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }

                }));
    }
}
