/*
 * RxJava Function that casts each item to Throwable and returns
 * NativeMemberMethods.toApiErrorSingle for it, the same mapping ErrorMapper performs.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.info;

import io.reactivex.functions.Function;

class ThrowableMapper implements Function {
    public static final ThrowableMapper INSTANCE = new ThrowableMapper();

    public ThrowableMapper() {
    }

    @Override
    public Object apply(Object o) {
        return NativeMemberMethods.toApiErrorSingle((Throwable) o);
    }
}
