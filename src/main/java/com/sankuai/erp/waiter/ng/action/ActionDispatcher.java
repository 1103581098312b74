package com.sankuai.erp.waiter.ng.action;

import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.action.builder.ActionBuilder;
import com.sankuai.erp.waiter.ng.net.ServiceFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a table/order action: its request goes to the local server on the io thread, and the
 * builder's callbacks run on the main thread (onSuccess with the answer's data, onFail with the
 * server's code and message, onError when the request itself failed).
 */
public final class ActionDispatcher {
    private static final String TAG = "ActionDispatcher";

    private ActionDispatcher() {
    }

    public static <T> void dispatch(final ActionBuilder<T> builder) {
        LoganLogger.info(TAG, "dispatch " + builder.getClass().getName());
        builder.call(ServiceFactory.create(ActionApi.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null && response.isSuccessful()) {
                        builder.onSuccess(response.getData());
                    } else {
                        builder.onFail(response == null ? -1 : response.getErrorCode(),
                                response == null ? "" : response.getErrorMsg());
                    }
                }, builder::onError);
    }
}
