/*
 * Links a SideDishFragment's six @BindView fields to views found under its root and clears them
 * again in unbind. The constructor looks up the toolbar container, the side-dish RecyclerView, the
 * back and right icons, the title and the right-hand text button by id. unbind nulls those same
 * six fields and the target reference, so it can run only once. Each method first offers the call
 * to PatchProxy through patchRedirect and returns early if the call is taken over.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class SideDishFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private SideDishFragment target;

    @UiThread
    public SideDishFragment_ViewBinding(SideDishFragment target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, patchRedirect, false, "009b816e06ec4459eebc9ced516cceab", 4611686018427387904L, new Class[]{SideDishFragment.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, patchRedirect, false, "009b816e06ec4459eebc9ced516cceab", new Class[]{SideDishFragment.class, View.class}, Void.TYPE);
            return;
        }
        // target lets unbind reach the fragment later, and its being non-null means the binding is
        // live.
        this.target = target;
        // Every lookup below throws an exception naming the quoted field if the id is missing or
        // the view has another type. A layout has to contain all six views for the fragment to
        // bind.
        target.mRelativeLayoutToolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'mRelativeLayoutToolBar'", RelativeLayout.class);
        target.mRvSideDishList = Utils.findRequiredViewAsType(source, R.id.rv_side_dish_list, "field 'mRvSideDishList'", RecyclerView.class);
        target.mIvToolbarBack = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_back, "field 'mIvToolbarBack'", ImageView.class);
        target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
        target.mIvToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'mIvToolbarRight'", ImageView.class);
        // The view stored in mTvToolbarRight has the id iv_toolbar_right_text, which is also the
        // id SideDishFragment.onClick checks for the done action.
        target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right_text, "field 'mTvToolbarRight'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "5672f5a30ab33f77a63d16585a60725c", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "5672f5a30ab33f77a63d16585a60725c", new Class[0], Void.TYPE);
            return;
        }
        SideDishFragment target = this.target;
        // First unbind clears everything; target is set to null before the fields, so any repeat
        // call throws.
        if (target != null) {
            this.target = null;
            target.mRelativeLayoutToolBar = null;
            target.mRvSideDishList = null;
            target.mIvToolbarBack = null;
            target.mTvToolbarTitle = null;
            target.mIvToolbarRight = null;
            target.mTvToolbarRight = null;
            return;
        }
        // Thrown when unbind runs on a binding that has already been cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
