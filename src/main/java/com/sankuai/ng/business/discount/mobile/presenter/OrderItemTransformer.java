/*
 * Maps each CartItemGoods through CampaignOperatePresenter2.removeAndStreamGoods with the delegate
 * captured at construction. Unlike OrderItemMapper and OrderItemFunction it has no shared
 * INSTANCE, because it holds a delegate, so each delegate needs its own instance.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.discount.delegates.CampaignDelegate;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;

class OrderItemTransformer implements Function {
    private final CampaignDelegate discountDelegate;

    public OrderItemTransformer(CampaignDelegate discountDelegate) {
        this.discountDelegate = discountDelegate;
    }

    @Override
    public Object apply(Object goods) {
        return CampaignOperatePresenter2.removeAndStreamGoods(discountDelegate, (CartItemGoods) goods);
    }
}
