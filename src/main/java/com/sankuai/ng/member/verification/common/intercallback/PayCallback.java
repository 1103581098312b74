/*
 * Listener for a payment's lifecycle: its start, status updates, the result, messages, and the
 * cancel, timeout, retry and completion events.
 */
package com.sankuai.ng.member.verification.common.intercallback;

import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;

public interface PayCallback {

    public void onStart();

    public void onStatus(int status);

    /**
     * Carries the status together with the payment query request and any error text.
     */
    public void onResult(int status, PayQueryReq payQuery, String errorMsg);

    public void onMessage(String message);

    public void onCancel();

    public void onTimeout();

    public void onRetry();

    public void onComplete();
}
