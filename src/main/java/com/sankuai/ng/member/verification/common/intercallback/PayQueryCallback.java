/*
 * Listener for a payment query as it runs, reporting begin, countdown progress, each query with
 * its error info, code changes and end events.
 */
package com.sankuai.ng.member.verification.common.intercallback;

import android.support.annotation.NonNull;

import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;

public interface PayQueryCallback {

    void onBegin();

    void onProgress(int countdown);

    void onQuery(PayQueryReq payQuery, String errorInfo);

    /**
     * The exception is annotated non-null, so implementations need not check it.
     */
    void onException(@NonNull Exception e);

    void onFinish();

    void onCodeChange(int code);

    void onTimeout();

    void onRetry();

    void onComplete();

}
