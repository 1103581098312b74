/*
 * Connects DishGoodsInfoFragment to its inflated layout. The constructor looks up five views by
 * id, stores them in the fragment's fields and routes clicks on the close control to the
 * fragment's onClick. unbind clears those fields and the listener. The binder keeps the fragment
 * and the close view so that unbind can undo exactly what the constructor set up, and unbind may
 * run only once.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class DishGoodsInfoFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Cleared in unbind, where it serves as the sign that the bindings are still live.
     */
    private DishGoodsInfoFragment fragment;
    /**
     * Kept only so unbind can remove its click listener.
     */
    private View closeView;

    @UiThread
    public DishGoodsInfoFragment_ViewBinding(DishGoodsInfoFragment dishGoodsInfoFragment, View view) {
        // With a PatchProxy dispatch, no view is looked up and no field is set.
        if (PatchProxy.isSupport(new Object[]{dishGoodsInfoFragment, view}, this, quickRedirect, false, "201426a9c3455cb299d71411c0ba17c6", 4611686018427387904L, new Class[]{DishGoodsInfoFragment.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dishGoodsInfoFragment, view}, this, quickRedirect, false, "201426a9c3455cb299d71411c0ba17c6", new Class[]{DishGoodsInfoFragment.class, View.class}, Void.TYPE);
            return;
        }
        this.fragment = dishGoodsInfoFragment;
        // Each lookup is required, so a missing id in the layout makes binding fail instead of
        // leaving a null field.
        dishGoodsInfoFragment.mTitle = Utils.findRequiredViewAsType(view, R.id.combo_info_title, "field 'mTitle'", TextView.class);
        dishGoodsInfoFragment.mComment = Utils.findRequiredViewAsType(view, R.id.combo_info_comment, "field 'mComment'", TextView.class);
        dishGoodsInfoFragment.mTvReason = Utils.findRequiredViewAsType(view, R.id.tv_reason, "field 'mTvReason'", TextView.class);
        dishGoodsInfoFragment.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.combo_info_rv, "field 'mRecyclerView'", RecyclerView.class);
        dishGoodsInfoFragment.mSpu = Utils.findRequiredViewAsType(view, R.id.combo_info_spu, "field 'mSpu'", TextView.class);
        this.closeView = Utils.findRequiredView(view, R.id.combo_info_close, "method 'onClick'");
        // DebouncingOnClickListener filters out rapid repeated taps before forwarding the view to
        // the fragment's onClick.
        this.closeView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void doClick(View view2) {
                if (PatchProxy.isSupport(new Object[]{view2}, this, quickRedirect, false, "abb3d847fbb231e2d87fbea68b6ad12a", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view2}, this, quickRedirect, false, "abb3d847fbb231e2d87fbea68b6ad12a", new Class[]{View.class}, Void.TYPE);
                } else {
                    dishGoodsInfoFragment.onClick(view2);
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "b8119f72230f9ffa3aaee6f4ba2a7ee7", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "b8119f72230f9ffa3aaee6f4ba2a7ee7", new Class[0], Void.TYPE);
            return;
        }
        DishGoodsInfoFragment dishGoodsInfoFragment = this.fragment;
        // A second unbind finds the field already null and throws, so each binder must be unbound
        // exactly once.
        if (dishGoodsInfoFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The fragment is copied to a local first because this field is cleared before the view
        // fields are released.
        this.fragment = null;
        dishGoodsInfoFragment.mTitle = null;
        dishGoodsInfoFragment.mComment = null;
        dishGoodsInfoFragment.mTvReason = null;
        dishGoodsInfoFragment.mRecyclerView = null;
        dishGoodsInfoFragment.mSpu = null;
        // Removing the listener drops the anonymous class's captured reference to the fragment.
        this.closeView.setOnClickListener(null);
        this.closeView = null;
    }
}
