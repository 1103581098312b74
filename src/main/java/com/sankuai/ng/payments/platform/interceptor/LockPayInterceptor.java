/*
 * Locks an order for a pay type on the server as a pre-payment check, and unlocks it later.
 * intercept sends the lock request and emits the server's Boolean. The static locked flag records
 * that outcome, so the static unlockOrder, called from launchPay's cleanup, sends an unlock only
 * after a successful lock.
 */
package com.sankuai.ng.payments.platform.interceptor;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.payments.platform.api.ThirdPayApi;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class LockPayInterceptor implements PayInterceptor {
    private static final String LOG_TAG = "LockPayInterceptor";
    /**
     * Static, so one flag is shared by every instance and order. It reflects the most recent
     * intercept call, whichever order that was for.
     */
    private static boolean locked;
    private final Integer payType;
    private final String orderId;

    public LockPayInterceptor(String orderId, Integer payType) {
        this.payType = payType;
        this.orderId = orderId;
    }

    @Override
    public Single<Boolean> intercept() {
        // Cleared before the request, so a lock that errors or returns false leaves unlockOrder a
        // no-op.
        locked = false;
        return NetworkManager.getService(ThirdPayApi.class)
                .lockOrderForPay(orderId, payType)
                .compose(ErpObservableTransformer.transform())
                .doAfterNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        locked = aBoolean;
                    }
                }).singleOrError();
    }

    public static void unlockOrder(String orderId, int payType) {
        if (!locked) {
            return;
        }
        // Fire and forget: the result or error is only logged, and the disposable is discarded, so
        // callers do not wait for the unlock.
        NetworkManager.getService(ThirdPayApi.class).unlockOrderForPay(orderId, payType)
                .compose(ErpObservableTransformer.transform())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        LogHelper.info(LOG_TAG, "解锁结果" + aBoolean);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.info(LOG_TAG, "解锁结果" + StringUtils.getStackTraceString(e));
                    }
                });
    }
}
