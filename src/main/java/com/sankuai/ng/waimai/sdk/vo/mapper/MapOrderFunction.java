/*
 * Exposes PageV2Mapper.mapOrder as a shared, stateless RxJava Function that turns one order detail
 * transfer object into an OrderLiteVO.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;
import com.sankuai.ng.waimai.sdk.vo.OrderLiteVO;

import io.reactivex.functions.Function;

class MapOrderFunction implements Function<WmOrderDetailV2TO, OrderLiteVO> {

    public static final MapOrderFunction INSTANCE = new MapOrderFunction();

    @Override
    public OrderLiteVO apply(WmOrderDetailV2TO in) throws Exception {
        return PageV2Mapper.mapOrder(in);
    }
}
