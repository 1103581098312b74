/*
 * Wraps LiteV2Mapper.cancelStatus as an RxJava Function, so refundStatus can map an aborting group
 * to its cancellation-application status with one shared stateless instance.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderCancelStatusEnum;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Function;

class CancelStatusFunction implements Function<WmOrderDetailV2TO.AbortingGroup, UnifiedWmOrderCancelStatusEnum> {
    public static final CancelStatusFunction INSTANCE = new CancelStatusFunction();

    public CancelStatusFunction() {}

    /**
     * A null anywhere on the path to the status throws here, and the calling chain's onErrorReturn
     * handles it.
     */
    @Override
    public UnifiedWmOrderCancelStatusEnum apply(WmOrderDetailV2TO.AbortingGroup aborting) throws Exception {
        return LiteV2Mapper.cancelStatus(aborting);
    }
}
