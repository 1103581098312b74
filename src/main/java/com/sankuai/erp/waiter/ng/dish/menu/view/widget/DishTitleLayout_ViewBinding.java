/*
 * Assigns and clears DishTitleLayout's three public view fields. A constructor looks up each child
 * by id under the source view and stores it in the target. unbind() later nulls those fields and
 * drops the target, so a second unbind throws. With the layout as both target and source, the
 * lookups succeed only once its layout has been inflated.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.widget;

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

public class DishTitleLayout_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held until unbind. A null value marks that the bindings were already cleared.
     */
    private DishTitleLayout target;

    @UiThread
    public DishTitleLayout_ViewBinding(DishTitleLayout target) {
        // The one-argument form searches the target view itself for its children. The patch check
        // that follows runs only after those lookups are done.
        this(target, target);
        if (PatchProxy.isSupport(new Object[]{target}, this, changeQuickRedirect, false, "380d0c95efbc10dad7e4b8c3b961d399", 4611686018427387904L, new Class[]{DishTitleLayout.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target}, this, changeQuickRedirect, false, "380d0c95efbc10dad7e4b8c3b961d399", new Class[]{DishTitleLayout.class}, Void.TYPE);
        }
    }

    @UiThread
    public DishTitleLayout_ViewBinding(DishTitleLayout target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, changeQuickRedirect, false, "58773d874810c2f871fdade7bd75a66c", 4611686018427387904L, new Class[]{DishTitleLayout.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, changeQuickRedirect, false, "58773d874810c2f871fdade7bd75a66c", new Class[]{DishTitleLayout.class, View.class}, Void.TYPE);
            return;
        }
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has the wrong type. The quoted field name is used only in that message.
        target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field \'mTvTitleName\'", TextView.class);
        target.mTvRetain = Utils.findRequiredViewAsType(source, R.id.tv_retain, "field \'mTvRetain\'", TextView.class);
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field \'mIvClose\'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "fff24a0b0e375dba741c84c848957f14", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "fff24a0b0e375dba741c84c848957f14", new Class[0], Void.TYPE);
            return;
        }
        // The target is copied and then nulled before the fields are cleared. Any later call sees
        // null and throws instead of clearing again.
        DishTitleLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvTitleName = null;
        target.mTvRetain = null;
        target.mIvClose = null;
    }
}
