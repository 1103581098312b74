/*
 * Binds an AttrListAdapter.AttrHolder to its item view: it looks up the name TextView and the
 * FlowLayout by id in source and stores them in the holder's title and flowLayout fields. unbind
 * clears them again and may run only once.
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
import com.sankuai.erp.waiter.service.core.views.FlowLayout;

public class AttrListAdapter$AttrHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeRedirect;

    /**
     * Held until unbind, which uses null to mark that the bindings are already cleared.
     */
    private AttrListAdapter.AttrHolder target;

    @UiThread
    public AttrListAdapter$AttrHolder_ViewBinding(AttrListAdapter.AttrHolder target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, changeRedirect, false, "9dad43d1dde5f6aee7e05067af356ac9", 4611686018427387904L, new Class[]{AttrListAdapter.AttrHolder.class, View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, changeRedirect, false, "9dad43d1dde5f6aee7e05067af356ac9", new Class[]{AttrListAdapter.AttrHolder.class, View.class}, void.class);
            return;
        }
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the quoted field name goes into that error message.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'title'", TextView.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", FlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "d833d1be78da94d64b0d3f881d6ef3e1", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "d833d1be78da94d64b0d3f881d6ef3e1", new Class[0], void.class);
            return;
        }
        AttrListAdapter.AttrHolder target = this.target;
        if (target == null) {
            // A second unbind call ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The field is cleared before the holder's fields, so any later unbind fails fast.
        this.target = null;

        target.title = null;
        target.flowLayout = null;
    }
}
