/*
 * Finds the cart screen's views in the fragment's root view and stores them in fields of
 * MenuCartFragment, then clears them again on unbind. The constructor fills the fields and keeps
 * the fragment as target. Unbind clears them and nulls target, so it must follow construction and
 * may run only once. Every lookup here is required, so the layout must hold all eleven ids. Both
 * methods first defer to PatchProxy when a replacement is registered through changeQuickRedirect,
 * and in that case skip their own bodies.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.service.core.views.PinnedHeaderLayout;
import com.sankuai.erp.waiter.service.core.views.TipView;

public class MenuCartFragment_ViewBinding implements Unbinder {
    /**
     * Static hook read by PatchProxy in both methods. While it holds no replacement, the bodies
     * below run as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fragment whose fields were filled. Null after unbind, which marks the bindings as cleared.
     */
    private MenuCartFragment target;

    @UiThread
    public MenuCartFragment_ViewBinding(MenuCartFragment menuCartFragment, View view) {
        // On the patched path this returns before target or any field is assigned, so a later
        // unbind on this object throws.
        if (PatchProxy.isSupport(new Object[]{menuCartFragment, view}, this, changeQuickRedirect, false, "b5114931348c7f7079ca6e9b7ef2ae76", 4611686018427387904L, new Class[]{MenuCartFragment.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{menuCartFragment, view}, this, changeQuickRedirect, false, "b5114931348c7f7079ca6e9b7ef2ae76", new Class[]{MenuCartFragment.class, View.class}, Void.TYPE);
            return;
        }
        this.target = menuCartFragment;
        // findRequiredView checks only that the id exists. mClearCart, mOrderComment,
        // mNoStateLinearLayout, mViewCartImage and mLLOrderComment are therefore stored as plain
        // View, with no type check.
        menuCartFragment.mClearCart = butterknife.internal.Utils.findRequiredView(view, R.id.clear_cart, "field 'mClearCart'");
        menuCartFragment.mOrderComment = butterknife.internal.Utils.findRequiredView(view, R.id.order_comment, "field 'mOrderComment'");
        // The typed lookup also fails if the view found under cart_list is not a
        // PinnedHeaderLayout, so a layout change to that widget breaks this line at bind time.
        menuCartFragment.mCartList = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.cart_list, "field 'mCartList'", PinnedHeaderLayout.class);
        menuCartFragment.mNoStateLinearLayout = butterknife.internal.Utils.findRequiredView(view, R.id.layout_container, "field 'mNoStateLinearLayout'");
        menuCartFragment.mViewCartImage = butterknife.internal.Utils.findRequiredView(view, R.id.vibration_layout, "field 'mViewCartImage'");
        menuCartFragment.mTipView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.cart_tip, "field 'mTipView'", TipView.class);
        menuCartFragment.mTVSumPrice = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.sum_price, "field 'mTVSumPrice'", TextView.class);
        menuCartFragment.mTVOriginalSumPrice = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.original_sum_price, "field 'mTVOriginalSumPrice'", TextView.class);
        menuCartFragment.mTVSelectOver = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.select_over_btn, "field 'mTVSelectOver'", TextView.class);
        // mLLOrderComment and mTVOrderComment come from their own ids, separate from order_comment
        // above. Renaming one id does not affect the other fields.
        menuCartFragment.mLLOrderComment = butterknife.internal.Utils.findRequiredView(view, R.id.ll_order_comment, "field 'mLLOrderComment'");
        menuCartFragment.mTVOrderComment = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_order_comment, "field 'mTVOrderComment'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "c35fc9c61b1321eeb13c2e49986be7de", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "c35fc9c61b1321eeb13c2e49986be7de", new Class[0], Void.TYPE);
            return;
        }
        MenuCartFragment menuCartFragment = this.target;
        // Throws on a repeated unbind instead of clearing the fields twice.
        if (menuCartFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is nulled first, so a repeated call is detected by the check above.
        this.target = null;
        // After this, fragment code that touches any of these fields sees null until a new binding
        // is created.
        menuCartFragment.mClearCart = null;
        menuCartFragment.mOrderComment = null;
        menuCartFragment.mCartList = null;
        menuCartFragment.mNoStateLinearLayout = null;
        menuCartFragment.mViewCartImage = null;
        menuCartFragment.mTipView = null;
        menuCartFragment.mTVSumPrice = null;
        menuCartFragment.mTVOriginalSumPrice = null;
        menuCartFragment.mTVSelectOver = null;
        menuCartFragment.mLLOrderComment = null;
        menuCartFragment.mTVOrderComment = null;
    }
}
