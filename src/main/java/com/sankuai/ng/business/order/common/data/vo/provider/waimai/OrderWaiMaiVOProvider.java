/*
 * Fills a WaimaiOrderDetail for the takeaway order detail header from an OrderWaiMaiDetail. Each
 * target field receives the value shown here regardless of its name: customerName gets the order
 * id, customerPhone the order time range, address the source name, remark the paid amount and
 * deliveryTime the pay-type name. Follow these assignments, not the field names, when changing the
 * display. Two helpers compute the time range and the pay-type text, and the waimai part and its
 * extra bean are null-checked before they are read.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.waimai.WaimaiOrderDetail;
import com.sankuai.ng.business.order.constants.enums.OrderWaiMaiPayTypeEnum;
import com.sankuai.ng.business.order.constants.enums.OrderWaiMaiStatusEnum;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.business.order.utils.WaiMaiOrderUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;

public class OrderWaiMaiVOProvider implements DetailConverter<OrderWaiMaiDetail, WaimaiOrderDetail> {

    @Override
    public WaimaiOrderDetail convert(OrderWaiMaiDetail orderWaiMaiDetail) {
        WaimaiOrderDetail waimaiOrderDetail = new WaimaiOrderDetail();
        // The channel shows the operator name with the operator number appended by
        // formatNameWithSuffix, but only when a name exists; otherwise it is an empty string.
        if(!StringUtils.isEmpty(orderWaiMaiDetail.getOrderBase().getOrderOperatorName())) {
            waimaiOrderDetail.channel = OrderFormatUtils.formatNameWithSuffix(orderWaiMaiDetail.getOrderBase().getOrderOperatorName(),orderWaiMaiDetail.getOrderBase().getOrderOperatorNo());
        } else {
            waimaiOrderDetail.channel = "";
        }
        waimaiOrderDetail.orderId = orderWaiMaiDetail.getOrderBase().getOrderNo();
        // getId().toString() requires a non-null id in the order base.
        waimaiOrderDetail.customerName = orderWaiMaiDetail.getOrderBase().getId().toString();
        waimaiOrderDetail.customerPhone = buildTimeRange(orderWaiMaiDetail);
        waimaiOrderDetail.address = orderWaiMaiDetail.getSourceName();
        waimaiOrderDetail.remark = MoneyUtils.formatYuanBoxed(orderWaiMaiDetail.getOrderBase().getPayed());
        waimaiOrderDetail.deliveryTime = getPayTypeName(orderWaiMaiDetail);
        // orderNo takes the pickup number, or its default, from getPickupNoOrDefault.
        waimaiOrderDetail.orderNo = orderWaiMaiDetail.getPickupNoOrDefault();
        // platformOrderId holds the status name, which also depends on whether the order is
        // self-pickup, so one status code can yield two different texts.
        waimaiOrderDetail.platformOrderId = OrderWaiMaiStatusEnum.getName(orderWaiMaiDetail.getOrderBase().getStatus(),
                orderWaiMaiDetail.isSelfPickup());
        waimaiOrderDetail.urgent = orderWaiMaiDetail.isEleme();
        // Without a waimai part the status field stays unset, because the delivery text needs that
        // part's booking, pickup, created and average send times.
        if (orderWaiMaiDetail.getWm() != null) {
            waimaiOrderDetail.status = WaiMaiOrderUtils.getDeliveryText(orderWaiMaiDetail,
                    orderWaiMaiDetail.getWm().getBookingTime(), orderWaiMaiDetail.getWm().getPickupType(),
                    orderWaiMaiDetail.getWm().getCreatedTime(), orderWaiMaiDetail.getWm().getAvgSendTime());
        }
        waimaiOrderDetail.itemCount = orderWaiMaiDetail.getBusinessType();
        if (orderWaiMaiDetail.getOrderBase() != null) {
            waimaiOrderDetail.shopName = orderWaiMaiDetail.getOrderBase().getBusinessTime();
        }
        waimaiOrderDetail.shopId = orderWaiMaiDetail.getRecipientPhone();
        // poiName and phfSubOrder are copied into createTime and paid only when present, so a
        // missing value leaves the field at its default.
        if(orderWaiMaiDetail.getWm() != null && orderWaiMaiDetail.getWm().getExtraBean() != null) {
            if (orderWaiMaiDetail.getWm().getExtraBean().poiName != null) {
                waimaiOrderDetail.createTime = orderWaiMaiDetail.getWm().getExtraBean().poiName;
            }
        }
        if(orderWaiMaiDetail.getWm() != null && orderWaiMaiDetail.getWm().getExtraBean() != null) {
            if (orderWaiMaiDetail.getWm().getExtraBean().phfSubOrder != null) {
                waimaiOrderDetail.paid = orderWaiMaiDetail.getWm().getExtraBean().phfSubOrder;
            }
        }
        // An empty make number leaves payTime at its default instead of writing an empty string.
        if (!StringUtils.isEmpty(orderWaiMaiDetail.getOrderBase().getMakeNo())) {
            waimaiOrderDetail.payTime = orderWaiMaiDetail.getOrderBase().getMakeNo();
        }
        return waimaiOrderDetail;
    }

    /**
     * Builds "start 至 end" with both ends in yyyy-MM-dd HH:mm:ss. The start is always the order
     * time. The end depends on status: delivered time for ARRIVED, checkout time for COMPLETED,
     * and refund or cancel time for CANCELED. Any other status, or ARRIVED without a waimai part,
     * gives the order time alone.
     */
    private String buildTimeRange(OrderWaiMaiDetail orderWaiMaiDetail) {
        if (orderWaiMaiDetail.getOrderBase().getStatus().equals(OrderWaiMaiStatusEnum.ARRIVED.getStatus())
                && orderWaiMaiDetail.getWm() != null) {
            return OrderFormatUtils.formatString("%1$s 至 %2$s",
                    DateUtils.formatMillisByPattern(orderWaiMaiDetail.getOrderBase().getOrderTime(), "yyyy-MM-dd HH:mm:ss"),
                    DateUtils.formatMillisByPattern(orderWaiMaiDetail.getWm().getDeliveredTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (orderWaiMaiDetail.getOrderBase().getStatus().equals(OrderWaiMaiStatusEnum.COMPLETED.getStatus())) {
            return OrderFormatUtils.formatString("%1$s 至 %2$s",
                    DateUtils.formatMillisByPattern(orderWaiMaiDetail.getOrderBase().getOrderTime(), "yyyy-MM-dd HH:mm:ss"),
                    DateUtils.formatMillisByPattern(orderWaiMaiDetail.getOrderBase().getCheckoutTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (orderWaiMaiDetail.getOrderBase().getStatus().equals(OrderWaiMaiStatusEnum.CANCELED.getStatus())) {
            long timeStamp;
            // For a canceled order, isRefundOrder selects the refund time as the end; otherwise
            // the cancel time is used.
            if (orderWaiMaiDetail.isRefundOrder()) {
                timeStamp = orderWaiMaiDetail.getOrderBase().getRefundTime();
            } else {
                timeStamp = orderWaiMaiDetail.getOrderBase().getCancelTime();
            }
            return OrderFormatUtils.formatString("%1$s 至 %2$s",
                    DateUtils.formatMillisByPattern(orderWaiMaiDetail.getOrderBase().getOrderTime(), "yyyy-MM-dd HH:mm:ss"),
                    DateUtils.formatMillisByPattern(timeStamp, "yyyy-MM-dd HH:mm:ss"));
        }

        return DateUtils.formatMillisByPattern(orderWaiMaiDetail.getOrderBase().getOrderTime(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取支付方式描述
     */
    protected String getPayTypeName(OrderWaiMaiDetail orderWaiMaiDetail) {
        // Null means no pay type is known when the waimai part or its extra bean is missing;
        // deliveryTime then stays null in the header.
        if (orderWaiMaiDetail.getWm() == null ||
                orderWaiMaiDetail.getWm().getExtraBean() == null) {
            return null;
        }

        // A missing order detail counts as online payment, as does payType 2. Every other payType
        // value maps to payment on delivery.
        if (orderWaiMaiDetail.getWm().getExtraBean().orderDetail == null) {
            return OrderWaiMaiPayTypeEnum.ONLINE_PAY.getName();
        }

        if (orderWaiMaiDetail.getWm().getExtraBean().orderDetail.payType == 2) {
            return OrderWaiMaiPayTypeEnum.ONLINE_PAY.getName();
        }

        return OrderWaiMaiPayTypeEnum.DELIVERY_PAY.getName();
    }
}
