/*
 * Turns a refund-review response into list rows, producing one OrderListVO per pending
 * refund-review order, in response order. A null response or an empty order list yields an empty
 * list, never null. Each row is flagged as pending review and gets fixed placeholders for the
 * price, income and campaign fields. Its number, id, times and paid amount come from the review
 * record.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.to.common.RefundReviewOrder;
import com.sankuai.ng.business.order.common.data.to.common.RefundReviewOrderDataResp;
import com.sankuai.ng.business.order.common.data.vo.common.OrderListVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.constants.enums.OrderTimeTypeEnum;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.ng.consants.enums.ManualOrderEnum;
import com.sankuai.sjst.rms.ls.common.cloud.enums.RefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款审核转换器: RefundReviewOrderDataResp -> OrderListVO
 *
 */
public class RefundReviewOrderListProvider implements DetailConverter<RefundReviewOrderDataResp, List<OrderListVO>> {
    @Override
    public List<OrderListVO> convert(RefundReviewOrderDataResp orderDataResp) {
        List<OrderListVO> orderListVOList = new ArrayList<>();
        // A null response and an empty order list both fall through to the empty result.
        if (orderDataResp != null && !CollectionUtils.isEmpty(orderDataResp.orderList)){
            for (RefundReviewOrder refundReviewOrder : orderDataResp.orderList) {
                OrderListVO vo = new OrderListVO();
                vo.isPendingRefundReviewStatus = true;
                // 判断待退款审核类型
                vo.isWaitPlatformReview = RefundStatusEnum.REFUNDING == RefundStatusEnum.getRefundStatusEnum(refundReviewOrder.refundStatus);

                vo.setOriginPrice(MoneyUtils.formatYuan(refundReviewOrder.payed.longValue()));
                vo.setOrderName(StringUtils.isEmpty(refundReviewOrder.orderSeq) ? "-" : refundReviewOrder.orderSeq);
                vo.mStatus =  "\u5f85\u9000\u6b3e\u5ba1\u6838";
                // Calling equals on a non-null source means a null source takes the else branch.
                // Pre-dining orders show the tail of the POS order number and the others the tail
                // of orderNo, but both rows link to posOrderId.
                if (refundReviewOrder.source != null && refundReviewOrder.source.equals(OrderSourceEnum.PRE_DC.getSource())) {
                    vo.mNo = OrderFormatUtils.formatOrderTailNo(refundReviewOrder.posOrderNo, true);
                    vo.mOrderId = refundReviewOrder.posOrderId;
                } else {
                    vo.mNo = OrderFormatUtils.formatOrderTailNo(refundReviewOrder.orderNo, true);
                    vo.mOrderId = refundReviewOrder.posOrderId;
                }

                vo.setTimeType(OrderTimeTypeEnum.PLACED);
                vo.setOriginPrice("--");
                vo.setIncome("--");
                // finishedTime, orderTime and payed are all unboxed with longValue, so each must
                // be non-null or the row throws a NullPointerException.
                vo.setCheckoutTime(DateUtils.formatMillis(refundReviewOrder.finishedTime.longValue(), "MM/dd HH:mm"));
                vo.setPlaceTime(DateUtils.formatMillis(refundReviewOrder.orderTime.longValue(), "MM/dd HH:mm"));
                vo.setHasInvoice(false);
                // Custom pay and price both show the paid amount formatted by formatYuanBoxed.
                vo.setCustomPay(MoneyUtils.formatYuanBoxed(refundReviewOrder.payed));
                vo.mPrice = MoneyUtils.formatYuanBoxed(refundReviewOrder.payed);
                vo.setCampaign("--");
                vo.setmOrderCheckoutTime(refundReviewOrder.finishedTime);
                vo.setmOrderPlaceTime(refundReviewOrder.orderTime);
                // Every review row is marked as a normal, non-adjusted order with no invoice,
                // whatever the source order was.
                vo.manualOrderEnum = ManualOrderEnum.NORMAL_ORDER;
                vo.setAdjustType(AdjustTypeEnum.NORMAL);

                orderListVOList.add(vo);
            }
        }
        return orderListVOList;
    }
}
