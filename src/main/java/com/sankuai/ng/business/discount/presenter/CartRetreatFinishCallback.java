/*
 * Retreat-finish callback that holds a presenter, a cart item, the retreat params and a follow-up
 * RetreatCallback. When a retreat ends, it passes all four, plus the resulting order, to
 * BaseCampaignOperatePresenter.onApplyRetreatFinished. Unlike the other retreat-finish callbacks,
 * it also carries the cart item and the follow-up callback, so the static handler gets both with
 * the order.
 */
package com.sankuai.ng.business.discount.presenter;

import com.sankuai.ng.business.discount.common.bean.CampaignGoodsRetreatParams;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

final class CartRetreatFinishCallback implements CampaignGoodsRetreatParams.OnRetreatFinishCallback {
    private final BaseCampaignOperatePresenter presenter;
    private final CartItem cartItem;
    private final CampaignGoodsRetreatParams retreatParams;
    private final BaseCampaignOperatePresenter.RetreatCallback retreatCallback;

    private CartRetreatFinishCallback(BaseCampaignOperatePresenter baseCampaignOperatePresenter, CartItem cartItem, CampaignGoodsRetreatParams campaignGoodsRetreatParams, BaseCampaignOperatePresenter.RetreatCallback retreatCallback) {
        this.presenter = baseCampaignOperatePresenter;
        this.cartItem = cartItem;
        this.retreatParams = campaignGoodsRetreatParams;
        this.retreatCallback = retreatCallback;
    }
    public static CampaignGoodsRetreatParams.OnRetreatFinishCallback create(BaseCampaignOperatePresenter baseCampaignOperatePresenter, CartItem cartItem, CampaignGoodsRetreatParams campaignGoodsRetreatParams, BaseCampaignOperatePresenter.RetreatCallback retreatCallback) {
        return new CartRetreatFinishCallback(baseCampaignOperatePresenter, cartItem, campaignGoodsRetreatParams, retreatCallback);
    }
    @Override
    public void onRetreatFinish(Order order) {
        // Arguments go in the order presenter, cart item, params, callback, order, and none of
        // them is checked for null here.
        BaseCampaignOperatePresenter.onApplyRetreatFinished(this.presenter, this.cartItem, this.retreatParams, this.retreatCallback, order);

    }
}
