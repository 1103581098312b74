/*
 * Carries one refund's fee and related refund number, stored per refund number by
 * UpdateExceptionReq.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import android.support.annotation.Keep;

@Keep
public class TagExtraData {
    public long refundFee;
    public long relationRefundNo;
}
