/*
 * Reports the state of one partial refund: order ID, refund trade number, status enum and an
 * optional message. All fields are public and mutable, and toString prints each one, showing null
 * where a value is absent.
 */
package com.sankuai.ng.waimai.sdk.api.bean.result;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.TypeDoc;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderRefundStatusEnum;

import io.reactivex.annotations.Nullable;

@Keep
@TypeDoc(description = "自营外卖-部分退款-退款状态信息")
public class WmRefundResultTO {
    @FieldDoc(description = "聚合外卖订单ID")
    public Long orderId;
    @FieldDoc(description = "退款单号")
    public String refundTradeNo;
    @FieldDoc(description = "退款状态")
    public UnifiedWmOrderRefundStatusEnum refundStatus;
    /**
     * Marked nullable, so callers must handle a missing message.
     */
    @FieldDoc(description = "退款提示")
    @Nullable
    public String refundMsg;


    @Override
    public String toString() {
        return "WmRefundResultTO(orderId=" + orderId + ", refundTradeNo=" + refundTradeNo + ", refundStatus=" + refundStatus + ", refundMsg=" + refundMsg + ")";
    }
}
