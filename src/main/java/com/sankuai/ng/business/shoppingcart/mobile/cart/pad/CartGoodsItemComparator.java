/*
 * A shared, stateless comparator that delegates to OrderConfirmPresenterImpl.compareCartItems, so
 * non-discount items sort before discount items, and the items' own compareTo settles ties.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.pad;

import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CartGoodsItemVO;

import java.util.Comparator;

class CartGoodsItemComparator implements Comparator<CartGoodsItemVO> {
    public static final CartGoodsItemComparator INSTANCE = new CartGoodsItemComparator();

    @Override
    public int compare(CartGoodsItemVO o1, CartGoodsItemVO o2) {
        return OrderConfirmPresenterImpl.compareCartItems(o1, o2);
    }
}
