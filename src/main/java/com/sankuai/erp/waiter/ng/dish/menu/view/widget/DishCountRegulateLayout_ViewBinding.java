/*
 * Connects a DishCountRegulateLayout to its three child views. The constructor looks up tv_price,
 * tv_confirm and numberpeek under a source view and writes them into the layout's public fields,
 * and unbind clears those fields again. ButterKnife.bind(this, this) in the layout creates this
 * object, passing the layout as both target and source. The target reference is the only state: it
 * records whether the bindings are live, so unbind succeeds once per instance.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.widget.NumberPeekLayout;

public class DishCountRegulateLayout_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private DishCountRegulateLayout target;

    @UiThread
    public DishCountRegulateLayout_ViewBinding(DishCountRegulateLayout target) {
        // Uses the target as its own view root, so the lookups search the layout's inflated
        // children.
        this(target, target);
        if (PatchProxy.isSupport(new Object[]{target}, this, patchRedirect, false, "82400b6686c4c7190dbf1af50bd08aa2", 4611686018427387904L, new Class[]{DishCountRegulateLayout.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target}, this, patchRedirect, false, "82400b6686c4c7190dbf1af50bd08aa2", new Class[]{DishCountRegulateLayout.class}, Void.TYPE);
        }
    }

    @UiThread
    public DishCountRegulateLayout_ViewBinding(DishCountRegulateLayout target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, patchRedirect, false, "c07a8741f73ac3b660163575af2894e8", 4611686018427387904L, new Class[]{DishCountRegulateLayout.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, patchRedirect, false, "c07a8741f73ac3b660163575af2894e8", new Class[]{DishCountRegulateLayout.class, View.class}, Void.TYPE);
            // Returning here leaves target null, so a later unbind on this instance throws.
            return;
        }
        this.target = target;
        // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the
        // view has another type, so a mismatched layout fails at bind time rather than on first
        // use.
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        target.mNumberpeek = Utils.findRequiredViewAsType(source, R.id.numberpeek, "field 'mNumberpeek'", NumberPeekLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "95b617fa6ea7ca228933ecacc6b45fb0", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "95b617fa6ea7ca228933ecacc6b45fb0", new Class[0], Void.TYPE);
            return;
        }
        // Nulling target first makes a second unbind throw instead of passing silently; afterwards
        // the layout methods that dereference these fields cannot be used.
        DishCountRegulateLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvPrice = null;
        target.mTvConfirm = null;
        target.mNumberpeek = null;
    }
}
