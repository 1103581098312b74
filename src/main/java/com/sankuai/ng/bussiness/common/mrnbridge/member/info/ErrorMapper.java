/*
 * RxJava Function that maps a Throwable to whatever NativeMemberMethods.toApiErrorSingle builds
 * from it.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.info;

import io.reactivex.functions.Function;

class ErrorMapper implements Function {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    public ErrorMapper() {
    }

    @Override
    public Object apply(Object o) {
        return NativeMemberMethods.toApiErrorSingle((Throwable) o);
    }
}
