/*
 * Binds the six view fields of CampaignTipView by id and clears them again, in the form
 * ButterKnife.bind uses. The two-argument constructor looks up each id under the source view.
 * Unbind nulls every field and works only once per binding.
 */
package com.sankuai.erp.waiter.ng.campaign.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

/**
 * Keeps the bound view so that unbind knows which fields to clear.
 */
public class CampaignTipView_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect quickRedirect;
    private CampaignTipView target;

    @UiThread
    public CampaignTipView_ViewBinding(CampaignTipView target) {
        // Delegates with the view as its own source, so ids are searched inside the
        // CampaignTipView. The PatchProxy check comes after the this(...) call, as Java requires,
        // so the lookups have already run by then.
        this(target, target);
        if (PatchProxy.isSupport(new Object[]{target}, this, quickRedirect, false, "8c8863fd911f1b716a3238f7e3047daf", 4611686018427387904L, new Class[]{CampaignTipView.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{target}, this, quickRedirect, false, "8c8863fd911f1b716a3238f7e3047daf", new Class[]{CampaignTipView.class}, void.class);
        }
    }

    @UiThread
    public CampaignTipView_ViewBinding(CampaignTipView target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, quickRedirect, false, "bf584dde9886204159a8bcb47e1a57c4", 4611686018427387904L, new Class[]{CampaignTipView.class, View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, quickRedirect, false, "bf584dde9886204159a8bcb47e1a57c4", new Class[]{CampaignTipView.class, View.class}, void.class);
            return;
        }
        this.target = target;

        // findRequiredViewAsType throws when an id is missing from the inflated layout or holds
        // another view type. The quoted field name goes into that error message.
        target.mCartCampaignEdit = Utils.findRequiredViewAsType(source, R.id.cart_campaign_ed, "field 'mCartCampaignEdit'", TextView.class);
        target.mCampaignLabel = Utils.findRequiredViewAsType(source, R.id.cart_campaign_label, "field 'mCampaignLabel'", ImageView.class);
        target.mCartCampaignInfo = Utils.findRequiredViewAsType(source, R.id.cart_campaign_info, "field 'mCartCampaignInfo'", TextView.class);
        target.mCarLayout = Utils.findRequiredViewAsType(source, R.id.campaign_cart_layout, "field 'mCarLayout'", RelativeLayout.class);
        target.mCheckoutLayout = Utils.findRequiredViewAsType(source, R.id.order_discount_info, "field 'mCheckoutLayout'", LinearLayout.class);
        target.mCampaignTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_discount, "field 'mCampaignTotalPrice'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "fbf534af933ad00c4aa0e8dab90e433d", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "fbf534af933ad00c4aa0e8dab90e433d", new Class[0], void.class);
            return;
        }

        // A second unbind finds target already null and throws IllegalStateException instead of
        // clearing again.
        CampaignTipView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, CampaignTipView methods that touch these fields would hit null, so unbind
        // belongs after the view's last use.
        target.mCartCampaignEdit = null;
        target.mCampaignLabel = null;
        target.mCartCampaignInfo = null;
        target.mCarLayout = null;
        target.mCheckoutLayout = null;
        target.mCampaignTotalPrice = null;
    }
}
