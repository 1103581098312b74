/*
 * Connects a MenuSelectFragment to its menu-group ListView and its menus PinnedHeaderLayout, both
 * taken from the fragment's root view, and releases them again. The constructor writes the two
 * views into the fragment's fields, and unbind nulls them along with its own target reference. A
 * second unbind therefore throws. Before their normal work, both methods let PatchProxy take over
 * through patchRedirect, and they return early when it does.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.service.core.views.PinnedHeaderLayout;

public class MenuSelectFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private MenuSelectFragment target;

    @UiThread
    public MenuSelectFragment_ViewBinding(MenuSelectFragment target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, patchRedirect, false, "ef425dd9d4b7e63bc0966b9dd559f385", 4611686018427387904L, new Class[]{MenuSelectFragment.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, patchRedirect, false, "ef425dd9d4b7e63bc0966b9dd559f385", new Class[]{MenuSelectFragment.class, View.class}, Void.TYPE);
            return;
        }
        // Keeping target is what lets unbind null the same fragment's fields, and it acts as the
        // live-binding flag.
        this.target = target;
        // A missing R.id.menugroup, or a view there that is not a ListView, raises an exception
        // naming mMenuGroupsListView instead of leaving the field null.
        target.mMenuGroupsListView = Utils.findRequiredViewAsType(source, R.id.menugroup, "field 'mMenuGroupsListView'", ListView.class);
        target.mMenusPinnedHeaderLayout = Utils.findRequiredViewAsType(source, R.id.menus, "field 'mMenusPinnedHeaderLayout'", PinnedHeaderLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "243a8aad4eb4d0e8919ebafffbe34c51", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "243a8aad4eb4d0e8919ebafffbe34c51", new Class[0], Void.TYPE);
            return;
        }
        MenuSelectFragment target = this.target;
        // Only a live binding clears fields; after this first pass target is null, and the next
        // call throws.
        if (target != null) {
            this.target = null;
            target.mMenuGroupsListView = null;
            target.mMenusPinnedHeaderLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
