/*
 * Assigns and clears MenuCommentLayout's button, comment and title view fields. The two-argument
 * constructor finds each child by id under the source view. unbind() nulls the fields and the
 * stored target, after which a repeat call throws. MenuCommentLayout's initView triggers this
 * through ButterKnife.bind(this, this), right after inflating its layout.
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

public class MenuCommentLayout_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null while bindings are live. unbind sets it to null to mark them cleared.
     */
    private MenuCommentLayout target;

    @UiThread
    public MenuCommentLayout_ViewBinding(MenuCommentLayout target) {
        // Uses the target as its own source view. The patch check runs only after the views have
        // been looked up.
        this(target, target);
        if (PatchProxy.isSupport(new Object[]{target}, this, changeQuickRedirect, false, "7bae5141af5b732eb3509cdd9371e2c6", 4611686018427387904L, new Class[]{MenuCommentLayout.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target}, this, changeQuickRedirect, false, "7bae5141af5b732eb3509cdd9371e2c6", new Class[]{MenuCommentLayout.class}, Void.TYPE);
        }
    }

    @UiThread
    public MenuCommentLayout_ViewBinding(MenuCommentLayout target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, changeQuickRedirect, false, "9fb17f16e5e2362565851b5abf8907b5", 4611686018427387904L, new Class[]{MenuCommentLayout.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, changeQuickRedirect, false, "9fb17f16e5e2362565851b5abf8907b5", new Class[]{MenuCommentLayout.class, View.class}, Void.TYPE);
            return;
        }
        this.target = target;
        // Each lookup throws IllegalStateException when the id is missing or the view is not a
        // TextView. The field-name string only feeds that message.
        target.mTvButton = Utils.findRequiredViewAsType(source, R.id.tv_add_comment, "field \'mTvButton\'", TextView.class);
        target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field \'mTvComment\'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'mTvTitle\'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "2285d562200cd649c4d17905ba79aaa6", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "2285d562200cd649c4d17905ba79aaa6", new Class[0], Void.TYPE);
            return;
        }
        // Clearing target first makes a second unbind hit the null check and throw rather than
        // silently succeed.
        MenuCommentLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvButton = null;
        target.mTvComment = null;
        target.mTvTitle = null;
    }
}
