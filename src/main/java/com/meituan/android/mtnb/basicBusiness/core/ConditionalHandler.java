/*
 * Sends a request's response JSON back to JavaScript only when isSameView accepts the request;
 * null requests and those at status 12 are dropped, and other views get nothing.
 */
package com.meituan.android.mtnb.basicBusiness.core;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.MtnbBridge;
import com.meituan.android.mtnb.TypedHandler;

public class ConditionalHandler extends TypedHandler {

    public ConditionalHandler(MtnbBridge fingerboard) {
        super(fingerboard);
    }

    /**
     * 只把同一页面发出的请求结果返回给该页面
     */
    @Override protected void handleRequest(JsRequest jsRequest) {
        if (jsRequest == null || jsRequest.getStatus() == 12) {
            return;
        }
        if (isSameView(jsRequest)) {
            manager.sendToJs(buildResponseJson(jsRequest));
        }
    }
}
