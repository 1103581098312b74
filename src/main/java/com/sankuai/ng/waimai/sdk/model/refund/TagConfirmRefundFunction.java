/*
 * A stateless map step used by queryRefund: it casts the confirmTag response to WmRefundResultTO
 * and converts it with the same mapper as confirmRefund, through one shared INSTANCE.
 */
package com.sankuai.ng.waimai.sdk.model.refund;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmRefundResultTO;
import com.sankuai.ng.waimai.sdk.vo.WmRefundResultVO;

import io.reactivex.functions.Function;

class TagConfirmRefundFunction implements Function<Object, WmRefundResultVO> {

    public static final TagConfirmRefundFunction INSTANCE = new TagConfirmRefundFunction();

    @Override
    public WmRefundResultVO apply(final Object o) throws Exception {
        return RefundModelImpl.tagConfirmRefundResult((WmRefundResultTO) o);
    }
}
