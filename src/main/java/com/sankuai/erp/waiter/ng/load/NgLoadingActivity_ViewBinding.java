/*
 * Binds the loading screen's input-IP view, title and text fields from its layout, and clears them
 * again on unbind. Each method first asks PatchProxy.isSupport whether the call is redirected, and
 * if so hands it to PatchProxy.accessDispatch.
 */
package com.sankuai.erp.waiter.ng.load;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class NgLoadingActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the bound activity until unbind, and serves as the marker for whether the bindings are
     * still live.
     */
    private NgLoadingActivity target;

    @UiThread
    public NgLoadingActivity_ViewBinding(NgLoadingActivity target) {
        // Binds against the window's decor view, so every id is looked up in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
        // This check runs only after the delegated constructor has already bound the views, and it
        // has no early return.
        if (PatchProxy.isSupport(new Object[]{target}, this, changeQuickRedirect, false, "193b8cc3c475e9422bc165a9f8f56dbf", 4611686018427387904L, new Class[]{NgLoadingActivity.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target}, this, changeQuickRedirect, false, "193b8cc3c475e9422bc165a9f8f56dbf", new Class[]{NgLoadingActivity.class}, Void.TYPE);
        }
    }

    @UiThread
    public NgLoadingActivity_ViewBinding(NgLoadingActivity target, View source) {
        // A redirected call returns before any field is assigned, leaving target unset.
        if (PatchProxy.isSupport(new Object[]{target, source}, this, changeQuickRedirect, false, "7764641e85097dc6990659803a0f1aa7", 4611686018427387904L, new Class[]{NgLoadingActivity.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, changeQuickRedirect, false, "7764641e85097dc6990659803a0f1aa7", new Class[]{NgLoadingActivity.class, View.class}, Void.TYPE);
            return;
        }
        this.target = target;
        // Each lookup throws if the id is missing, or for title and text if the view is not a
        // TextView, naming the field in the message.
        target.inputIpView = Utils.findRequiredView(source, R.id.view_input_ip, "field 'inputIpView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'text'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "5064348da8433adb26243ab5338f77d6", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "5064348da8433adb26243ab5338f77d6", new Class[0], Void.TYPE);
            return;
        }
        NgLoadingActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.inputIpView = null;
        target.title = null;
        target.text = null;
    }
}
