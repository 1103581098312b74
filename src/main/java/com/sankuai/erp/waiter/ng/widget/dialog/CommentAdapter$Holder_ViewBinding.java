/*
 * Connects a CommentAdapter.Holder to its row view. The constructor looks up the required TextView
 * in source and stores it in the holder's itemName, and unbind later clears both that field and
 * the held target. Both methods first let PatchProxy route the call to a replacement registered in
 * quickRedirect.
 */
package com.sankuai.erp.waiter.ng.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class CommentAdapter$Holder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect quickRedirect;
    private CommentAdapter.Holder target;

    @UiThread
    public CommentAdapter$Holder_ViewBinding(CommentAdapter.Holder target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, quickRedirect, false, "484601d9db218af5a1a516e56412eeaf", 4611686018427387904L, new Class[]{CommentAdapter.Holder.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, quickRedirect, false, "484601d9db218af5a1a516e56412eeaf", new Class[]{CommentAdapter.Holder.class, View.class}, Void.TYPE);
        } else {
            this.target = target;
            // If the view is missing or has another type, findRequiredViewAsType throws an
            // exception that names the field, rather than leaving itemName null.
            target.itemName = (TextView) Utils.findRequiredViewAsType(source, R.id.pop_flow_item, "field 'itemName'", TextView.class);
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "26650c3259927e8883c82d87f88fa6a5", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "26650c3259927e8883c82d87f88fa6a5", new Class[0], Void.TYPE);
        } else {
            CommentAdapter.Holder target = this.target;
            // A second unbind finds target already null and throws, so each binding can be unbound
            // only once.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.target = null;
                target.itemName = null;
            }
        }
    }
}
