/*
 * Sends each request's response JSON to JavaScript unchanged, with no null, status or view check
 * before building it.
 */
package com.meituan.android.mtnb.basicBusiness.core;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.JsCallbackHandler;
import com.meituan.android.mtnb.MtnbBridge;

/**
 * 将处理结果原样返回给H5
 */
public class PassThroughHandler extends JsCallbackHandler {

    public PassThroughHandler(MtnbBridge fingerboard) {
        super(fingerboard);
    }

    @Override protected void handleRequest(JsRequest jsRequest) {

        manager.sendToJs(buildResponseJson(jsRequest));
    }

}
