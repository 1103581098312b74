/*
 * Forwards a campaign adapter's exclude-goods click, with the view and the raw policies list, to
 * CheckoutFragment.onCampaignUnsupportedClick.
 */
package com.sankuai.ng.checkout.waiter;

import android.view.View;

import com.sankuai.ng.checkout.waiter.quickpay.campaign.CampaignAdapter;

import java.util.List;

class QuickPayCampaignListener implements CampaignAdapter.OnExcludeGoodsClickListener {
    /**
     * Fragment that handles every forwarded click.
     */
    private final CheckoutFragment fragment;

    public QuickPayCampaignListener(CheckoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onExcludeGoodsClick(View view, List policies) {
        fragment.onCampaignUnsupportedClick(view, policies);
    }
}
