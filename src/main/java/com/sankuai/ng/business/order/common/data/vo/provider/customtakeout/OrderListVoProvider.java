/*
 * Converts one OrderWaiMaiDetail into an OrderListVO row for the custom takeout list: it copies
 * ids, numbers, status, paid amount, pay methods and formatted times, adds icon codes, reads
 * refund review flags from RefundReviewOrderDataCache, then applies refund overrides. Both private
 * helpers scan the refund details for REFUNDED entries, one summing and one stopping at the first.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.customtakeout;

import com.sankuai.ng.business.order.common.data.queryparams.WaiMaiQueryParams;
import com.sankuai.ng.business.order.common.data.to.common.RefundReviewOrderDataCache;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderDetail;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.vo.common.OrderListVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.constants.enums.OrderTabEnum;
import com.sankuai.ng.business.order.constants.enums.OrderWaiMaiStatusEnum;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.common.cloud.enums.RefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderInvoiceStatusEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

/**
 * 外卖订单列表VO Provider
 */
public class OrderListVoProvider implements DetailConverter<OrderWaiMaiDetail, OrderListVO> {

    @Override
    public OrderListVO convert(OrderWaiMaiDetail detail) {

        OrderListVO result = new OrderListVO();

        // The time type comes from the shared WaiMaiQueryParams singleton, not from the detail, so
        // the row reflects the query settings current at conversion time.
        WaiMaiQueryParams queryParams = WaiMaiQueryParams.getInstance();
        result.setTimeType(queryParams.getTimeType());

        result.mOrderId = detail.getOrderId();
        result.setOrderName(OrderFormatUtils.formatOrderTailNo(detail.getPickupNoOrDefault(), true));
        result.mNo = OrderFormatUtils.formatOrderTailNo(StringUtils.isEmpty(detail.getOrderBase().getOrderNo()) ? "--" : detail.getOrderBase().getOrderNo(), true);
        result.mStatus = OrderWaiMaiStatusEnum.getName(detail.getOrderBase().getStatus(), detail.isSelfPickup());

        result.mPrice = OrderFormatUtils.formatString("%s", MoneyUtils.formatYuanBoxed(detail.getOrderBase().getPayed()));
        result.setPayMethod(OrderFormatUtils.formatWaiMaiPayTypes(detail.getPayList(), false));


        // The order source is added as the first icon code; later steps append 800 for orders not
        // UNINVOICED and 1100 when member info is present.
        result.getDrawIconTypes().add(detail.getOrderBase().getSource());

        // Only an abnormal pay flag equal to exactly 1 marks the row as a pay exception; any other
        // value, such as 0 or 2, does not.
        result.isPayException = detail.getOrderBase().getHaveAbnormalPay() == 1;

        if (detail.getOrderBase().getInvoice() != OrderInvoiceStatusEnum.UNINVOICED.getType()) {
            result.getDrawIconTypes().add(800);
        }

        result.setBusinessDate(OrderFormatUtils.formatDateString(detail.getOrderBase().getBusinessTime()));
        result.setPlaceTime(DateUtils.formatMillis(detail.getOrderBase().getOrderTime(), "MM/dd HH:mm"));
        result.setCheckoutTime(DateUtils.formatMillis(detail.getOrderBase().getCheckoutTime(), "MM/dd HH:mm"));

        if (OrderFormatUtils.hasWaiMaiVipInfo(detail)) {
            result.getDrawIconTypes().add(1100);
        }

        result.isPendingRefundReviewStatus = RefundReviewOrderDataCache.isRefundReview(OrderTabEnum.CUSTOM_TAKEOUT, detail.getOrderId());
        result.isWaitPlatformReview = RefundReviewOrderDataCache.isWaitPlatformReview(OrderTabEnum.CUSTOM_TAKEOUT, detail.getOrderId());
        result.setRefundPrice(getRefundPriceText(detail.getRefundOrderDetailVOs()));
        // A canceled order with any refund detail, whatever that detail's refund status, shows 已退单
        // in place of the enum status name set above.
        if (OrderWaiMaiStatusEnum.CANCELED.getStatus().equals(detail.getOrderBase().getStatus()) && !CollectionUtils.isEmpty(detail.getRefundOrderDetailVOs())) {
            result.mStatus = "已退单";
        }
        // A non-canceled order with at least one REFUNDED detail gets the 部分退 label plus the color
        // and background values; the two branches are exclusive because they test opposite
        // canceled states.
        if (!OrderWaiMaiStatusEnum.CANCELED.getStatus().equals(detail.getOrderBase().getStatus()) && hasRefundedDetail(detail.getRefundOrderDetailVOs())) {
            result.mRefundStatus = "部分退";
            result.setRefundStatusColor(-13331738);
            result.setRefundStatusBG(2000);
        }
        return result;
    }

    /**
     * Sums getRefundedAmount over non-null details in REFUNDED status. Example: details of 1000
     * refunded, 500 refunded and 300 pending give 1500, returned as 退单金额 followed by
     * MoneyUtils.formatYuanBoxed(1500); an empty list or a zero sum returns an empty string.
     */
    private String getRefundPriceText(List<WmRefundOrderDetail> refundOrderDetailVOs) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(refundOrderDetailVOs)) {
            return "";
        }
        long sum = 0;
        for (WmRefundOrderDetail wmRefundOrderDetail : refundOrderDetailVOs) {
            if (wmRefundOrderDetail != null && RefundStatusEnum.REFUNDED.getCode() == wmRefundOrderDetail.getRefundOrderBase().getRefundStatus()) {
                sum = sum + wmRefundOrderDetail.getRefundOrderBase().getRefundedAmount();
            }
        }
        if (sum != 0) {
            return "退单金额  " + MoneyUtils.formatYuanBoxed(sum);
        }

        return "";
    }

    /**
     * Returns true at the first non-null detail in REFUNDED status, the same entries
     * getRefundPriceText sums; null or empty lists give false.
     */
    private boolean hasRefundedDetail(List<WmRefundOrderDetail> refundOrderDetailVOs) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(refundOrderDetailVOs)) {
            return false;
        }
        for (WmRefundOrderDetail wmRefundOrderDetail : refundOrderDetailVOs) {
            if (wmRefundOrderDetail != null && RefundStatusEnum.REFUNDED.getCode() == wmRefundOrderDetail.getRefundOrderBase().getRefundStatus()) {
                return true;
            }
        }
        return false;
    }
}
