/*
 * Connects a WeightMenuPopupWindowFragment to its ten views and later disconnects them. The views
 * are the dish title, the weight input and unit texts, the comment area, the confirm control, the
 * price text, the multi-spec area with its flow layout, the attribute list and the side-dish
 * section. The constructor assigns all ten fields from the root view, and unbind nulls the same
 * ten plus target. A second unbind throws IllegalStateException. PatchProxy is consulted first in
 * both methods, and a redirected call skips the body.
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
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.AttrLayout;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.DishTitleLayout;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.MenuCommentLayout;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.SideDishLayout;
import com.sankuai.erp.waiter.service.core.views.FlowLayout;

public class WeightMenuPopupWindowFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private WeightMenuPopupWindowFragment target;

    @UiThread
    public WeightMenuPopupWindowFragment_ViewBinding(WeightMenuPopupWindowFragment target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, patchRedirect, false, "e6723f6b0a3a9ba31721cf59cd587890", 4611686018427387904L, new Class[]{WeightMenuPopupWindowFragment.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, patchRedirect, false, "e6723f6b0a3a9ba31721cf59cd587890", new Class[]{WeightMenuPopupWindowFragment.class, View.class}, Void.TYPE);
            return;
        }
        // Stored so unbind can reach the fragment; a null value later means the binding was
        // already cleared.
        this.target = target;
        // Each lookup throws an exception that names the quoted field if its id is missing or, for
        // typed lookups, the view is not of the given class. The constructor therefore sets all
        // ten fields or stops at the first failure.
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", DishTitleLayout.class);
        // The weight input is bound through the TextView type, so any TextView subclass at
        // R.id.weight_edit_text passes the check.
        target.mWeightInputText = Utils.findRequiredViewAsType(source, R.id.weight_edit_text, "field 'mWeightInputText'", TextView.class);
        target.mWeightUnitTextView = Utils.findRequiredViewAsType(source, R.id.unit_text_view, "field 'mWeightUnitTextView'", TextView.class);
        target.mMenuCommentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'mMenuCommentLayout'", MenuCommentLayout.class);
        // mConfirmView and mMultiSpecView use findRequiredView with no type check, so any view at
        // R.id.tv_confirm or R.id.multi_spec is accepted.
        target.mConfirmView = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mConfirmView'");
        target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTextView'", TextView.class);
        target.mMultiSpecView = Utils.findRequiredView(source, R.id.multi_spec, "field 'mMultiSpecView'");
        // R.id.flowlayout and R.id.attrs use the same ids the multi-attribute popup binding looks
        // up, so both layouts must define them with the same view types.
        target.mMultiSpecFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mMultiSpecFlowLayout'", FlowLayout.class);
        target.mAttrLayout = Utils.findRequiredViewAsType(source, R.id.attrs, "field 'mAttrLayout'", AttrLayout.class);
        target.mSideDishLayout = Utils.findRequiredViewAsType(source, R.id.side_dish, "field 'mSideDishLayout'", SideDishLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "27c330414a4aec2bb636a5098dbc31a3", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "27c330414a4aec2bb636a5098dbc31a3", new Class[0], Void.TYPE);
            return;
        }
        WeightMenuPopupWindowFragment target = this.target;
        // Nulling target first means a repeated unbind falls through to the throw.
        if (target != null) {
            this.target = null;
            // The ten fields cleared here are the same ten the constructor assigned, which
            // releases the fragment's hold on its view tree.
            target.mTitleLayout = null;
            target.mWeightInputText = null;
            target.mWeightUnitTextView = null;
            target.mMenuCommentLayout = null;
            target.mConfirmView = null;
            target.mPriceTextView = null;
            target.mMultiSpecView = null;
            target.mMultiSpecFlowLayout = null;
            target.mAttrLayout = null;
            target.mSideDishLayout = null;
            return;
        }
        // Reached only when unbind is called again after the bindings are gone.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
