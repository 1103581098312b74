/*
 * An RxJava Function that maps one OperateLogGroup.Item to a confirmer name String through
 * OrderInfoMapper.confirmerNameOf.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Function;

class OperateLogItemMapFunction implements Function<WmOrderDetailV2TO.OperateLogGroup.Item, String> {
    /**
     * This instance holds no state, so reuse it instead of creating new ones.
     */
    public static final OperateLogItemMapFunction INSTANCE = new OperateLogItemMapFunction();
    @Override
    public String apply(WmOrderDetailV2TO.OperateLogGroup.Item item) throws Exception {
        return OrderDetailV2Mapper.OrderInfoMapper.confirmerNameOf(item);
    }
}
