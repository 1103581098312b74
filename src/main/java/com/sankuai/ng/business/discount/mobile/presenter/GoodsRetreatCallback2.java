/*
 * Retreat callback that, when the retreat of a cart item finishes, hands the item to the
 * presenter's applyRetreat, which looks it up again in the refreshed items and opens the
 * pick-goods dialog for it.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.discount.common.bean.CampaignGoodsRetreatParams;
import com.sankuai.ng.business.discount.presenter.BaseCampaignOperatePresenter.RetreatCallback;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;

class GoodsRetreatCallback2 implements RetreatCallback {
    private final CampaignOperatePresenter presenter;
    private final CartItem goods;

    public GoodsRetreatCallback2(CampaignOperatePresenter presenter, CartItem goods) {
        this.presenter = presenter;
        this.goods = goods;
    }

    @Override
    public void onFinish(CampaignGoodsRetreatParams params) {
        presenter.applyRetreat(goods, params);
    }
}
