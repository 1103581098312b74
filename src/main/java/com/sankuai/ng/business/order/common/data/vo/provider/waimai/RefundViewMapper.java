/*
 * Builds one refund view entry from a refund pay record. The refund way and goods list come from
 * the order detail the mapper was created with, while amount formatting and refund-item extraction
 * are delegated back to the owning WmPayRefundProvider. The owner and detail are fixed per order,
 * so one mapper instance serves all refund records of that order.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiPay;
import com.sankuai.ng.business.order.constants.enums.OrderWaiMaiPayStatusEnum;
import com.sankuai.ng.business.order.common.data.vo.waimai.WaiMaiRefundSummary;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.commonutils.DateUtils;

final class RefundViewMapper implements Function<OrderWaiMaiPay, WaiMaiRefundSummary.RefundPayInfo> {
    private final WmPayRefundProvider owner;
    private final OrderWaiMaiDetail detail;

    private RefundViewMapper(WmPayRefundProvider owner, OrderWaiMaiDetail detail) {
        this.owner = owner;
        this.detail = detail;
    }

    static Function<OrderWaiMaiPay, WaiMaiRefundSummary.RefundPayInfo> of(WmPayRefundProvider owner, OrderWaiMaiDetail detail) {
        return new RefundViewMapper(owner, detail);
    }

    @Override
    public WaiMaiRefundSummary.RefundPayInfo apply(OrderWaiMaiPay op) {
        WaiMaiRefundSummary.RefundPayInfo refundPayInfo = new WaiMaiRefundSummary.RefundPayInfo();
        // The refund operator's name gets a suffix holding the cashier name looked up from the
        // refund operator id.
        refundPayInfo.operatorName = OrderFormatUtils.formatNameWithSuffix(op.getRefundOperatorName(),
                OrderFormatUtils.getCashierName(op.getRefundOperator()));
        refundPayInfo.payAmount = owner.formatAmount(op.getPayed(), op.getPayTypeName());
        refundPayInfo.payStatus = OrderWaiMaiPayStatusEnum.getName(op.getStatus());
        // The refund way is taken from the order, so every entry of one order shows the same
        // value.
        refundPayInfo.refundWay = detail.getRefundWay();
        refundPayInfo.refundReason = op.getRefundReason();
        refundPayInfo.createdTime = DateUtils.formatMillisByPattern(op.getCreatedTime(), "yyyy-MM-dd HH:mm:ss");
        // A refund time of 0 becomes an empty string instead of being formatted as a timestamp.
        refundPayInfo.refundTime = op.getRefundTime() == 0L ? "" :
                DateUtils.formatMillisByPattern(op.getRefundTime(), "yyyy-MM-dd HH:mm:ss");
        refundPayInfo.tradeNo = op.getTradeNo();
        // This can be null when the record has no extra text or the order has no goods, and it can
        // be shorter than the dishes listed in the record.
        refundPayInfo.refundItems = owner.extractRefundItems(op, detail.getItemList());
        return refundPayInfo;
    }
}
