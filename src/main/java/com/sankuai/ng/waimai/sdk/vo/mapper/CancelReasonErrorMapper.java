/*
 * Error-mapping function that casts its input to Throwable and returns whatever
 * CancellationMapper.onCancelReasonError produces for it.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import io.reactivex.functions.Function;

class CancelReasonErrorMapper implements Function {

    public static final CancelReasonErrorMapper INSTANCE = new CancelReasonErrorMapper();

    public CancelReasonErrorMapper() {
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Input that is not a Throwable throws ClassCastException.
        return OrderDetailV2Mapper.CancellationMapper
                .onCancelReasonError((Throwable) o);
    }
}
