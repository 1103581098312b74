/*
 * A shared stream filter that keeps cart items with ORDER status via isOrderedGoods.
 * requestOrderFlow uses it to build the ordered group.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.pad;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CartGoodsItemVO;

class OrderedGoodsPredicate implements Predicate<CartGoodsItemVO> {
    public static final OrderedGoodsPredicate INSTANCE = new OrderedGoodsPredicate();

    @Override
    public boolean test(CartGoodsItemVO cartGoodsItemVO) {
        return OrderConfirmPresenterImpl.isOrderedGoods(cartGoodsItemVO);
    }
}
