/*
 * A shared stream filter that keeps cart items with TEMP status via isTempGoods. releaseCoupon
 * uses it to build the not-yet-ordered group.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.pad;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CartGoodsItemVO;

class TempGoodsPredicate implements Predicate<CartGoodsItemVO> {
    public static final TempGoodsPredicate INSTANCE = new TempGoodsPredicate();

    @Override
    public boolean test(CartGoodsItemVO cartGoodsItemVO) {
        return OrderConfirmPresenterImpl.isTempGoods(cartGoodsItemVO);
    }
}
