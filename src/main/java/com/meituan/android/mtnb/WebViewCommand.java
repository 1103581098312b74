/*
 * `BaseCommand` that keeps its bridge weakly, together with its `WebView`'s hash, and stamps that
 * hash into a `ViewTag` on each result so `TypedHandler.isSameView` can match results to a view.
 * `setResponder` must run before `run`, or the stamped hash is null.
 */
package com.meituan.android.mtnb;

import android.webkit.WebView;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.interfaces.JsResponder;

import java.lang.ref.WeakReference;

public abstract class WebViewCommand extends BaseCommand {

    protected WeakReference<MtnbBridge> viewRef;
    protected String viewHash;

    @Override
    public void setResponder(JsResponder listener) {
        if (listener == null) {
            return;
        }

        // The responder is cast to `MtnbBridge`; any other `JsResponder` type throws
        // `ClassCastException`.
        viewRef = new WeakReference<>((MtnbBridge) listener);
        WebView view = listener.getWebView();
        if (view == null) {
            return;
        }

        viewHash = view.hashCode() + "";
    }

    protected MtnbBridge getBridge() {
        if (viewRef == null) {
            return null;
        }
        return viewRef.get();
    }

    @Override
    protected void appendResult(JsRequest jsRequest, Object data) {
        // Unlike the base, null data stops here, so listeners are not notified at all.
        if (jsRequest == null || data == null) {
            return;
        }

        if (jsRequest.getTag() == null) {
            jsRequest.setTag(new ViewTag());
        }

        // A tag of another type, already set, is left as it is and gets no hash.
        if (jsRequest.getTag() instanceof ViewTag) {
            ((ViewTag) jsRequest.getTag()).setViewHash(viewHash);
        }

        super.appendResult(jsRequest, data);
    }

    public static class ViewTag {
        String viewHash;

        public String getViewHash() {
            return viewHash;
        }

        public void setViewHash(String viewHash) {
            this.viewHash = viewHash;
        }
    }
}
