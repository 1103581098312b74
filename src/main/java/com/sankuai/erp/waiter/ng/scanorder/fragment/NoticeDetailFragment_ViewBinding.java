/*
 * Connects the fragment's content layout to its view and later releases it. The constructor finds
 * rl_content_layout in the given root view, stores it in the fragment's mRelativeContentLayout
 * field and keeps the fragment as its target. unbind clears both the target and that field. It may
 * run only once, and a second call throws IllegalStateException.
 */
package com.sankuai.erp.waiter.ng.scanorder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class NoticeDetailFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private NoticeDetailFragment target;

    @UiThread
    public NoticeDetailFragment_ViewBinding(NoticeDetailFragment noticeDetailFragment, View view) {
        if (PatchProxy.isSupport(new Object[]{noticeDetailFragment, view}, this, changeQuickRedirect, false, "cb9565fc000c5fdd01d2c87ade5f9a31", 4611686018427387904L, new Class[]{NoticeDetailFragment.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{noticeDetailFragment, view}, this, changeQuickRedirect, false, "cb9565fc000c5fdd01d2c87ade5f9a31", new Class[]{NoticeDetailFragment.class, View.class}, Void.TYPE);
            return;
        }
        this.target = noticeDetailFragment;
        // Throws when the id is not found under view. The quoted field name is included in the
        // error message.
        noticeDetailFragment.mRelativeContentLayout = Utils.findRequiredViewAsType(view, R.id.rl_content_layout, "field 'mRelativeContentLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "a303777411c2882eb04caa4ca52e81d0", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "a303777411c2882eb04caa4ca52e81d0", new Class[0], Void.TYPE);
            return;
        }
        NoticeDetailFragment noticeDetailFragment = this.target;
        if (noticeDetailFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the field, so any later unbind call hits the null check
        // above and throws.
        this.target = null;
        noticeDetailFragment.mRelativeContentLayout = null;
    }
}
