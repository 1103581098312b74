/*
 * Variant of WebFragment2 that builds its web view in place of a ViewStub. The inflated stub view
 * is cached and returned on later calls. The stub is swapped for a TitansWebView at the same
 * position, and saved state is restored at most once per instance.
 */
package com.sankuai.meituan.android.knb;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.dianping.titans.widget.TitansWebView;

class KnbStubWebFragment extends WebFragment2 {

    private View stubView;
    private boolean stubInflated = false;

    public KnbStubWebFragment(Context appContext, KNBActivityHost activityProvider) {
        super(appContext, activityProvider);
    }

    @Override
    protected View inflateStubView(LayoutInflater inflater, ViewGroup container) {
        // Repeat calls return the cached view and ignore the new inflater and container.
        if (this.stubView != null) {
            return this.stubView;
        }
        this.stubView = super.inflateStubView(inflater, container);
        return stubView;
    }

    @Override
    protected void replaceStubWithWebView(ViewStub stub) {
        // The stub must still have a parent. Its context is wrapped in a MutableContextWrapper,
        // whose base context can be replaced later; the new view takes the stub's index, id
        // R.id.layout_webview, which findWebView looks up, and the stub's layout params when
        // present.
        final TitansWebView webView = new TitansWebView(new MutableContextWrapper(stub.getContext()));
        final ViewGroup parent = (ViewGroup) stub.getParent();

        final int index = parent.indexOfChild(stub);
        parent.removeViewInLayout(stub);

        webView.setId(R.id.layout_webview);
        final ViewGroup.LayoutParams layoutParams = stub.getLayoutParams();
        if (layoutParams != null) {
            parent.addView(webView, index, layoutParams);
        } else {
            parent.addView(webView, index);
        }
    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {
        // stubInflated makes any later restore call a no-op.
        if (!this.stubInflated) {
            super.onRestoreState(savedInstanceState);
            this.stubInflated = true;
        }
    }
}
