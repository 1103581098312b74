/*
 * Turns a list of delivery order details into rows for an order tab list, one row per order, in
 * input order. For each order, buildTabVO fills display fields from the detail and then overrides
 * the status text from refund-review flags and refund records. Last, fillOperators chooses the
 * row's action buttons from review state, order status, terminal role and print count. Review
 * state comes from RefundReviewOrderDataCache and the time type from WaiMaiQueryParams, and both
 * are read again for each row.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.sankuai.ng.business.order.common.data.queryparams.WaiMaiQueryParams;
import com.sankuai.ng.business.order.common.data.to.common.RefundReviewOrderDataCache;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderDetail;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.vo.common.CustomWmTabListVO;
import com.sankuai.ng.business.order.common.data.vo.common.OrderExtraInfo;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.ProviderFactory;
import com.sankuai.ng.business.order.constants.enums.OperationEnum;
import com.sankuai.ng.business.order.constants.enums.OrderPrintEnum;
import com.sankuai.ng.business.order.constants.enums.OrderTabEnum;
import com.sankuai.ng.business.order.constants.enums.OrderWaiMaiStatusEnum;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.business.order.utils.WaiMaiOrderUtils;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.sjst.pos.common.util.DataMaskUtil;
import com.sankuai.sjst.rms.ls.common.cloud.enums.RefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WmTabListProvider implements DetailConverter<List<OrderWaiMaiDetail>, List<CustomWmTabListVO>> {

    @Override
    public List<CustomWmTabListVO> convert(List<OrderWaiMaiDetail> tos) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(tos)) {
            // Empty input gives an immutable empty list, so callers must not add to the result.
            return Collections.emptyList();
        }
        List<CustomWmTabListVO> customWmOrders = new ArrayList<>();
        int index = 0;
        for (OrderWaiMaiDetail detail : tos) {
            CustomWmTabListVO wmTabListVO = buildTabVO(detail);
            // Rows at odd positions get a gray background, so rows alternate: index 0 plain, 1
            // gray, 2 plain.
            wmTabListVO.grayBg = index % 2 != 0;
            index++;
            customWmOrders.add(wmTabListVO);
        }
        return customWmOrders;
    }

    private CustomWmTabListVO buildTabVO(OrderWaiMaiDetail wmOrderDetail) {
        CustomWmTabListVO customWmOrderVO = new CustomWmTabListVO();
        // The time type comes from the shared query parameters at build time, not from the order
        // itself.
        customWmOrderVO.timeType = WaiMaiQueryParams.getInstance().getTimeType();
        customWmOrderVO.type = 11;
        customWmOrderVO.mOrderId = wmOrderDetail.getOrderId();
        customWmOrderVO.setOrderName(wmOrderDetail.getPickupNoOrDefault());
        customWmOrderVO.setOrderIcons(getOrderIcons(wmOrderDetail));
        customWmOrderVO.wmOrderNo = OrderFormatUtils.formatOrderTailNo(wmOrderDetail.getOrderNo(), false);
        // Four fields are read from getWm(), so each detail must carry the nested delivery object.
        customWmOrderVO.exceptDeliveryTime = WaiMaiOrderUtils.getDeliveryText(wmOrderDetail, wmOrderDetail.getWm().getBookingTime(),
                wmOrderDetail.getWm().getPickupType(), wmOrderDetail.getWm().getCreatedTime(),
                wmOrderDetail.getWm().getAvgSendTime());
        customWmOrderVO.setOriginPrice(OrderFormatUtils.formatAmountOrZero(wmOrderDetail.getAmount()));
        customWmOrderVO.setCustomPay(OrderFormatUtils.formatAmountOrZero(wmOrderDetail.getOrderBase().getReceivable()));
        customWmOrderVO.totalPay = OrderFormatUtils.formatAmountOrZero(wmOrderDetail.getOrderBase().getPayed());
        customWmOrderVO.setCampaign(OrderFormatUtils.formatAmountOrZero(wmOrderDetail.getOrderBase().getDiscount()));
        customWmOrderVO.setPayMethod(getPayMethod(wmOrderDetail));
        customWmOrderVO.setIncome(OrderFormatUtils.formatAmountOrZero(wmOrderDetail.getOrderBase().getIncome()));
        OrderWaiMaiStatusEnum statusEnum = OrderWaiMaiStatusEnum.getByStatus(wmOrderDetail.getOrderBase().getStatus());
        // An unknown status code gives a null enum and empty status text; a known status picks its
        // name depending on whether the order is self-pickup.
        customWmOrderVO.mStatus = statusEnum == null ? "" : statusEnum.getName(wmOrderDetail.isSelfPickup());
        // A missing recipient name or address shows -- and a present one is masked with
        // DataMaskUtil, while the phone is masked with no emptiness check.
        if (EmptyUtils.isEmptyObject(wmOrderDetail.getRecipientName())) {
            customWmOrderVO.customName = "--";
        } else {
            customWmOrderVO.customName = DataMaskUtil.nameFormat(wmOrderDetail.getRecipientName());
        }
        customWmOrderVO.customPhone = DataMaskUtil.mobileFormat(wmOrderDetail.getRecipientPhone());
        if (EmptyUtils.isEmptyObject(wmOrderDetail.getRecipientAddress())) {
            customWmOrderVO.customAddr = "--";
        } else {
            customWmOrderVO.customAddr = DataMaskUtil.addressFormat(wmOrderDetail.getRecipientAddress());
        }
        customWmOrderVO.setPlaceTime(OrderFormatUtils.formatDateTimeWithSeconds(wmOrderDetail.getOrderBase().getOrderTime()));
        customWmOrderVO.takeOrderTime = OrderFormatUtils.formatDateTimeWithSeconds(wmOrderDetail.getTakeOrderTime());
        // A checkout time that is not positive shows -- instead of a date.
        if (wmOrderDetail.getOrderBase().getCheckoutTime() > 0) {
            customWmOrderVO.setCheckoutTime(OrderFormatUtils.formatDateTimeWithSeconds(wmOrderDetail.getOrderBase().getCheckoutTime()));
        } else {
            customWmOrderVO.setCheckoutTime("--");
        }
        customWmOrderVO.setRefundPrice(getRefundPrice(wmOrderDetail.getRefundOrderDetailVOs()));
        customWmOrderVO.setBusinessDate(OrderFormatUtils.formatDateString(wmOrderDetail.getOrderBase().getBusinessTime()));
        // Both review flags are looked up by order id under the custom takeout tab. They later
        // drive the status text and fillOperators.
        customWmOrderVO.isPendingRefundReviewStatus = RefundReviewOrderDataCache.isRefundReview(OrderTabEnum.CUSTOM_TAKEOUT, customWmOrderVO.mOrderId);
        customWmOrderVO.isWaitPlatformReview = RefundReviewOrderDataCache.isWaitPlatformReview(OrderTabEnum.CUSTOM_TAKEOUT, customWmOrderVO.mOrderId);
        // The status text overrides run in order, so a later one wins: a pending refund review
        // replaces the enum name, and a canceled order with any refund record then replaces that.
        if (customWmOrderVO.isPendingRefundReviewStatus) {
            customWmOrderVO.mStatus = "\u5f85\u9000\u6b3e\u5ba1\u6838";
        }
        if (OrderWaiMaiStatusEnum.CANCELED.getStatus().equals(wmOrderDetail.getOrderBase().getStatus())
                && !CollectionUtils.isEmpty(wmOrderDetail.getRefundOrderDetailVOs())) {
            customWmOrderVO.mStatus = "\u5df2\u9000\u5355";
        }
        // Only orders that are not canceled and have at least one REFUNDED record get the refund
        // status label, with its fixed color and background codes.
        if (!OrderWaiMaiStatusEnum.CANCELED.getStatus().equals(wmOrderDetail.getOrderBase().getStatus())
                && hasRefundedDetail(wmOrderDetail.getRefundOrderDetailVOs())) {
            customWmOrderVO.mRefundStatus = "\u90e8\u5206\u9000";
            customWmOrderVO.setRefundStatusColor(-13331738);
            customWmOrderVO.setRefundStatusBG(2000);
        }
        // Must run last, since it reads the review flags set above.
        fillOperators(wmOrderDetail, customWmOrderVO, statusEnum);
        return customWmOrderVO;
    }

    /**
     * Chooses up to three actions and the print list. A row waiting for platform review, or
     * pending refund review, returns early with only review actions, so it gets no print list and
     * no third action.
     */
    private void fillOperators(
            OrderWaiMaiDetail wmOrderDetail,
            CustomWmTabListVO customWmOrderVO,
            OrderWaiMaiStatusEnum statusEnum
    ) {
        if (customWmOrderVO.isWaitPlatformReview) {
            customWmOrderVO.setFirstOperator(OperationEnum.WAIT_PLATFORM_REVIEW);
            return;
        }
        if (customWmOrderVO.isPendingRefundReviewStatus) {
            customWmOrderVO.setFirstOperator(OperationEnum.ACCEPT_REFUND);
            customWmOrderVO.setSecondOperator(OperationEnum.REFUSE_REFUND);
            return;
        }
        // Take-order and create-order are offered only on the master terminal; any status other
        // than waiting-order or waiting-cook puts print bill in the second slot on every terminal.
        boolean isMasterPos = UserCenter2.getInstance().isMasterPos();
        if (OrderWaiMaiStatusEnum.WAIT_ORDER == statusEnum) {
            if (isMasterPos) {
                customWmOrderVO.setFirstOperator(OperationEnum.TAKE_ORDER);
            }
        } else if (OrderWaiMaiStatusEnum.WAIT_COOK == statusEnum) {
            if (isMasterPos) {
                customWmOrderVO.setFirstOperator(OperationEnum.CREATE_ORDER);
            }
        } else {
            customWmOrderVO.setSecondOperator(OperationEnum.PRINT_BILL);
        }
        // Extra info from WaimaiVOProvider supplies the print count, business type and the
        // printable and allowRefund flags used below.
        OrderExtraInfo extraInfo = ProviderFactory.getInstance(WaimaiVOProvider.class).convert(wmOrderDetail);
        // The print count can replace the first action unless create order was chosen. For
        // example, a waiting-order row on the master terminal with print count 2 ends with
        // SUPPLY_RECEIPT. A count other than 1, 2 or 3 leaves the first action unchanged.
        if (customWmOrderVO.getFirstOperator() != OperationEnum.CREATE_ORDER) {
            if (extraInfo.printCount == 1) {
                customWmOrderVO.setFirstOperator(OperationEnum.DRAW_RECEIPT);
            } else if (extraInfo.printCount == 2) {
                customWmOrderVO.setFirstOperator(OperationEnum.SUPPLY_RECEIPT);
            } else if (extraInfo.printCount == 3) {
                customWmOrderVO.setFirstOperator(OperationEnum.CANCEL_RECEIPT);
            }
        }
        // The print list depends only on the business type from extra info, with the flag fixed to
        // true.
        customWmOrderVO.setPrintList(OrderPrintEnum.getPrintTypes(extraInfo.businessType, true));
        customWmOrderVO.setThirdOperator(resolveThirdOperator(statusEnum, extraInfo));
    }

    private OperationEnum resolveThirdOperator(OrderWaiMaiStatusEnum statusEnum, OrderExtraInfo extraInfo) {
        // Waiting-order and canceled orders get no third action. Otherwise printable and
        // allowRefund pick it: both true gives CHARGE_BACK_COMBINE, printable alone gives
        // CHARGE_BACK, allowRefund alone gives CHARGE_PART_BACK, and neither gives NONE.
        if (OrderWaiMaiStatusEnum.WAIT_ORDER == statusEnum || OrderWaiMaiStatusEnum.CANCELED == statusEnum) {
            return OperationEnum.NONE;
        }
        return extraInfo.printable && extraInfo.allowRefund ? OperationEnum.CHARGE_BACK_COMBINE
                : extraInfo.printable ? OperationEnum.CHARGE_BACK : extraInfo.allowRefund
                ? OperationEnum.CHARGE_PART_BACK : OperationEnum.NONE;
    }

    private String getPayMethod(OrderWaiMaiDetail wmOrderDetail) {
        return OrderFormatUtils.formatWaiMaiPayTypes(wmOrderDetail.getPayList(), true);
    }

    /**
     * Collects icon codes in a fixed order: invoice, VIP info, abnormal pay, then the self-pickup
     * source code itself. A null order base gives an immutable empty list.
     */
    private List<Integer> getOrderIcons(OrderWaiMaiDetail wmOrderDetail) {
        List<Integer> restaurantIcons = new ArrayList<>();
        if (wmOrderDetail.getOrderBase() == null) {
            return Collections.emptyList();
        }
        if (wmOrderDetail.getOrderBase().getHasInvoice() != 0) {
            restaurantIcons.add(800);
        }
        if (OrderFormatUtils.hasWaiMaiVipInfo(wmOrderDetail)) {
            restaurantIcons.add(1100);
        }
        // Only a flag of exactly 1 adds this icon, while any nonzero invoice flag adds the invoice
        // icon.
        if (wmOrderDetail.getOrderBase().getHaveAbnormalPay() == 1) {
            restaurantIcons.add(1800);
        }
        if (OrderSourceEnum.SELF_PICKUP.getSource().equals(wmOrderDetail.getOrderBase().getSource())) {
            restaurantIcons.add(OrderSourceEnum.SELF_PICKUP.getSource());
        }
        return restaurantIcons;
    }

    /**
     * Sums refunded amounts over non-null records in the REFUNDED state only; e.g. refunded
     * records of 1000 and 500 plus a pending one of 300 sum to 1500 before MoneyUtils.formatYuan
     * formats it.
     */
    private String getRefundPrice(List<WmRefundOrderDetail> refundOrderDetail) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(refundOrderDetail)) {
            return "0";
        }
        long refundTotal = 0;
        for (WmRefundOrderDetail wmRefundOrderDetail : refundOrderDetail) {
            if (wmRefundOrderDetail != null &&
                    wmRefundOrderDetail.getRefundOrderBase().getRefundStatus() == RefundStatusEnum.REFUNDED.getCode()) {
                refundTotal += wmRefundOrderDetail.getRefundOrderBase().getRefundedAmount();
            }
        }
        // A zero total returns the same plain 0 as empty input, not a formatted yuan value.
        if (refundTotal != 0) {
            return MoneyUtils.formatYuan(refundTotal);
        } else {
            return "0";
        }
    }

    /**
     * Returns true at the first record in the REFUNDED state; empty input gives false.
     */
    private boolean hasRefundedDetail(List<WmRefundOrderDetail> refundOrderDetail) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(refundOrderDetail)) {
            return false;
        }
        for (WmRefundOrderDetail wmRefundOrderDetail : refundOrderDetail) {
            if (wmRefundOrderDetail.getRefundOrderBase().getRefundStatus() == RefundStatusEnum.REFUNDED.getCode()) {
                return true;
            }
        }
        return false;
    }
}
