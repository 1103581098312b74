/*
 * Raw flatMap function singleton; it casts each item to an EPassportApiResponse, passes it to
 * RxTransformer.handleResponse and returns the resulting Observable.
 */
package com.meituan.epassport.base.rx;

import com.meituan.epassport.base.network.model.EPassportApiResponse;

import rx.functions.Func1;

class ApiResponseHandler implements Func1 {
    public static final ApiResponseHandler INSTANCE = new ApiResponseHandler();

    public ApiResponseHandler() {
    }

    @Override
    public Object call(final Object t) {
        return RxTransformer.handleResponse((EPassportApiResponse<Object>) t);
    }
}
