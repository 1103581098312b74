/*
 * Retreat callback for a goods click on an item that was not yet selected. It holds the item and
 * the campaign goods result computed before the retreat and passes both to applyOrRetreat when the
 * retreat ends.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.discount.common.bean.CampaignGoodsRetreatParams;
import com.sankuai.ng.business.discount.presenter.BaseCampaignOperatePresenter.RetreatCallback;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.deal.campaign.CampaignGoodsResult;

class GoodsRetreatCampaignCallback implements RetreatCallback {
    private final CampaignOperatePresenter presenter;
    private final CartItem goods;
    private final CampaignGoodsResult campaignResult;

    public GoodsRetreatCampaignCallback(CampaignOperatePresenter presenter, CartItem goods, CampaignGoodsResult campaignResult) {
        this.presenter = presenter;
        this.goods = goods;
        this.campaignResult = campaignResult;
    }

    /**
     * Non-null params make the presenter rebuild the item and redo the click; null params apply
     * the stored result directly.
     */
    @Override
    public void onFinish(CampaignGoodsRetreatParams params) {
        presenter.applyOrRetreat(goods, campaignResult, params);
    }
}
