/*
 * A stateless map step that casts the reject-reasons response to a raw List and converts it
 * through RefundModelImpl.rejectReasonsResult.
 */
package com.sankuai.ng.waimai.sdk.model.refund;

import java.util.List;

import io.reactivex.functions.Function;

class RejectReasonsFunction implements Function<Object, List> {

    public static final RejectReasonsFunction INSTANCE = new RejectReasonsFunction();

    @Override
    public List apply(final Object o) throws Exception {
        return RefundModelImpl.rejectReasonsResult((List) o);
    }
}
