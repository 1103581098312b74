/*
 * RxJava Function that maps each Integer item to a new OrderVersionResult, the same mapping
 * IntegerConverter performs.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.info;

import io.reactivex.functions.Function;

class IntegerMapper implements Function {
    public static final IntegerMapper INSTANCE = new IntegerMapper();

    public IntegerMapper() {
    }

    @Override
    public Object apply(Object o) {
        return new OrderVersionResult((Integer) o);
    }
}
