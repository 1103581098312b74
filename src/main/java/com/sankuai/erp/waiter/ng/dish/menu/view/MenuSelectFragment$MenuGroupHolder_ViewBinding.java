/*
 * Connects a MenuSelectFragment.MenuGroupHolder to the views it needs, taken from a given root
 * view, and later releases them. The constructor finds the group-name text and the tip view by id
 * and stores them in the holder's menuGroupName and tipView fields. unbind nulls those two fields
 * and its own target reference, so each binding can be undone only once. Both methods first ask
 * PatchProxy whether patchRedirect takes over the call; if it does, they return after the dispatch
 * without touching any field.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.service.core.views.TipView;

public class MenuSelectFragment$MenuGroupHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private MenuSelectFragment.MenuGroupHolder target;

    @UiThread
    public MenuSelectFragment$MenuGroupHolder_ViewBinding(MenuSelectFragment.MenuGroupHolder target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, patchRedirect, false, "83616e00977e0330a6fa2fb81a79c908", 4611686018427387904L, new Class[]{MenuSelectFragment.MenuGroupHolder.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, patchRedirect, false, "83616e00977e0330a6fa2fb81a79c908", new Class[]{MenuSelectFragment.MenuGroupHolder.class, View.class}, Void.TYPE);
            return;
        }
        // target is kept so unbind can reach the same holder later. A non-null value also marks
        // the binding as still live.
        this.target = target;
        // findRequiredViewAsType throws an exception that names the quoted field when R.id.name is
        // missing or is not a TextView, so a layout without this view fails at bind time and not
        // on first use.
        target.menuGroupName = Utils.findRequiredViewAsType(source, R.id.name, "field 'menuGroupName'", TextView.class);
        target.tipView = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tipView'", TipView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "6a4371249d60ddebf0f421e3873a5c5b", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "6a4371249d60ddebf0f421e3873a5c5b", new Class[0], Void.TYPE);
            return;
        }
        MenuSelectFragment.MenuGroupHolder target = this.target;
        // Clearing this.target before the holder fields makes any later unbind land on the throw
        // below.
        if (target != null) {
            this.target = null;
            target.menuGroupName = null;
            target.tipView = null;
            return;
        }
        // Reached only on a second unbind, when target is already null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
