/*
 * Shared, stateless function that hands each emitted item unchanged to
 * OperateModel.onPrintOrderResponse.
 */
package com.sankuai.ng.waimai.sdk.model.operate;

import io.reactivex.functions.Function;

class ResponseMapper implements Function {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    @Override
    public Object apply(Object o) throws Exception {
        return OperateModel.onPrintOrderResponse(o);
    }
}
