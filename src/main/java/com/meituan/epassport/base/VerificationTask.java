/*
 * Runnable that carries everything needed to start verification and hands it to
 * ErrorResolver.launchYodaVerify when run. It lets ErrorResolver post the launch to the main
 * thread with all arguments captured up front.
 */
package com.meituan.epassport.base;

import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.base.network.errorhandling.ServerException;

import java.util.Map;

import rx.functions.Action1;

class VerificationTask implements Runnable {
    private final FragmentActivity activity;
    private final Map params;
    private final ServerException exception;
    private final Action1 callback;
    private final String requestCode;

    public VerificationTask(FragmentActivity activity,
                            Map params,
                            ServerException exception,
                            Action1 callback,
                            String requestCode) {
        this.activity = activity;
        this.params = params;
        this.exception = exception;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        // Runs on whatever thread executes the task; ErrorResolver posts it through a main-looper
        // handler. The params map passed here is the one the verifier later fills and passes to
        // the callback.
        ErrorResolver.launchYodaVerify(activity, params, exception, callback, requestCode);
    }
}
