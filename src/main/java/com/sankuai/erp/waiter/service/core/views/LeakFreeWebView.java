/*
 * Extends WebView with a factory that accepts only an Application context. Its destroy first
 * detaches the view from its parent and removes its child views before the WebView's own teardown
 * runs.
 */
package com.sankuai.erp.waiter.service.core.views;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 解决内存泄漏问题的WebView
 */
public class LeakFreeWebView extends WebView {
    /**
     * The same PatchProxy guard applies here: the constructors and methods below run their own
     * body only when PatchProxy.isSupport returns false.
     */
    public static ChangeQuickRedirect patchRedirect;

    public LeakFreeWebView(Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "46a23fd012b2c0553c62ac58dc64994c", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "46a23fd012b2c0553c62ac58dc64994c", new Class[]{Context.class}, Void.TYPE);
            return;
        }
    }

    @SuppressWarnings("unused")
    public LeakFreeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, patchRedirect, false, "a2582ef24be48e7ec2d281462104c1c6", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, patchRedirect, false, "a2582ef24be48e7ec2d281462104c1c6", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
    }

    @SuppressWarnings("unused")
    public LeakFreeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, patchRedirect, false, "ec7c561e77cd74571890057c2aa50167", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, patchRedirect, false, "ec7c561e77cd74571890057c2aa50167", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
    }

    public static WebView newInstance(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, patchRedirect, true, "ca29b19e1ad138592690a01350da22cc", 4611686018427387904L, new Class[]{Context.class}, WebView.class)) {
            return (WebView) PatchProxy.accessDispatch(new Object[]{context}, null, patchRedirect, true, "ca29b19e1ad138592690a01350da22cc", new Class[]{Context.class}, WebView.class);
        }
        // Any other context, such as an Activity, is rejected with IllegalArgumentException and no
        // view is created; the public constructors do not make this check.
        if (context instanceof Application) {
            return new LeakFreeWebView(context);
        } else {
            throw new IllegalArgumentException("parameter passed to LeakFreeWebView.newInstance() must be instance of class Application");
        }
    }

    @Override
    public void destroy() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "f9c50b4f54d1a5bd7042d9fb0a9447cc", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "f9c50b4f54d1a5bd7042d9fb0a9447cc", new Class[0], Void.TYPE);
            return;
        }
        // Detaching first means the parent no longer holds this WebView when super.destroy runs.
        // The parent must be a ViewGroup or the cast throws ClassCastException, and a view without
        // a parent skips this step.
        ViewParent parent = getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(this);
        }
        // Child views are removed while the WebView is still usable, so the WebView's own teardown
        // comes last.
        removeAllViews();
        super.destroy();
    }
}
