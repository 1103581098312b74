/*
 * RxJava Function that wraps each Integer item in a new OrderVersionResult; a non-Integer item
 * throws ClassCastException.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.info;

import io.reactivex.functions.Function;

class IntegerConverter implements Function {
    public static final IntegerConverter INSTANCE = new IntegerConverter();

    public IntegerConverter() {
    }

    @Override
    public Object apply(Object o) {
        return new OrderVersionResult((Integer) o);
    }
}
