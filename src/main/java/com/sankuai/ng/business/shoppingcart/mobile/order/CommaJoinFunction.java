/*
 * A raw BiFunction that casts both arguments to String and joins them with a comma through
 * CancelDishObserver.joinWithComma.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

class CommaJoinFunction implements com.annimon.stream.function.BiFunction {

    public static final CommaJoinFunction INSTANCE = new CommaJoinFunction();

    public CommaJoinFunction() {
    }

    @Override
    public Object apply(Object o, Object o2) {
        return CancelDishObserver.joinWithComma((String) o, (String) o2);
    }
}
