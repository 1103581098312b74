package com.sankuai.titans.protocol.context;

import android.app.Activity;
import android.content.Context;
import android.view.ActionMode;
import android.webkit.ValueCallback;

import com.sankuai.titans.protocol.utils.ScrollListener;

/**
 * The page a plugin's lifecycle hooks run for: its activity, its web view's kernel, and the few
 * page operations plugins may call.
 */
public interface PageContext {
    Context getContext();

    Activity getActivity();

    /**
     * Loads the url (or runs a "javascript:" url) in the page's web view; the callback, when
     * given, receives a script's result.
     */
    void loadUrl(String url, ValueCallback<String> callback);

    /**
     * Name and version of the page's web kernel, null when unknown.
     */
    String getWebKernel();

    void setActionModeCallback(ActionMode.Callback callback);

    void addScrollListener(ScrollListener listener);
}
