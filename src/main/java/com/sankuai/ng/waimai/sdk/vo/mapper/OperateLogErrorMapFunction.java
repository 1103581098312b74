/*
 * Adapts OrderInfoMapper.onConfirmerNameError into an RxJava Function that turns a Throwable into
 * a String. The shared INSTANCE holds no state.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import io.reactivex.functions.Function;

class OperateLogErrorMapFunction implements Function<Throwable, String> {
    public static final OperateLogErrorMapFunction INSTANCE = new OperateLogErrorMapFunction();
    @Override
    public String apply(Throwable throwable) throws Exception {
        return OrderDetailV2Mapper.OrderInfoMapper.onConfirmerNameError(throwable);
    }
}
