/*
 * Binds and clears the four views of one single-choice row for ButterKnife. The constructor looks
 * up the name, description, icon and number views in the row view and stores them on the holder.
 * `unbind` later sets those holder fields back to null. Each method first asks
 * `PatchProxy.isSupport` whether the call is redirected. If it is, the arguments go to
 * `accessDispatch` and the method returns without running its own body.
 */
package com.sankuai.erp.waiter.ng.checkoutnew.views;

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

public class BaseSingleChoicePopupWindowFragment$ViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private BaseSingleChoicePopupWindowFragment.ViewHolder target;

    @UiThread
    public BaseSingleChoicePopupWindowFragment$ViewHolder_ViewBinding(BaseSingleChoicePopupWindowFragment.ViewHolder target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, changeQuickRedirect, false, "5391e300c27851f31273ae1be1a41f57", 4611686018427387904L, new Class[]{BaseSingleChoicePopupWindowFragment.ViewHolder.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, changeQuickRedirect, false, "5391e300c27851f31273ae1be1a41f57", new Class[]{BaseSingleChoicePopupWindowFragment.ViewHolder.class, View.class}, Void.TYPE);
            return;
        }
        this.target = target;
        // `findRequiredViewAsType` throws when an id is absent or has another view type, so the
        // row layout must contain all four ids with these types.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "5af7e91d7ac8fabf188c994b547dd201", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "5af7e91d7ac8fabf188c994b547dd201", new Class[0], Void.TYPE);
            return;
        }
        // The local copy lets `this.target` be cleared first while the holder's fields are still
        // reached through the local.
        BaseSingleChoicePopupWindowFragment.ViewHolder target = this.target;
        // A second call throws because the first call left `target` null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvName = null;
        target.mTvDesc = null;
        target.mIvIcon = null;
        target.mTvNum = null;
    }
}
