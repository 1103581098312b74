/*
 * Flattening step for resetItems that maps one level item to a stream of its cart rows; a null row
 * list yields an empty stream instead of failing.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;

final class OrderItemGoodsFunction implements Function {

    private static final OrderItemGoodsFunction INSTANCE = new OrderItemGoodsFunction();

    private OrderItemGoodsFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return Stream.ofNullable(((CartItemGoods) o).getCartItems());
    }

}
