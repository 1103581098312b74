/*
 * Waits for a permission role, then asks CampaignPickPresenter2 to open the goods chooser for the
 * campaign captured at construction, passing the role along for that presenter to act on.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.permission.role.PermissionRole;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

import io.reactivex.functions.Consumer;

class CampaignRoleConsumer implements Consumer<PermissionRole> {

    private final CampaignPickPresenter2 presenter;
    private final ICampaign campaign;

    public CampaignRoleConsumer(CampaignPickPresenter2 presenter, ICampaign campaign) {
        this.presenter = presenter;
        this.campaign = campaign;
    }

    @Override
    public void accept(PermissionRole role) throws Exception {
        presenter.showGoodsChooser(campaign, role);
    }
}
