/*
 * Shared ToIntFunction that unboxes an Integer to an int; a null value throws on unboxing.
 * getInstance always returns the one instance.
 */
package com.sankuai.ng.business.shoppingcart.logic.control;

import com.annimon.stream.function.ToIntFunction;

/**
 * int 型转化代理.
 *
 */
final class IntegerValueMapper implements ToIntFunction<Integer> {

    private static final IntegerValueMapper INSTANCE = new IntegerValueMapper();

    private IntegerValueMapper() {
        // 私有的构造方法，外部不可访问
    }

    public static ToIntFunction<Integer> getInstance(){
        return INSTANCE;
    }

    @Override
    public int applyAsInt(Integer value) {
        return value;
    }
}
