/*
 * RxJava Consumer that holds a presenter, a raw list, a cart item and a RetreatCallback. For each
 * value it receives, it casts the value to Boolean and passes it with all four to
 * BaseCampaignOperatePresenter.onRetreatConfirmed. The private constructor means instances come
 * only from create.
 */
package com.sankuai.ng.business.discount.presenter;

import com.sankuai.ng.business.shoppingcart.vo.CartItem;

import java.util.List;

final class CampaignApplyConsumer implements io.reactivex.functions.Consumer {
    private final BaseCampaignOperatePresenter presenter;
    private final List list;
    private final CartItem cartItem;
    private final BaseCampaignOperatePresenter.RetreatCallback retreatCallback;

    private CampaignApplyConsumer(BaseCampaignOperatePresenter baseCampaignOperatePresenter, List list, CartItem cartItem, BaseCampaignOperatePresenter.RetreatCallback retreatCallback) {
        this.presenter = baseCampaignOperatePresenter;
        this.list = list;
        this.cartItem = cartItem;
        this.retreatCallback = retreatCallback;
    }
    public static io.reactivex.functions.Consumer create(BaseCampaignOperatePresenter baseCampaignOperatePresenter, List list, CartItem cartItem, BaseCampaignOperatePresenter.RetreatCallback retreatCallback) {
        return new CampaignApplyConsumer(baseCampaignOperatePresenter, list, cartItem, retreatCallback);
    }
    @Override
    public void accept(Object obj) throws Exception {
        // A value that is not a Boolean makes the cast throw ClassCastException out of accept.
        BaseCampaignOperatePresenter.onRetreatConfirmed(this.presenter, this.list, this.cartItem, this.retreatCallback, (Boolean) obj);

    }
}
