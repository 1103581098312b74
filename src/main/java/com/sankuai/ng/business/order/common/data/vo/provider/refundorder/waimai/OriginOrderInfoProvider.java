/*
 * Builds the original-order summary shown for a takeaway refund. It reads the refund's base record
 * and copies the channel name, pickup number, cashier order id and platform order number into a
 * new OriginOrderInfo. Conversion never returns null.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.waimai;

import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderBase;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderDetail;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.refund.OriginOrderInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

public class OriginOrderInfoProvider implements DetailConverter<WmRefundOrderDetail, OriginOrderInfo> {

    @Override
    public OriginOrderInfo convert(WmRefundOrderDetail wmRefundOrderDetail) {
        OriginOrderInfo originOrderInfo = new OriginOrderInfo();
        // A missing detail or base record yields an empty OriginOrderInfo rather than null, so
        // callers can bind the result directly.
        if (wmRefundOrderDetail == null|| wmRefundOrderDetail.getRefundOrderBase() == null) {
            LogHelper.error("refund_order_provider", "provide: source is null");
            return originOrderInfo;
        }
        WmRefundOrderBase refundOrderBase = wmRefundOrderDetail.getRefundOrderBase();
        // 外卖订单渠道
        originOrderInfo.setWaimaiSource(getSourceName(refundOrderBase));
        originOrderInfo.setWaimaiTraceNo(refundOrderBase.getPickupNo());
        originOrderInfo.setCashierOrderNo(String.valueOf(refundOrderBase.getOrderId()));
        originOrderInfo.setWaimaiOrderNo(refundOrderBase.getOrderNo());

        return originOrderInfo;
    }

    private String getSourceName(WmRefundOrderBase refundOrderBase) {
        // A source that OrderSourceEnum.getBySource does not find maps to an empty string instead
        // of null.
        OrderSourceEnum orderSourceEnum = OrderSourceEnum.getBySource(refundOrderBase.getSource());
        if (orderSourceEnum == null) {
            return "";
        }

        return orderSourceEnum.getName();
    }
}
