/*
 * Sends a request's response JSON back through the manager, but only when the request belongs to
 * the same view.
 */
package com.meituan.android.mtnb.basicBusiness.proxy;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.MtnbBridge;
import com.meituan.android.mtnb.TypedHandler;

public class SendCallbackHandler extends TypedHandler {
    public SendCallbackHandler(MtnbBridge bridge) {
        super(bridge);
    }

    @Override
    protected void handleRequest(JsRequest request) {
        // SendHandler.execute sets status 12 once a send is queued, so these requests are skipped
        // here; their result comes later from SendHandler's asynchronous callback.
        if(request.getStatus()==12){
            return;
        }
        if(isSameView(request)){
            manager.dispatch(buildResponseJson(request));
        }

    }
}
