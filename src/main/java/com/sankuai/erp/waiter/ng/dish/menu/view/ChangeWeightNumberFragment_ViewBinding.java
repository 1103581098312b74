/*
 * Wires the four @BindView fields of ChangeWeightNumberFragment to views in an inflated layout,
 * and clears them again. The constructor looks up each view by id in source, and unbind sets the
 * same fields to null. ButterKnife.bind in the fragment creates this binding. Both methods first
 * let PatchProxy dispatch to a registered replacement.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.DishTitleLayout;

public class ChangeWeightNumberFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private ChangeWeightNumberFragment target;

    @UiThread
    public ChangeWeightNumberFragment_ViewBinding(ChangeWeightNumberFragment target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, patchRedirect, false, "ac2a316dc03a728cc6193f1917cfc753", 4611686018427387904L, new Class[]{ChangeWeightNumberFragment.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, patchRedirect, false, "ac2a316dc03a728cc6193f1917cfc753", new Class[]{ChangeWeightNumberFragment.class, View.class}, Void.TYPE);
            return;
        }
        this.target = target;

        // The findRequired calls throw IllegalStateException naming the field when an id is
        // missing, and the AsType variants also cast to the given class; mConfirmView stays a
        // plain View.
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", DishTitleLayout.class);
        target.mWeightInputText = Utils.findRequiredViewAsType(source, R.id.weight_edit_text, "field 'mWeightInputText'", TextView.class);
        target.mWeightUnitTextView = Utils.findRequiredViewAsType(source, R.id.unit_text_view, "field 'mWeightUnitTextView'", TextView.class);
        target.mConfirmView = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mConfirmView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "f5d64e5bf9b4867f235c6ef618f2d486", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "f5d64e5bf9b4867f235c6ef618f2d486", new Class[0], Void.TYPE);
            return;
        }
        ChangeWeightNumberFragment target = this.target;
        // A second unbind fails here because target was already set to null, so each binding may
        // be unbound at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleLayout = null;
        target.mWeightInputText = null;
        target.mWeightUnitTextView = null;
        target.mConfirmView = null;
    }
}
