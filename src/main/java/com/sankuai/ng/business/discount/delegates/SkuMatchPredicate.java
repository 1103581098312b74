/*
 * Keeps goods whose sku id equals the sku id the cart row stores in totalPrice, and rejects null
 * goods.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class SkuMatchPredicate implements Predicate {
    private final CartItem cartItem;

    private SkuMatchPredicate(CartItem cartItem) {
        this.cartItem = cartItem;
    }

    public static Predicate of(CartItem cartItem) {
        return new SkuMatchPredicate(cartItem);
    }

    @Override
    public boolean test(Object o) {
        IGoods goods = (IGoods)o;
        return goods != null && goods.getSkuId() == cartItem.getTotalPrice();
    }
}
