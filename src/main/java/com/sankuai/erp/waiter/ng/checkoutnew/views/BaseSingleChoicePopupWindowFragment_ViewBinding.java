/*
 * Connects the fragment's annotated fields to views in its inflated layout, and wires the cancel
 * view to the fragment's no-argument `onClick`. The constructor finds the title layout, the list
 * and the cancel view, and keeps the cancel view so `unbind` can detach its listener. `unbind`
 * clears the fragment fields, the target and that listener. Each method, and the click handler,
 * first asks `PatchProxy.isSupport` whether the call is redirected. If it is, `accessDispatch`
 * receives the arguments and the normal body is skipped.
 */
package com.sankuai.erp.waiter.ng.checkoutnew.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.DishTitleLayout;

public class BaseSingleChoicePopupWindowFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private BaseSingleChoicePopupWindowFragment target;

    /**
     * Kept only so `unbind` can remove the click listener; it is null after unbinding.
     */
    private View tvCancelView;

    @UiThread
    public BaseSingleChoicePopupWindowFragment_ViewBinding(BaseSingleChoicePopupWindowFragment target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, changeQuickRedirect, false, "36b177a2327be459721ca4f15ae08a90", 4611686018427387904L, new Class[]{BaseSingleChoicePopupWindowFragment.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, changeQuickRedirect, false, "36b177a2327be459721ca4f15ae08a90", new Class[]{BaseSingleChoicePopupWindowFragment.class, View.class}, Void.TYPE);
        } else {
            this.target = target;
            target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", DishTitleLayout.class);
            target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
            View view;
            // The view is fetched untyped first, so that one reference can be cast into
            // `mTvCancel` and also kept in `tvCancelView`.
            view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
            target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
            tvCancelView = view;
            // ButterKnife's debouncing listener filters repeated clicks before calling `doClick`.
            // `doClick` runs the fragment's cancel path, which calls `onCancelSelection` and then
            // dismisses.
            view.setOnClickListener(new DebouncingOnClickListener() {
                // The anonymous handler has its own redirect field, separate from the outer
                // class's field.
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "85998cbf1fbdf95eada8e463c7e05999", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "85998cbf1fbdf95eada8e463c7e05999", new Class[]{View.class}, Void.TYPE);
                    } else {
                        target.onClick();
                    }
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "616e95e412c9c47bec4de11d584aa144", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "616e95e412c9c47bec4de11d584aa144", new Class[0], Void.TYPE);
        } else {
            BaseSingleChoicePopupWindowFragment target = this.target;
            // Unbinding twice throws because the first call sets `target` to null.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.target = null;
            target.mTitleLayout = null;
            target.mListView = null;
            target.mTvCancel = null;

            // Removing the listener stops the cancel view from holding the anonymous handler,
            // which captures the fragment.
            tvCancelView.setOnClickListener(null);
            tvCancelView = null;
        }
    }
}
