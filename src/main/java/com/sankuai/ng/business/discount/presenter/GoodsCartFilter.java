/*
 * Predicate over IGoods that keeps goods for which BaseCampaignOperatePresenter.isSameSku is true
 * against the captured cart item. It needs only that cart item, not a presenter.
 */
package com.sankuai.ng.business.discount.presenter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsCartFilter implements Predicate {
    private final CartItem cartItem;

    private GoodsCartFilter(CartItem cartItem) {
        this.cartItem = cartItem;
    }
    public static Predicate create(CartItem cartItem) {
        return new GoodsCartFilter(cartItem);
    }
    @Override
    public boolean test(Object obj) {
                return BaseCampaignOperatePresenter.isSameSku(this.cartItem, (IGoods) obj);

    }
}
