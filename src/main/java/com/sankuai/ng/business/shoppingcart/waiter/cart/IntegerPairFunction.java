/*
 * Shared stateless two-argument stream function that casts both arguments to Integer and returns
 * the result of the activity's static accessor lambda17.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart;

class IntegerPairFunction implements com.annimon.stream.function.BiFunction {
    public static final IntegerPairFunction INSTANCE = new IntegerPairFunction();

    @Override
    public Object apply(Object param1Object1, Object param1Object2) {
        return ShoppingCartActivity.accessor$ShoppingCartActivity$lambda17((Integer) param1Object1, (Integer) param1Object2);
    }
}
