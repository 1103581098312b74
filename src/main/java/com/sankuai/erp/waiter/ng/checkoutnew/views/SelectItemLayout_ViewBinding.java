/*
 * Fills SelectItemLayout's three TextView fields from views found by id in a source view, and
 * clears them again in unbind. Each method first asks PatchProxy.isSupport, using the static
 * patchRedirect, whether a replacement is available. If so, accessDispatch runs instead, and the
 * body is skipped in the two-argument constructor and in unbind. The target reference is kept only
 * so unbind can null the fields. unbind works once; a second call throws.
 */
package com.sankuai.erp.waiter.ng.checkoutnew.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class SelectItemLayout_ViewBinding implements Unbinder {
    /**
     * Static hook consulted by PatchProxy in every method of this class.
     */
    public static ChangeQuickRedirect patchRedirect;
    private SelectItemLayout target;

    @UiThread
    public SelectItemLayout_ViewBinding(SelectItemLayout target) {
        // Uses the layout itself as the view in which the ids are looked up.
        this(target, target);
        if (PatchProxy.isSupport(new Object[]{target}, this, patchRedirect, false, "26d1d4e23c77a9c5bd7719effaf4c599", 4611686018427387904L, new Class[]{SelectItemLayout.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target}, this, patchRedirect, false, "26d1d4e23c77a9c5bd7719effaf4c599", new Class[]{SelectItemLayout.class}, Void.TYPE);
        }
    }

    @UiThread
    public SelectItemLayout_ViewBinding(SelectItemLayout target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, patchRedirect, false, "e75bf9a61fbfc5018a116c6435be5cb0", 4611686018427387904L, new Class[]{SelectItemLayout.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, patchRedirect, false, "e75bf9a61fbfc5018a116c6435be5cb0", new Class[]{SelectItemLayout.class, View.class}, Void.TYPE);
            return;
        }
        this.target = target;
        // The quoted text names the field being bound.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "9a0194246cf4ed8908d52a0583256a92", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "9a0194246cf4ed8908d52a0583256a92", new Class[0], Void.TYPE);
            return;
        }
        SelectItemLayout target = this.target;
        // A second unbind, or one made after the fields were cleared, throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is dropped before the fields are nulled, so any later call hits the check above.
        this.target = null;
        target.mTvName = null;
        target.mTvDesc = null;
        target.mTvValue = null;
    }
}
