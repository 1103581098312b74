/*
 * Binds the name and label TextViews of a combo content row in DishGoodsInfoAdapter.ViewHolder,
 * looked up by the combo_info_name and combo_info_label ids, and nulls them on unbind.
 * ButterKnife.bind in the holder's constructor reaches this class, so both ids must exist in the
 * inflated row layout. If either is missing or is not a TextView, binding fails with an exception
 * naming the field. The PatchProxy checks at the top of each method divert the call to
 * accessDispatch when a redirect applies, skipping the body.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class DishGoodsInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private com.sankuai.erp.waiter.ng.dish.menu.view.adapter.DishGoodsInfoAdapter.ViewHolder target;

    @UiThread
    public DishGoodsInfoAdapter$ViewHolder_ViewBinding(com.sankuai.erp.waiter.ng.dish.menu.view.adapter.DishGoodsInfoAdapter.ViewHolder target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, patchRedirect, false, "28ee1e7384e6fefdacbb44543d85fbcb", 4611686018427387904L, new Class[]{com.sankuai.erp.waiter.ng.dish.menu.view.adapter.DishGoodsInfoAdapter.ViewHolder.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, patchRedirect, false, "28ee1e7384e6fefdacbb44543d85fbcb", new Class[]{com.sankuai.erp.waiter.ng.dish.menu.view.adapter.DishGoodsInfoAdapter.ViewHolder.class, View.class}, Void.TYPE);
            return;
        }
        this.target = target;
        target.name = Utils.findRequiredViewAsType(source, R.id.combo_info_name, "field 'name'", TextView.class);
        target.label = Utils.findRequiredViewAsType(source, R.id.combo_info_label, "field 'label'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "b4134267ebc3a773b20bc6e77e75ce04", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "b4134267ebc3a773b20bc6e77e75ce04", new Class[0], Void.TYPE);
            return;
        }
        com.sankuai.erp.waiter.ng.dish.menu.view.adapter.DishGoodsInfoAdapter.ViewHolder target = this.target;
        // target is nulled below, so a second unbind throws here rather than clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.name = null;
        target.label = null;
    }
}
