/*
 * Links the base presenter's retreat flow back to CampaignPickPresenter. When retreating finishes,
 * onFinish passes the clicked cart item and the retreat params to handleRetreatResult, which picks
 * a rebuilt item when the params are non-null and the original item when they are null.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.discount.common.bean.CampaignGoodsRetreatParams;
import com.sankuai.ng.business.discount.presenter.BaseCampaignOperatePresenter;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;

class GoodsRetreatCallback implements BaseCampaignOperatePresenter.RetreatCallback {

    private final CampaignPickPresenter presenter;
    private final CartItem item;

    public GoodsRetreatCallback(CampaignPickPresenter presenter, CartItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onFinish(CampaignGoodsRetreatParams retreatParams) {
        presenter.handleRetreatResult(item, retreatParams);
    }
}
