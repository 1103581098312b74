/*
 * Stream reducer that adds two boxed Integers, so 1 and 3 give 4; a null argument fails with
 * NullPointerException on unboxing.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order;

class IntegerBinaryForwarder implements com.annimon.stream.function.BiFunction {
    public static final IntegerBinaryForwarder INSTANCE = new IntegerBinaryForwarder();

    public IntegerBinaryForwarder() {
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        return (Integer) obj + (Integer) obj2;
    }
}
