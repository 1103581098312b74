/*
 * Function that turns an order key string into whatever ShoppingCartHelper.orderKeyOf returns, for
 * stream mapping. One stateless shared instance comes from getInstance.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

final class OrderKeyMapper implements com.annimon.stream.function.Function {
    private static final OrderKeyMapper INSTANCE = new OrderKeyMapper();

    private OrderKeyMapper() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object orderKey) {
        // Elements must be Strings, or the cast throws ClassCastException.
        return ShoppingCartHelper.orderKeyOf((String) orderKey);
    }
}
