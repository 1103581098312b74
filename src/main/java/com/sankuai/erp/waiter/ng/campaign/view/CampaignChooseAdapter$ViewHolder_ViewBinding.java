/*
 * Connects a campaign row's ViewHolder to its views and later detaches them. The constructor looks
 * up three required views by id and stores them in the holder's public fields, keeping the holder
 * so unbind can null those fields again. unbind works once per binding, since a second call finds
 * the holder gone and throws. Each method first asks PatchProxy whether a replacement applies and,
 * if so, dispatches to it and returns without doing its own work.
 */
package com.sankuai.erp.waiter.ng.campaign.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class CampaignChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holder whose fields were filled; set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private com.sankuai.erp.waiter.ng.campaign.view.CampaignChooseAdapter.ViewHolder holder;

    @UiThread
    public CampaignChooseAdapter$ViewHolder_ViewBinding(com.sankuai.erp.waiter.ng.campaign.view.CampaignChooseAdapter.ViewHolder holder, View view) {
        if (PatchProxy.isSupport(new Object[]{holder, view}, this, changeQuickRedirect, false, "74a333a6da7ffc989aa70f2afcb4f4af", 4611686018427387904L, new Class[]{CampaignChooseAdapter.ViewHolder.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, view}, this, changeQuickRedirect, false, "74a333a6da7ffc989aa70f2afcb4f4af", new Class[]{CampaignChooseAdapter.ViewHolder.class, View.class}, Void.TYPE);
            return;
        }
        this.holder = holder;
        // The last argument names the field in the error thrown when the id is missing from the
        // inflated layout, so a layout lacking any of these views fails here at bind time.
        holder.mBorder = Utils.findRequiredView(view, R.id.nw_campaign_border, "field 'mBorder'");
        holder.mTitle = Utils.findRequiredViewAsType(view, R.id.nw_campaign_title, "field 'mTitle'", TextView.class);
        holder.mLabel = Utils.findRequiredViewAsType(view, R.id.nw_campaign_label, "field 'mLabel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "15a78c448b33cf907ea137eb99d60942", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "15a78c448b33cf907ea137eb99d60942", new Class[0], Void.TYPE);
            return;
        }
        com.sankuai.erp.waiter.ng.campaign.view.CampaignChooseAdapter.ViewHolder target = this.holder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind hits the check above.
        this.holder = null;

        target.mBorder = null;
        target.mTitle = null;
        target.mLabel = null;
    }
}
