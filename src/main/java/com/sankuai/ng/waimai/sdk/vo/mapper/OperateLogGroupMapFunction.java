/*
 * An RxJava Function that gets a confirmer name String from an OperateLogGroup by delegating to
 * OrderInfoMapper.getConfirmerName.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Function;

class OperateLogGroupMapFunction implements Function<WmOrderDetailV2TO.OperateLogGroup, String> {
    /**
     * Its String output matches OperateLogErrorMapFunction's, so both can serve the same
     * String-typed stream.
     */
    public static final OperateLogGroupMapFunction INSTANCE = new OperateLogGroupMapFunction();
    @Override
    public String apply(WmOrderDetailV2TO.OperateLogGroup event) throws Exception {
        return OrderDetailV2Mapper.OrderInfoMapper.getConfirmerName(event);
    }
}
