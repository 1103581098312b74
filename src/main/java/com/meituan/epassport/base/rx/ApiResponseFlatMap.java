/*
 * Raw RxJava transformer singleton that hands each response stream to
 * RxTransformer.flatMapResponse, which turns failed responses into errors.
 */
package com.meituan.epassport.base.rx;

import rx.Observable;

class ApiResponseFlatMap implements Observable.Transformer {
    public static final ApiResponseFlatMap INSTANCE = new ApiResponseFlatMap();

    public ApiResponseFlatMap() {
    }

    @Override
    public Object call(final Object responseRx) {
        return RxTransformer.flatMapResponse((Observable) responseRx);
    }
}
