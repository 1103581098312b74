/*
 * A stateless map step for confirmRefund: it casts the confirmation response and hands it to
 * RefundModelImpl.confirmRefundResult, and every call reuses the single shared INSTANCE.
 */
package com.sankuai.ng.waimai.sdk.model.refund;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmRefundResultTO;
import com.sankuai.ng.waimai.sdk.vo.WmRefundResultVO;

import io.reactivex.functions.Function;

class ConfirmRefundFunction implements Function<Object, WmRefundResultVO> {

    public static final ConfirmRefundFunction INSTANCE = new ConfirmRefundFunction();

    @Override
    public WmRefundResultVO apply(final Object o) throws Exception {
        return RefundModelImpl.confirmRefundResult((WmRefundResultTO) o);
    }
}
