/*
 * Adds two Integer operands. A null operand throws NullPointerException when unboxed, and the sum
 * wraps past Integer.MAX_VALUE.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

class IntegerCombiner implements com.annimon.stream.function.BiFunction {
    public static final IntegerCombiner INSTANCE = new IntegerCombiner();

    public IntegerCombiner() {
    }

    @Override
    public Object apply(Object o, Object o2) {
        return (Integer) o + (Integer) o2;
    }
}
