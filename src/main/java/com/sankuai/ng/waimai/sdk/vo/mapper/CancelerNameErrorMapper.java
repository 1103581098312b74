/*
 * Error-mapping function that casts its input to Throwable and returns whatever
 * CancellationMapper.onCancelerNameError produces for it.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import io.reactivex.functions.Function;

class CancelerNameErrorMapper implements Function {

    public static final CancelerNameErrorMapper INSTANCE = new CancelerNameErrorMapper();

    public CancelerNameErrorMapper() {
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Input that is not a Throwable throws ClassCastException.
        return OrderDetailV2Mapper.CancellationMapper
                .onCancelerNameError((Throwable) o);
    }
}
