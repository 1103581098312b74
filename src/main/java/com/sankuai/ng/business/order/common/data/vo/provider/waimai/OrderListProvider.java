/*
 * Converts one takeaway or group-delivery order into an OrderListVO row. Whether the source is
 * MT_GROUP decides two things: which query-param singleton supplies the row's time type, and which
 * tab key is used to read the review flags from RefundReviewOrderDataCache. The status text comes
 * from the order status and may then be overridden by refund information. Two private helpers scan
 * the order's refund records, one for a completed refund and one for the total refunded amount.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.sankuai.ng.business.order.common.data.queryparams.OrderMtGroupQueryParams;
import com.sankuai.ng.business.order.common.data.queryparams.WaimaiOrderQueryParams;
import com.sankuai.ng.business.order.common.data.to.common.RefundReviewOrderDataCache;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderDetail;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.vo.common.OrderListVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.constants.enums.OrderTabEnum;
import com.sankuai.ng.business.order.constants.enums.OrderWaiMaiStatusEnum;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.common.cloud.enums.RefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class OrderListProvider implements DetailConverter<OrderWaiMaiDetail, OrderListVO> {

    private static final String TAG = "OrderListVOProvider";

    @Override
    public OrderListVO convert(OrderWaiMaiDetail orderWaiMaiDetail) {
        OrderListVO listVO = new OrderListVO();

        listVO.mOrderId = orderWaiMaiDetail.getOrderId();
        // Group-delivery orders take their time type from the group query params; all other orders
        // take it from the waimai query params.
        if(orderWaiMaiDetail.getOrderBase().getSource().equals(OrderSourceEnum.MT_GROUP.getSource())) {
            listVO.setTimeType(OrderMtGroupQueryParams.getInstance().getTimeType());
        } else {
            listVO.setTimeType(WaimaiOrderQueryParams.getInstance().getTimeType());

        }

        listVO.setOrderName(orderWaiMaiDetail.getPickupNoOrDefault());
        // An empty order number becomes "--" before tail formatting, so the placeholder also
        // passes through formatOrderTailNo.
        listVO.mNo = StringUtils.isEmpty(orderWaiMaiDetail.getOrderBase().getOrderNo())
                ? "--" : orderWaiMaiDetail.getOrderBase().getOrderNo();
        listVO.mNo = OrderFormatUtils.formatOrderTailNo(listVO.mNo, true);
        listVO.mStatus = OrderWaiMaiStatusEnum.getName(orderWaiMaiDetail.getOrderBase().getStatus(), orderWaiMaiDetail.isSelfPickup());
        //实付金额
        listVO.mPrice = OrderFormatUtils.formatString("顾客实付：%s", MoneyUtils.formatYuanBoxed(orderWaiMaiDetail.getOrderBase().getPayed()));
        //Icon跟下单方式
        listVO.getDrawIconTypes().add(orderWaiMaiDetail.getOrderBase().getSource());
        listVO.setBusinessDate(OrderFormatUtils.formatDateString(orderWaiMaiDetail.getOrderBase().getBusinessTime()));
        listVO.setPlaceTime(DateUtils.formatMillis(orderWaiMaiDetail.getOrderBase().getOrderTime(), "MM/dd HH:mm"));
        listVO.setCheckoutTime(DateUtils.formatMillis(orderWaiMaiDetail.getOrderBase().getCheckoutTime(), "MM/dd HH:mm"));

        if (orderWaiMaiDetail.getWm() != null && orderWaiMaiDetail.getWm().getExtraBean() != null) {
            listVO.setTradeMark(orderWaiMaiDetail.getWm().getExtraBean().tradeMark);
        }

        if (orderWaiMaiDetail.getOrderBase().getSource().equals(OrderSourceEnum.MT_GROUP.getSource())) {
            // Both review flags are looked up in the cache under the same tab key; mOrderId and
            // getOrderId() carry the same value here.
            listVO.isWaitPlatformReview = RefundReviewOrderDataCache.isWaitPlatformReview(OrderTabEnum.GROUP_DELIVERY, listVO.mOrderId);
            listVO.isPendingRefundReviewStatus = RefundReviewOrderDataCache.isRefundReview(OrderTabEnum.GROUP_DELIVERY, orderWaiMaiDetail.getOrderId());
        } else {
            listVO.isWaitPlatformReview = RefundReviewOrderDataCache.isWaitPlatformReview(OrderTabEnum.WAIMAI, listVO.mOrderId);
            listVO.isPendingRefundReviewStatus = RefundReviewOrderDataCache.isRefundReview(OrderTabEnum.WAIMAI, orderWaiMaiDetail.getOrderId());
        }

        // This override runs after mStatus was set from the status enum. A canceled order with at
        // least one refund record therefore shows 已退单 instead of the enum name.
        if(OrderWaiMaiStatusEnum.CANCELED.getStatus().equals(orderWaiMaiDetail.getOrderBase().getStatus())
                && !CollectionUtils.isEmpty(orderWaiMaiDetail.getRefundOrderDetailVOs()))  {
            listVO.mStatus = "已退单";
        }
        // The partial-refund label applies only to orders that are not canceled and have at least
        // one refund in REFUNDED state, so a canceled order never gets it.
        if (!OrderWaiMaiStatusEnum.CANCELED.getStatus().equals(orderWaiMaiDetail.getOrderBase().getStatus()) && hasPartialRefund(orderWaiMaiDetail.getRefundOrderDetailVOs())) {
            listVO.mRefundStatus = "部分退";
            listVO.setRefundStatusColor(0xFF3492E6);
            listVO.setRefundStatusBG(0x7D0);
        }

        // Set for every order; it is an empty string when no refund has completed.
        listVO.setRefundPrice(getRefundPrice(orderWaiMaiDetail.getRefundOrderDetailVOs()));

        return listVO;
    }

    /**
     * Returns true on the first refund whose status equals REFUNDED. Returns false for a null or
     * empty list, or when no refund has that status.
     */
    private boolean hasPartialRefund(List<WmRefundOrderDetail> refundOrderDetailVOs) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(refundOrderDetailVOs)) {
            return false;
        }
        for (WmRefundOrderDetail refundOrderDetailVO : refundOrderDetailVOs) {
            if (refundOrderDetailVO.getRefundOrderBase().getRefundStatus() == RefundStatusEnum.REFUNDED.getCode()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sums refundedAmount over refunds in REFUNDED state, logging and skipping null entries and
     * any other status. For two refunded entries of 500 and 300, it returns the label followed by
     * the formatted 800.
     */
    private String getRefundPrice(List<WmRefundOrderDetail> refundOrderDetailVOs) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(refundOrderDetailVOs)) {
            return "";
        }
        long totalRefundAmount = 0;
        for(WmRefundOrderDetail wmRefundOrderDetail : refundOrderDetailVOs) {
            if (wmRefundOrderDetail != null
                    && wmRefundOrderDetail.getRefundOrderBase().getRefundStatus() == RefundStatusEnum.REFUNDED.getCode()){
                totalRefundAmount += wmRefundOrderDetail.getRefundOrderBase().getRefundedAmount();
            } else {
                LogHelper.error(TAG, "{method = getRefundPrice} refundOrder为null || 订单尚未退单成功");
            }
        }

        // A zero sum, including the case where nothing qualified, is reported through the monitor
        // log and gives an empty string, the same result as an empty list.
        if (totalRefundAmount == 0) {
            LogHelper.monitor(TAG, "{method = getRefundPrice} totalRefundAmount 为 0");
            return "";
        }
        return "退单金额  " + MoneyUtils.formatYuanBoxed(totalRefundAmount);
    }
}
