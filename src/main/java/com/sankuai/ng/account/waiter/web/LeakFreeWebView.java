/*
 * A WebView that can only be built through newInstance, which accepts only an Application context.
 * Its destroy first unhooks the view from the view tree.
 */
package com.sankuai.ng.account.waiter.web;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

public class LeakFreeWebView extends WebView {

    /**
     * instead of passing activity context, pass the application context to prevent configuration change related memory leaks
     */
    private LeakFreeWebView(Context context) {
        super(context);
    }

    private LeakFreeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private LeakFreeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 预先传入application的context，否则 destroy 时回调到具体的Activity/fragment Context,造成内存泄漏.
     */
    public static WebView newInstance(Context context) {
        // Any other context, such as an Activity, throws IllegalArgumentException.
        if (!(context instanceof Application)) {
            throw new IllegalArgumentException("parameter passed to LeakFreeWebView.newInstance() must be instance of class Application");
        }

        return new LeakFreeWebView(context);
    }

    @Override
    public void destroy() {

        // The view is removed from its parent and its children are dropped before super.destroy.
        // The parent is assumed to be a ViewGroup.
        ViewParent viewParent = getParent();
        if (viewParent != null) {
            ((ViewGroup)viewParent).removeView(this);
        }

        removeAllViews();
        super.destroy();
    }

}
