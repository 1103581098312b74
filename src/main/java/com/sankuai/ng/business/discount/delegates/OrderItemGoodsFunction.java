package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.p;
import com.annimon.stream.function.q;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;

/**
 * Lets resetItems reach every CartItem inside each level item, across all levels.
 */
final class OrderItemGoodsFunction implements q {

    private static final OrderItemGoodsFunction INSTANCE = new OrderItemGoodsFunction();

    private OrderItemGoodsFunction() {
    }

    public static q getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return p.b(((CartItemGoods) o).getCartItems());
    }

}
