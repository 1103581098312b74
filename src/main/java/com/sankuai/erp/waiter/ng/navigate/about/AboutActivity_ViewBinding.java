/*
 * Binds AboutActivity's fields to views in its layout and clears them again on unbind. The
 * constructor looks up each view by id, casting the text and image views to their types. It keeps
 * the activity so that unbind can null the same fields later.
 */
package com.sankuai.erp.waiter.ng.navigate.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class AboutActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect quickRedirect;
    private AboutActivity target;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity activity) {
        // Delegates to the two-argument constructor with the window's decor view. All binding
        // therefore finishes before this constructor's own patch guard runs.
        this(activity, activity.getWindow().getDecorView());
        if (PatchProxy.isSupport(new Object[]{activity}, this, quickRedirect, false, "0c921e9d6f737f6276ff4f0ba78ba3dd", 4611686018427387904L, new Class[]{AboutActivity.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity}, this, quickRedirect, false, "0c921e9d6f737f6276ff4f0ba78ba3dd", new Class[]{AboutActivity.class}, Void.TYPE);
        }
    }

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, quickRedirect, false, "ccdd1acaa1d93703ad3da7a8360124b7", 4611686018427387904L, new Class[]{AboutActivity.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, quickRedirect, false, "ccdd1acaa1d93703ad3da7a8360124b7", new Class[]{AboutActivity.class, View.class}, Void.TYPE);
            return;
        }
        this.target = target;
        // findRequiredView and findRequiredViewAsType throw IllegalStateException, naming the
        // field, when an id is missing from source. A layout without one of these ids fails here
        // instead of later in init.
        target.mVersionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'mVersionName'", TextView.class);
        target.mBuildTime = Utils.findRequiredViewAsType(source, R.id.build_time, "field 'mBuildTime'", TextView.class);
        target.mViewCheckUpdate = Utils.findRequiredView(source, R.id.viewCheckUpdate, "field 'mViewCheckUpdate'");
        target.mViewAppName = Utils.findRequiredView(source, R.id.view_app_name, "field 'mViewAppName'");
        target.mViewQrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'mViewQrCode'", ImageView.class);
        target.mViewLicenceLaw = Utils.findRequiredView(source, R.id.viewLicenceLaw, "field 'mViewLicenceLaw'");
        target.mViewLicencePrivacy = Utils.findRequiredView(source, R.id.viewLicencePrivacy, "field 'mViewLicencePrivacy'");
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "0f149c7be22d9740451c606c1c454545", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "0f149c7be22d9740451c606c1c454545", new Class[0], Void.TYPE);
            return;
        }
        AboutActivity target = this.target;
        // A second unbind throws, rather than doing nothing, because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target and then each field drops the references to the views, so the activity
        // no longer holds them after unbind.
        this.target = null;
        target.mVersionName = null;
        target.mBuildTime = null;
        target.mViewCheckUpdate = null;
        target.mViewAppName = null;
        target.mViewQrCode = null;
        target.mViewLicenceLaw = null;
        target.mViewLicencePrivacy = null;
    }
}
