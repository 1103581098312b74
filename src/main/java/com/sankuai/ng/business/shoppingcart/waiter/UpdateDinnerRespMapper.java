/*
 * RxJava Function that casts each value to UpdateDinnerOrderResp and maps it through
 * OrderCommonService.checkUpdateResult. Because the class holds no state, the one INSTANCE can be
 * reused.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderResp;

import io.reactivex.functions.Function;

/**
 * Mapper for update dinner order response
 */
class UpdateDinnerRespMapper implements Function {
    public static final UpdateDinnerRespMapper INSTANCE = new UpdateDinnerRespMapper();

    public UpdateDinnerRespMapper() {}

    @Override
    public Object apply(Object data) throws Exception {
        return OrderCommonService.checkUpdateResult((UpdateDinnerOrderResp) data);
    }
}
