/*
 * Shared, stateless flatMap function that casts the emitted item to a List and hands it to
 * OperateModel.onPartRefundGoodsResponse.
 */
package com.sankuai.ng.waimai.sdk.model.operate;

import java.util.List;

import io.reactivex.functions.Function;

class ListResponseMapper implements Function {
    public static final ListResponseMapper INSTANCE = new ListResponseMapper();

    @Override
    public Object apply(Object objects) throws Exception {
        return OperateModel.onPartRefundGoodsResponse((List) objects);
    }
}
