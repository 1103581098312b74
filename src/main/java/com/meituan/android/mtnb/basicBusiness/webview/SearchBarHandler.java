/*
 * Applies parsed search-bar parameters once a request reaches status 10, and replies through a
 * fresh JsRequest. The manager's callback is used when params exist and it is a SearchBarListener.
 * Otherwise the web-view lifecycle listener is tried, and if none is present the reply carries
 * status 11 and an explanatory message.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.JsCallbackHandler;
import com.meituan.android.mtnb.MtnbBridge;

public class SearchBarHandler extends JsCallbackHandler {
    public SearchBarHandler(MtnbBridge adapter) {
        super(adapter);
    }

    @Override
    protected void handleRequest(JsRequest request) {
        if (request != null && (10 == request.getStatus())) {
            ParseJsonHandler.SearchBarParams params = castTo(request.getData(), ParseJsonHandler.SearchBarParams.class);
            JsRequest fake = new JsRequest();
            if (params != null && manager.getCallback() instanceof ParseJsonHandler.SearchBarListener) {
                ((ParseJsonHandler.SearchBarListener) manager.getCallback()).apply(params);
                fake.setStatus(10);
                fake.setData((Object) "OK");
            } else {
                // This branch also runs when params is null, so the fallback listener can receive
                // null.
                ParseJsonHandler.SearchBarListener callback = manager.getWebViewLifecycle();
                if (callback != null) {
                    callback.apply(params);
                    fake.setStatus(10);
                    fake.setData((Object) "OK");
                } else {
                    fake.setStatus(11);
                    fake.setData((Object) "SetSearchBar method is not implemented.");
                }
            }
            // Carries the request's code in the reply before it is built.
            fake.setCode(request.getCode());
            manager.sendResponse(buildResponseJson(fake));
            return;
        }
    }
}
