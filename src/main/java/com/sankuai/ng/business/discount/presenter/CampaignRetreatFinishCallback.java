/*
 * Retreat-finish callback fixed at creation to one presenter and one set of retreat params. When a
 * retreat ends, it passes both, with the resulting order, to
 * BaseCampaignOperatePresenter.onSingleGoodsRetreatFinished. Because the params are stored per
 * instance, each callback reports the params it was created with.
 */
package com.sankuai.ng.business.discount.presenter;

import com.sankuai.ng.business.discount.common.bean.CampaignGoodsRetreatParams;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

final class CampaignRetreatFinishCallback implements CampaignGoodsRetreatParams.OnRetreatFinishCallback {
    private final BaseCampaignOperatePresenter presenter;
    private final CampaignGoodsRetreatParams retreatParams;

    private CampaignRetreatFinishCallback(BaseCampaignOperatePresenter baseCampaignOperatePresenter, CampaignGoodsRetreatParams campaignGoodsRetreatParams) {
        this.presenter = baseCampaignOperatePresenter;
        this.retreatParams = campaignGoodsRetreatParams;
    }
    public static CampaignGoodsRetreatParams.OnRetreatFinishCallback create(BaseCampaignOperatePresenter baseCampaignOperatePresenter, CampaignGoodsRetreatParams campaignGoodsRetreatParams) {
        return new CampaignRetreatFinishCallback(baseCampaignOperatePresenter, campaignGoodsRetreatParams);
    }
    @Override
    public void onRetreatFinish(Order order) {
        BaseCampaignOperatePresenter.onSingleGoodsRetreatFinished(this.presenter, this.retreatParams, order);

    }
}
