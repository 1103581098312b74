/*
 * Binds the seven views a cart row holder shares from the row view into a
 * DishCartAdapter.ViewHolder, and nulls them again on unbind. The seven are title, price, original
 * price, campaign tags, attach message, its label and comment. The bindings for the ordered and
 * temporary rows extend this one. Their constructors call this constructor first and their unbind
 * overrides call this unbind last, so the shared fields are filled before, and cleared after, the
 * row-specific ones. Each method starts with a PatchProxy check; when that check reports a
 * redirect, the call goes to accessDispatch and the body is skipped.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class DishCartAdapter$ViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Private, so each subclass keeps its own reference; null once unbind has run.
     */
    private DishCartAdapter.ViewHolder target;

    @UiThread
    public DishCartAdapter$ViewHolder_ViewBinding(DishCartAdapter.ViewHolder target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, patchRedirect, false, "6325ed1686063215eb567ab75ca70beb", 4611686018427387904L, new Class[]{DishCartAdapter.ViewHolder.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, patchRedirect, false, "6325ed1686063215eb567ab75ca70beb", new Class[]{DishCartAdapter.ViewHolder.class, View.class}, Void.TYPE);
            return;
        }
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.cart_item_title, "field 'mTitle'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.cart_item_price, "field 'mPrice'", TextView.class);
        target.mOriginPrice = Utils.findRequiredViewAsType(source, R.id.cart_item_origin_price, "field 'mOriginPrice'", TextView.class);
        target.mCampaignTags = Utils.findRequiredViewAsType(source, R.id.cart_item_title_campaign, "field 'mCampaignTags'", TextView.class);
        target.mAttachMsg = Utils.findRequiredViewAsType(source, R.id.cart_item_attach_msg, "field 'mAttachMsg'", TextView.class);
        // Bound as a plain View, so only its existence under cart_item_attach_msg_label is
        // checked.
        target.mAttachMsgLabel = Utils.findRequiredView(source, R.id.cart_item_attach_msg_label, "field 'mAttachMsgLabel'");
        target.mComment = Utils.findRequiredViewAsType(source, R.id.cart_item_comment, "field 'mComment'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "b0f13b8a0d60a577570ee1bdec9f1141", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "b0f13b8a0d60a577570ee1bdec9f1141", new Class[0], Void.TYPE);
            return;
        }
        DishCartAdapter.ViewHolder target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitle = null;
        target.mPrice = null;
        target.mOriginPrice = null;
        target.mCampaignTags = null;
        target.mAttachMsg = null;
        target.mAttachMsgLabel = null;
        target.mComment = null;
    }
}
