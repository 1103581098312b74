/*
 * Shared stateless stream mapping function that casts its argument to String and returns the
 * result of the activity's static accessor lambda15.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart;

import com.annimon.stream.function.Function;

class StringToObjectFunction implements Function {
    public static final StringToObjectFunction INSTANCE = new StringToObjectFunction();

    @Override
    public Object apply(Object param1Object) {
        return ShoppingCartActivity.accessor$ShoppingCartActivity$lambda15((String) param1Object);
    }
}
