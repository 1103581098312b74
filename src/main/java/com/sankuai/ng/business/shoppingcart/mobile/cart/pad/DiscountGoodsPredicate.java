/*
 * A shared, stateless stream filter that keeps cart items whose isDiscount is true. The presenter
 * uses it to find discount items in the ordered and TEMP groups.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.pad;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CartGoodsItemVO;

class DiscountGoodsPredicate implements Predicate<CartGoodsItemVO> {
    public static final DiscountGoodsPredicate INSTANCE = new DiscountGoodsPredicate();

    @Override
    public boolean test(CartGoodsItemVO cartGoodsItemVO) {
        return cartGoodsItemVO.isDiscount();
    }
}
