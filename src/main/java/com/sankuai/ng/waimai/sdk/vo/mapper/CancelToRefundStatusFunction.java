/*
 * Wraps WmRefundStatusEnum.getStatus as an RxJava Function, so refundStatus can turn a
 * cancellation status into the common refund-status enum inside a map step.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderCancelStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmRefundStatusEnum;

import io.reactivex.functions.Function;

class CancelToRefundStatusFunction implements Function<UnifiedWmOrderCancelStatusEnum, WmRefundStatusEnum> {
    /**
     * The class is stateless, so this one instance serves every chain that uses it.
     */
    public static final CancelToRefundStatusFunction INSTANCE = new CancelToRefundStatusFunction();

    public CancelToRefundStatusFunction() {}

    @Override
    public WmRefundStatusEnum apply(UnifiedWmOrderCancelStatusEnum cancelStatus) throws Exception {
        return WmRefundStatusEnum.getStatus(cancelStatus);
    }
}
