/*
 * Exposes PageV2Mapper.onMapError as a shared RxJava error-resume function: it logs the error, and
 * the stream continues with one empty OrderLiteVO instead of failing.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.vo.OrderLiteVO;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class OnErrorResumeFunction
        implements Function<Throwable, ObservableSource<? extends OrderLiteVO>> {

    public static final OnErrorResumeFunction INSTANCE = new OnErrorResumeFunction();

    @Override
    public ObservableSource<? extends OrderLiteVO> apply(Throwable throwable) throws
            Exception {
        return PageV2Mapper.onMapError(throwable);
    }
}
