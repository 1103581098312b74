/*
 * A WebView whose two- and three-argument constructors turn off file access and password saving
 * and append " com.meituan.sso" to the default user agent; the one-argument constructor passes
 * null attrs to the two-argument one.
 */
package com.meituan.ssologin.view.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class SafeWebView extends WebView {
    public SafeWebView(Context context) {
        this(context,null);
    }

    public SafeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public SafeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }
    private void initSettings () {
        getSettings().setAllowFileAccess(false);
        getSettings().setSavePassword(false);
        // The base user agent is read from a second WebView built on the same context.
        getSettings().setUserAgentString(new WebView(getContext()).getSettings().getUserAgentString() + " com.meituan.sso");
        int sdkInt = Build.VERSION.SDK_INT;
    }
}
