/*
 * Finds the child views of one cart row and stores them in the fields of a
 * MenuCartFragment.CartHolder, then clears those fields again on unbind. The constructor does the
 * lookups and keeps the holder as target. Unbind uses target to find the holder to clear, then
 * nulls target, so it must follow construction and may run only once. Both methods first ask
 * PatchProxy whether a replacement is registered through changeQuickRedirect; if one is, the call
 * goes to that replacement and the method's own body is skipped.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.WeighNumberEditLayout;
import com.sankuai.erp.waiter.ng.widget.NumberPeekLayout;
import com.sankuai.erp.waiter.service.core.widget.IconTextView;

public class MenuCartFragment$CartHolder_ViewBinding implements Unbinder {
    /**
     * Static hook that PatchProxy checks at the start of each method. While nothing is registered
     * here, the methods run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holder the views were written into. It is non-null from construction until unbind, and null
     * afterwards means the bindings are already cleared.
     */
    private MenuCartFragment.CartHolder target;

    @UiThread
    public MenuCartFragment$CartHolder_ViewBinding(MenuCartFragment.CartHolder cartHolder, View view) {
        // When PatchProxy reports support, accessDispatch handles the call and the early return
        // leaves target and every view field of the holder unset.
        if (PatchProxy.isSupport(new Object[]{cartHolder, view}, this, changeQuickRedirect, false, "b6cc7b4341a391b3f85ccbc62c7f2e3c", 4611686018427387904L, new Class[]{MenuCartFragment.CartHolder.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{cartHolder, view}, this, changeQuickRedirect, false, "b6cc7b4341a391b3f85ccbc62c7f2e3c", new Class[]{MenuCartFragment.CartHolder.class, View.class}, Void.TYPE);
            return;
        }
        this.target = cartHolder;
        // A required lookup throws, naming the field, if the row lacks the id or the view has
        // another type. The row layout must therefore contain each of these ids.
        cartHolder.titleTextView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.title, "field 'titleTextView'", TextView.class);
        cartHolder.menuTitleTextView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.menutitle, "field 'menuTitleTextView'", IconTextView.class);
        cartHolder.numberPeekLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.numberpeek, "field 'numberPeekLayout'", NumberPeekLayout.class);
        cartHolder.priceTextView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.price, "field 'priceTextView'", TextView.class);
        cartHolder.attachTextView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.attachmessage, "field 'attachTextView'", TextView.class);
        // Plain findViewById leaves delay null when the row has no such id, unlike the required
        // lookups. Code using the holder must allow for this, and the same holds for mDivider
        // below.
        cartHolder.delay = view.findViewById(R.id.delay);
        cartHolder.mPreferentialIcon = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.preferential, "field 'mPreferentialIcon'", ImageView.class);
        cartHolder.mDivider = view.findViewById(R.id.divider);
        cartHolder.mWeighNumberEditLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.weight_layout, "field 'mWeighNumberEditLayout'", WeighNumberEditLayout.class);
        cartHolder.mIBMoreOp = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.ib_more_op, "field 'mIBMoreOp'", ImageButton.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "27ee74916f0dc15de4e5c183833c60d6", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "27ee74916f0dc15de4e5c183833c60d6", new Class[0], Void.TYPE);
            return;
        }
        MenuCartFragment.CartHolder cartHolder = this.target;
        // Reached on a second unbind, or after the patched constructor path left target unset.
        if (cartHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is nulled before the fields, so any later unbind call fails at the check above.
        this.target = null;
        cartHolder.titleTextView = null;
        cartHolder.menuTitleTextView = null;
        cartHolder.numberPeekLayout = null;
        cartHolder.priceTextView = null;
        cartHolder.attachTextView = null;
        cartHolder.delay = null;
        cartHolder.mPreferentialIcon = null;
        cartHolder.mDivider = null;
        cartHolder.mWeighNumberEditLayout = null;
        cartHolder.mIBMoreOp = null;
    }
}
