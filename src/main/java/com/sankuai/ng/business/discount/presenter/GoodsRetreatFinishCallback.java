/*
 * Retreat-finish callback holding a presenter and its retreat params. When a retreat ends, it
 * passes both, with the resulting order, to BaseCampaignOperatePresenter.onGoodsRetreatFinished.
 * It has the same fields as CampaignRetreatFinishCallback but calls a different static handler, so
 * choosing this class chooses that handler.
 */
package com.sankuai.ng.business.discount.presenter;

import com.sankuai.ng.business.discount.common.bean.CampaignGoodsRetreatParams;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

final class GoodsRetreatFinishCallback implements CampaignGoodsRetreatParams.OnRetreatFinishCallback {
    private final BaseCampaignOperatePresenter presenter;
    private final CampaignGoodsRetreatParams retreatParams;

    private GoodsRetreatFinishCallback(BaseCampaignOperatePresenter baseCampaignOperatePresenter, CampaignGoodsRetreatParams campaignGoodsRetreatParams) {
        this.presenter = baseCampaignOperatePresenter;
        this.retreatParams = campaignGoodsRetreatParams;
    }
    public static CampaignGoodsRetreatParams.OnRetreatFinishCallback create(BaseCampaignOperatePresenter baseCampaignOperatePresenter, CampaignGoodsRetreatParams campaignGoodsRetreatParams) {
        return new GoodsRetreatFinishCallback(baseCampaignOperatePresenter, campaignGoodsRetreatParams);
    }
    @Override
    public void onRetreatFinish(Order order) {
        BaseCampaignOperatePresenter.onGoodsRetreatFinished(this.presenter, this.retreatParams, order);

    }
}
