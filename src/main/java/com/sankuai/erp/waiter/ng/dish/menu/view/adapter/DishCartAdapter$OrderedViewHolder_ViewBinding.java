/*
 * Binds the ordered cart row's count TextView on top of the seven views that its base binding
 * fills, and releases it again in unbind. The constructor runs the base binding first, so the base
 * fields are set even when the PatchProxy check returns early. unbind clears this class's own
 * field before handing over to the base unbind.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class DishCartAdapter$OrderedViewHolder_ViewBinding extends DishCartAdapter$ViewHolder_ViewBinding {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Kept separately from the base class's private target. It is null after unbind, which is what
     * makes a second unbind throw.
     */
    private DishCartAdapter.OrderedViewHolder target;

    @UiThread
    public DishCartAdapter$OrderedViewHolder_ViewBinding(DishCartAdapter.OrderedViewHolder target, View source) {
        super(target, source);
        if (PatchProxy.isSupport(new Object[]{target, source}, this, patchRedirect, false, "49fee90a88f80824e485070b3beffa84", 4611686018427387904L, new Class[]{DishCartAdapter.OrderedViewHolder.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, patchRedirect, false, "49fee90a88f80824e485070b3beffa84", new Class[]{DishCartAdapter.OrderedViewHolder.class, View.class}, Void.TYPE);
            return;
        }
        this.target = target;
        // Fails with an exception naming mCount if cart_item_count is absent or is not a TextView.
        target.mCount = Utils.findRequiredViewAsType(source, R.id.cart_item_count, "field 'mCount'", TextView.class);
    }

    @Override
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "554ba088ef0a7592daed4386894dffd0", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "554ba088ef0a7592daed4386894dffd0", new Class[0], Void.TYPE);
            return;
        }
        DishCartAdapter.OrderedViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mCount = null;
        super.unbind();
    }
}
