/*
 * Runs both calls through the same pipeline. ParamMapUtils flattens the parameter object into a
 * string query map, and the matching RmsAccountApi GET endpoint receives that map.
 * ErpObservableTransformer turns the ApiResponse into the bare payload type, and the result is
 * observed on the ThreadUtils scheduler before it reaches the observer. Nothing is returned, so
 * the caller sees success and failure only through that observer.
 */
package com.sankuai.ng.business.browser.sdk.service;

import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;

public class LoginServiceImpl2 implements LoginService2 {
    @Override
    public void requestLoginCode(@NonNull LoginCodeParam params, @NonNull Observer<LoginCodeTO> observer) {
        NetworkManager.getService(RmsAccountApi.class)
                .fetchLoginCode(ParamMapUtils.toStringMap(params))
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(observer);
    }

    @Override
    public void queryPhone(@NonNull AccountPhoneParam params, @NonNull Observer<SimplePhoneTO> observer) {
        NetworkManager.getService(RmsAccountApi.class)
                .queryPhoneByAccount(ParamMapUtils.toStringMap(params))
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(observer);
    }
}
