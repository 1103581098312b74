/*
 * Assigns and clears SideDishLayout's single text view field. The two-argument constructor looks
 * the child up by id and stores it in the target. unbind() nulls the field and the stored target,
 * so calling it twice throws. SideDishLayout reaches this through ButterKnife.bind(this, this),
 * after its layout has been inflated.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class SideDishLayout_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by the constructor and nulled by unbind. While it is null, a further unbind throws.
     */
    private SideDishLayout target;

    @UiThread
    public SideDishLayout_ViewBinding(SideDishLayout target) {
        // Passes the target as its own source view. The patch check runs after the lookup has
        // completed.
        this(target, target);
        if (PatchProxy.isSupport(new Object[]{target}, this, changeQuickRedirect, false, "0fc63e9de331ad3853285b4029949512", 4611686018427387904L, new Class[]{SideDishLayout.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target}, this, changeQuickRedirect, false, "0fc63e9de331ad3853285b4029949512", new Class[]{SideDishLayout.class}, Void.TYPE);
        }
    }

    @UiThread
    public SideDishLayout_ViewBinding(SideDishLayout target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, changeQuickRedirect, false, "2fe5e8b924533c52629d0fa98611aa7a", 4611686018427387904L, new Class[]{SideDishLayout.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, changeQuickRedirect, false, "2fe5e8b924533c52629d0fa98611aa7a", new Class[]{SideDishLayout.class, View.class}, Void.TYPE);
            return;
        }
        this.target = target;
        // Throws IllegalStateException when tv_side_dish is missing or is not a TextView, naming
        // the field in the message.
        target.mTvSideDish = Utils.findRequiredViewAsType(source, R.id.tv_side_dish, "field \'mTvSideDish\'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "b7b0b2ddd89371b7732855b0b631fabd", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "b7b0b2ddd89371b7732855b0b631fabd", new Class[0], Void.TYPE);
            return;
        }
        // The target is nulled before the field, so a second call fails at the null check.
        SideDishLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvSideDish = null;
    }
}
