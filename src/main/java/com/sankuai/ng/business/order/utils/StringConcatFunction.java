/*
 * Shared raw BiFunction that casts both arguments to String and joins them. A non-String argument
 * throws ClassCastException, and a null argument throws NullPointerException.
 */
package com.sankuai.ng.business.order.utils;

final class StringConcatFunction implements com.annimon.stream.function.BiFunction {

    private static final StringConcatFunction INSTANCE = new StringConcatFunction();

    private StringConcatFunction() {
    }

    public static com.annimon.stream.function.BiFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object s, Object s1) {
        return ((String) s).concat((String) s1);
    }
}
