/*
 * Sends the response JSON built from each handled request straight back to JavaScript through the
 * manager, without checking its status or which view sent it.
 */
package com.meituan.android.mtnb.account;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.MtnbBridge;
import com.meituan.android.mtnb.TypedHandler;

public class AccountUpdateHandler extends TypedHandler {

    public AccountUpdateHandler(MtnbBridge fingerboard) {
        super(fingerboard);
    }

    @Override protected void handleRequest(JsRequest jsRequest) {
        manager.sendToJs(buildResponseJson(jsRequest));
    }
}
