/*
 * Variant of CampaignPickPresenter2 that narrows the list to campaigns whose ids are in
 * autoUseCampaignIds, and reports its own popup name.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.shoppingcart.vo.DiscountWrapper;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;

public class EcoCampaignPresenter extends CampaignPickPresenter2 {

    @Override
    protected DiscountWrapper createItem(IDiscount discount, boolean isRequiredByGoods) {
        // 仅展示 campaignId 在列表中的活动
        if (discount instanceof ICampaign && autoUseCampaignIds.contains(((ICampaign) discount).getCampaignId())) {
            return super.createItem(discount, isRequiredByGoods);
        }
        return null;
    }

    @Override
    protected String getPopupName() {
        return "c_eco_gw0g2sdf";
    }
}
