/*
 * RetreatCallback that, when a retreat reports finished with its params, passes them with the
 * captured presenter to BaseCampaignOperatePresenter.cancelCampaignAfterRetreat. It adds no logic
 * of its own, so the outcome depends only on that static method.
 */
package com.sankuai.ng.business.discount.presenter;

import com.sankuai.ng.business.discount.common.bean.CampaignGoodsRetreatParams;

final class RetreatParamsCallback implements BaseCampaignOperatePresenter.RetreatCallback {
    private final BaseCampaignOperatePresenter presenter;

    private RetreatParamsCallback(BaseCampaignOperatePresenter baseCampaignOperatePresenter) {
        this.presenter = baseCampaignOperatePresenter;
    }
    public static BaseCampaignOperatePresenter.RetreatCallback create(BaseCampaignOperatePresenter baseCampaignOperatePresenter) {
        return new RetreatParamsCallback(baseCampaignOperatePresenter);
    }
    @Override
    public void onFinish(CampaignGoodsRetreatParams campaignGoodsRetreatParams) {
        BaseCampaignOperatePresenter.cancelCampaignAfterRetreat(this.presenter, campaignGoodsRetreatParams);

    }
}
