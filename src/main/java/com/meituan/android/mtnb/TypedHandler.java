/*
 * `JsCallbackHandler` base that adds typed access to result data and a check that a result came
 * from the bridge's current `WebView`. The check compares the `WebView`'s hashCode string with the
 * hash that `WebViewCommand` stored in the request's `ViewTag`.
 */
package com.meituan.android.mtnb;

import android.text.TextUtils;

import com.meituan.android.interfaces.JsRequest;

public abstract class TypedHandler extends JsCallbackHandler {
    public TypedHandler(MtnbBridge bridge) {
        super(bridge);
    }

    protected <T> T getDataAs(JsRequest request, Class<T> clazz) {
        if (request == null) {
            return null;
        }
        // Returns null when the data is missing or of another type.
        return castTo(request.getData(), clazz);
    }

    /**
     * 判断当前的消息，是否来自当前view中
     */
    protected boolean isSameView(JsRequest request) {
        if (request == null) {
            return false;
        }

        if (manager == null) {
            return false;
        }

        if (manager.getWebView() == null) {
            return false;
        }

        Object tagInfo = request.getTag();
        if (tagInfo == null || !(tagInfo instanceof WebViewCommand.ViewTag)) {
            return false;
        }
        WebViewCommand.ViewTag viewTag = (WebViewCommand.ViewTag)tagInfo;
        // "" + hashCode gives the same decimal string that `WebViewCommand` builds, so the two
        // match; a null `viewHash` never matches.
        return TextUtils.equals("" + manager.getWebView().hashCode(), viewTag.getViewHash());
    }
}
