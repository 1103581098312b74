/*
 * Wraps LiteV2Mapper.payTypeOnError as an RxJava Function, so payType can log a failure and fall
 * back to ONLINE.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.constant.WmPayTypeEnum;

import io.reactivex.functions.Function;

class PayTypeErrorHandler implements Function<Throwable, WmPayTypeEnum> {
    public static final PayTypeErrorHandler INSTANCE = new PayTypeErrorHandler();

    public PayTypeErrorHandler() {}

    @Override
    public WmPayTypeEnum apply(Throwable throwable) throws Exception {
        return LiteV2Mapper.payTypeOnError(throwable);
    }
}
