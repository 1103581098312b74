/*
 * Holds a campaign, its discounts and a force-refresh flag until a permission role arrives, then
 * hands all four to CampaignPickPresenter2.delegateSelectCampaign.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.permission.role.PermissionRole;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;

import io.reactivex.functions.Consumer;

import java.util.List;

class CampaignListConsumer implements Consumer<PermissionRole> {

    private final CampaignPickPresenter2 presenter;
    private final ICampaign campaign;
    private final List<IDiscount> discounts;
    private final boolean forceRefresh;

    public CampaignListConsumer(CampaignPickPresenter2 presenter,
            ICampaign campaign,
            List<IDiscount> discounts,
            boolean forceRefresh) {
        this.presenter = presenter;
        this.campaign = campaign;
        this.discounts = discounts;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void accept(PermissionRole role) throws Exception {
        // The campaign, discounts and flag were captured at construction, so this call uses the
        // values from when the role request began, not any later presenter state.
        presenter.delegateSelectCampaign(campaign, discounts, forceRefresh, role);
    }
}
