/*
 * Sends the bridge manager a response built from each request it handles, with no status check, in
 * the same way as ResponseSender.
 */
package com.meituan.android.mtnb.fingerprint;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.MtnbBridge;
import com.meituan.android.mtnb.TypedHandler;

public class FingerprintSender extends TypedHandler {
    public FingerprintSender(MtnbBridge adapter) {
        super(adapter);
    }

    @Override
    protected void handleRequest(JsRequest request) {
        manager.sendResponse(buildResponseJson(request));
    }
}
