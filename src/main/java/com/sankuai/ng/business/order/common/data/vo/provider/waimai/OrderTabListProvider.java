/*
 * Turns takeaway order details into the rows of the takeaway order tab list. convert walks the
 * input in order and hands each detail to buildTabListVO, which copies ids and contact data,
 * formats amounts and times, and picks the status text from the status enum, the refund review
 * cache and the refund records. It then calls setOperators to choose the row's action buttons and
 * print types. setOperators reads the refund review flags and status enum that buildTabListVO has
 * already set, plus the extra info from the WaimaiVOProvider instance that ProviderFactory
 * returns.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.sankuai.ng.business.order.common.data.to.common.RefundReviewOrderDataCache;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderDetail;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.vo.common.OrderExtraInfo;
import com.sankuai.ng.business.order.common.data.vo.common.PlatformWmTabListVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.ProviderFactory;
import com.sankuai.ng.business.order.constants.OrderConstants.OrderTypeCodes;
import com.sankuai.ng.business.order.constants.enums.OperationEnum;
import com.sankuai.ng.business.order.constants.enums.OrderPrintEnum;
import com.sankuai.ng.business.order.constants.enums.OrderTabEnum;
import com.sankuai.ng.business.order.constants.enums.OrderWaiMaiStatusEnum;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.business.order.utils.WaiMaiOrderUtils;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.sjst.pos.common.util.DataMaskUtil;
import com.sankuai.sjst.rms.ls.common.cloud.enums.RefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderTabListProvider
        implements DetailConverter<List<OrderWaiMaiDetail>, List<PlatformWmTabListVO>> {
    /**
     * Log tag used by getRefundPrice for its error and monitor entries.
     */
    private static final String TAG = "OrderTabListVOProvider";

    /**
     * 创建TabList 并且为返回结果逐行添加是否需要在前台显示灰色的字段
     */
    @Override
    public List<PlatformWmTabListVO> convert(List<OrderWaiMaiDetail> detailList) {
        // A null or empty input yields the shared immutable empty list, so callers must not add to
        // the result in that case.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(detailList)) {
            return Collections.emptyList();
        }

        List<PlatformWmTabListVO> platformWmTabListVOS = new ArrayList<>();
        int index = 0;
        for (OrderWaiMaiDetail detail : detailList) {
            PlatformWmTabListVO platformWmTabListVO = buildTabListVO(detail);
            // Rows alternate background by position: index 0 gives false, 1 true, 2 false, and so
            // on. The index counts every input row, so the striping follows the input order.
            platformWmTabListVO.grayBg = (index % 2 != 0);
            index += 1;
            platformWmTabListVOS.add(platformWmTabListVO);
        }

        return platformWmTabListVOS;
    }

    /**
     * Every detail is expected to have non-null getWm() and getOrderBase(), since both are
     * dereferenced here without a check. Later steps overwrite earlier ones, so the order of the
     * status assignments matters.
     */
    private PlatformWmTabListVO buildTabListVO(OrderWaiMaiDetail detail) {
        PlatformWmTabListVO platformWmTabListVO = new PlatformWmTabListVO();
        // Same type value that PlatformRefundReviewTabProvider sets on its takeaway rows.
        platformWmTabListVO.type = 10;

        platformWmTabListVO.mOrderId = detail.getOrderId();
        platformWmTabListVO.setOrderName(detail.getPickupNoOrDefault());
        platformWmTabListVO.setOrderIcons(buildOrderIcons(detail));

        platformWmTabListVO.wmOrderNo =
                OrderFormatUtils.formatOrderTailNo(detail.getOrderNo(), false);

        // 期望送达时间
        platformWmTabListVO.exceptDeliveryTime =
                WaiMaiOrderUtils.getDeliveryText(
                        detail,
                        detail.getWm().getBookingTime(),
                        detail.getWm().getPickupType(),
                        detail.getWm().getCreatedTime(),
                        detail.getWm().getAvgSendTime());

        // 本单收入
        platformWmTabListVO.exceptIncome =
                OrderFormatUtils.formatAmountOrZero(detail.getOrderBase().getReceivable());
        platformWmTabListVO.setCustomPay(
                OrderFormatUtils.formatAmountOrZero(detail.getOrderBase().getPayed()));
        platformWmTabListVO.wmOrderPrice =
                OrderFormatUtils.formatAmountOrZero(detail.getWm().getReceivablePoi());
        platformWmTabListVO.setCampaign(
                OrderFormatUtils.formatAmountOrZero(detail.getOrderBase().getDiscount()));
        platformWmTabListVO.wmOrderIncome =
                OrderFormatUtils.formatAmountOrZero(detail.getOrderBase().getIncome());

        // 订单状态
        OrderWaiMaiStatusEnum waiMaiStatusEnum =
                OrderWaiMaiStatusEnum.getByStatus(detail.getOrderBase().getStatus());
        // The status text depends on whether the order is self pickup; a status code that
        // getByStatus does not recognise gives an empty string, and setOperators then receives a
        // null enum.
        platformWmTabListVO.mStatus =
                waiMaiStatusEnum == null ? "" : waiMaiStatusEnum.getName(detail.isSelfPickup());

        // 姓名
        if (OrderSourceEnum.DY_WM.equals(detail.getOrderSource())) {
            // Douyin takeaway orders keep the raw recipient name and phone; all other sources pass
            // through DataMaskUtil.
            platformWmTabListVO.customName = detail.getRecipientName();
        } else {
            platformWmTabListVO.customName = DataMaskUtil.nameFormat(detail.getRecipientName());
        }
        // 电话、地址
        if (OrderSourceEnum.DY_WM.equals(detail.getOrderSource())) {
            platformWmTabListVO.customPhone = detail.getRecipientPhone();
        } else {
            platformWmTabListVO.customPhone = DataMaskUtil.mobileFormat(detail.getRecipientPhone());
        }
        // The address goes through DataMaskUtil for every source, Douyin takeaway included.
        platformWmTabListVO.customAddr = DataMaskUtil.addressFormat(detail.getRecipientAddress());

        platformWmTabListVO.setPlaceTime(
                OrderFormatUtils.formatDateTimeWithSeconds(detail.getOrderBase().getOrderTime()));
        platformWmTabListVO.setTakeOrderTime(
                OrderFormatUtils.formatDateTimeWithSeconds(detail.getTakeOrderTime()));

        // Both flags come from RefundReviewOrderDataCache, keyed by the WAIMAI tab and the order
        // id set above. They must be set before setOperators runs, because it branches on them
        // first.
        platformWmTabListVO.isPendingRefundReviewStatus =
                RefundReviewOrderDataCache.isRefundReview(OrderTabEnum.WAIMAI, platformWmTabListVO.mOrderId);
        platformWmTabListVO.isWaitPlatformReview =
                RefundReviewOrderDataCache.isWaitPlatformReview(
                        OrderTabEnum.WAIMAI, platformWmTabListVO.mOrderId);
        if (platformWmTabListVO.isPendingRefundReviewStatus) {
            // Replaces the enum-based status text.
            platformWmTabListVO.mStatus = "待退款审核";
        }

        // 外卖 已退单
        if (OrderWaiMaiStatusEnum.CANCELED.getStatus().equals(detail.getOrderBase().getStatus())) {
            // Runs after the refund review override, so a canceled order with at least one refund
            // record shows "已退单" even if it is also pending refund review. A canceled order with
            // no refund records keeps its earlier text.
            if (!CollectionUtils.isEmpty(detail.getRefundOrderDetailVOs())) {
                platformWmTabListVO.mStatus = "已退单";
            }
        }

        // 部分退款
        if (!OrderWaiMaiStatusEnum.CANCELED.getStatus().equals(detail.getOrderBase().getStatus())) {
            // Only orders that are not canceled are checked; a single refund record in REFUNDED
            // state is enough to mark the row.
            if (hasPartialRefund(detail.getRefundOrderDetailVOs())) {
                platformWmTabListVO.mRefundStatus = "部分退";
                // The colour and background values are passed to the VO unchanged.
                platformWmTabListVO.setRefundStatusColor(-13331738);
                platformWmTabListVO.setRefundStatusBG(2000);
            }
        }
        // 实退金额
        platformWmTabListVO.setRefundPrice(getRefundPrice(detail.getRefundOrderDetailVOs()));

        ProviderFactory.getInstance(WaimaiVOProvider.class).convert(detail);

        long checkoutTime = detail.getOrderBase().getCheckoutTime();
        // A zero or negative checkout time shows "--" instead of a formatted date.
        if (checkoutTime > 0) {
            platformWmTabListVO.setCheckoutTime(OrderFormatUtils.formatDateTimeWithSeconds(checkoutTime));
        } else {
            platformWmTabListVO.setCheckoutTime("--");
        }
        platformWmTabListVO.setBusinessDate(
                OrderFormatUtils.formatDateString(detail.getOrderBase().getBusinessTime()));

        // Needs the refund review flags and the status enum computed above.
        setOperators(detail, platformWmTabListVO, waiMaiStatusEnum);

        // tradeMark is only copied when present, so otherwise the VO keeps its own default.
        if (detail.getWm().getExtraBean() != null
                && detail.getWm().getExtraBean().tradeMark != null) {
            platformWmTabListVO.setTradeMark(detail.getWm().getExtraBean().tradeMark);
        }
        return platformWmTabListVO;
    }

    /**
     * 设置交互
     */
    private void setOperators(
            OrderWaiMaiDetail detail,
            PlatformWmTabListVO platformWmTabListVO,
            OrderWaiMaiStatusEnum status) {
        // Buttons are chosen in priority order: waiting for platform review, then pending refund
        // review, then the order status. Each of the first two returns early and skips the print
        // list as well.
        if (platformWmTabListVO.isWaitPlatformReview) {
            platformWmTabListVO.setFirstOperator(OperationEnum.WAIT_PLATFORM_REVIEW);
            return;
        }
        if (platformWmTabListVO.isPendingRefundReviewStatus) {
            if (!EmptyUtils.isEmptyObject(detail.getOrderBase().getSource())
                    && detail.getOrderBase().getSource().equals(OrderSourceEnum.DY_WM.getSource())) {
                // A pending-review Douyin takeaway order gets no buttons at all.
                return;
            }
            if (platformWmTabListVO.isWaitPlatformReview) {
                platformWmTabListVO.setFirstOperator(OperationEnum.WAIT_PLATFORM_REVIEW);
            } else {
                platformWmTabListVO.setFirstOperator(OperationEnum.ACCEPT_REFUND);
                platformWmTabListVO.setSecondOperator(OperationEnum.REFUSE_REFUND);
            }
            return;
        }

        // Supplies printCount, pendingSync, cancelable and the print-type inputs used below.
        OrderExtraInfo orderExtraInfo =
                ProviderFactory.getInstance(WaimaiVOProvider.class).convert(detail);
        // Taking and creating orders are offered only on the primary POS; secondary devices get no
        // first button for these two states unless printCount sets one later.
        boolean isPrimaryPos = UserCenter2.getInstance().isMasterPos();

        if (OrderWaiMaiStatusEnum.WAIT_ORDER == status) {
            if (isPrimaryPos) {
                platformWmTabListVO.setFirstOperator(OperationEnum.TAKE_ORDER);
            }
        } else if (OrderWaiMaiStatusEnum.WAIT_COOK == status) {
            if (isPrimaryPos) {
                platformWmTabListVO.setFirstOperator(OperationEnum.CREATE_ORDER);
            }

            if (detail.getOrderBase()
                            .getSource()
                            .equals(OrderSourceEnum.MT_WM.getSource())
                    || detail.getOrderBase()
                            .getSource()
                            .equals(OrderSourceEnum.ELE_WM.getSource())) {
                platformWmTabListVO.setThirdOperator(OperationEnum.CHARGE_BACK);
            }
        } else {
            // Every other status, including an unrecognised one passed in as null, gets PRINT_BILL
            // as the second button.
            platformWmTabListVO.setSecondOperator(OperationEnum.PRINT_BILL);
        }

        // For orders being prepared or delivered, Meituan and Keeta orders get CHARGE_BACK when
        // pendingSync or cancelable is true and CHARGE_BACK_COMBINE otherwise. Ele.me orders
        // always get CHARGE_BACK.
        if (OrderWaiMaiStatusEnum.WAIT_MEAL == status
                || OrderWaiMaiStatusEnum.WAIT_DELIVERY == status
                || OrderWaiMaiStatusEnum.DELIVERING == status) {

            if (detail.getOrderBase()
                            .getSource()
                            .equals(OrderSourceEnum.MT_WM.getSource())
                    || detail.getOrderBase()
                            .getSource()
                            .equals(OrderSourceEnum.KEETA_WM.getSource())) {
                if (orderExtraInfo.pendingSync || orderExtraInfo.cancelable) {
                    platformWmTabListVO.setThirdOperator(OperationEnum.CHARGE_BACK);
                } else {
                    platformWmTabListVO.setThirdOperator(OperationEnum.CHARGE_BACK_COMBINE);
                }
            }
            if (detail.getOrderBase().getSource().equals(OrderSourceEnum.ELE_WM.getSource())) {
                platformWmTabListVO.setThirdOperator(OperationEnum.CHARGE_BACK);
            }
        }

        if (OrderWaiMaiStatusEnum.COMPLETED == status
                && (detail.getOrderBase()
                        .getSource()
                        .equals(OrderSourceEnum.MT_WM.getSource())
                        || detail.getOrderBase()
                                .getSource()
                                .equals(OrderSourceEnum.ELE_WM.getSource()))) {
            // Completed Meituan and Ele.me orders get the partial charge-back button.
            platformWmTabListVO.setThirdOperator(OperationEnum.CHARGE_PART_BACK);
        }

        // 抖音外卖不设置小票相关操作
        if (!detail.getOrderBase().getSource().equals(OrderSourceEnum.DY_WM.getSource())) {
            // Replaces any first button set above. For example, a WAIT_ORDER row on the primary
            // POS with printCount 2 ends with SUPPLY_RECEIPT instead of TAKE_ORDER. Other
            // printCount values leave the earlier choice as it is.
            if (orderExtraInfo.printCount == 1) {
                platformWmTabListVO.setFirstOperator(OperationEnum.DRAW_RECEIPT);
            } else if (orderExtraInfo.printCount == 2) {
                platformWmTabListVO.setFirstOperator(OperationEnum.SUPPLY_RECEIPT);
            } else if (orderExtraInfo.printCount == 3) {
                platformWmTabListVO.setFirstOperator(OperationEnum.CANCEL_RECEIPT);
            }
        }

        // The print types depend on the business type, person and dish counts, adjust type and
        // manual-order type from the extra info.
        platformWmTabListVO.setPrintList(
                OrderPrintEnum.getPrintTypesIncludeRefundStatus(
                        orderExtraInfo.businessType,
                        orderExtraInfo.personCount,
                        orderExtraInfo.dishCount,
                        orderExtraInfo.getAdjustType().getType(),
                        orderExtraInfo.getManualOrder().getType()));
    }

    /**
     * The first icon is always the source type; the invoice and abnormal-pay icons follow in that
     * order when their flags are set.
     */
    private List<Integer> buildOrderIcons(OrderWaiMaiDetail detail) {
        List<Integer> icons = new ArrayList<>();

        // Without an order base there is no source to resolve, so no icons are returned.
        if (detail.getOrderBase() == null) {
            return Collections.emptyList();
        }

        // 外卖类型（美团外卖、饿了么外卖）
        icons.add(OrderTypeCodes.resolveSourceType(detail.getOrderBase().getSource()));

        // 发票
        if (detail.getOrderBase().getHasInvoice() != 0) {
            icons.add(800);
        }

        // 异常支付
        if (detail.getOrderBase().getHaveAbnormalPay() == 1) {
            icons.add(1800);
        }

        return icons;
    }

    /**
     * 获取实退金额
     */
    private String getRefundPrice(List<WmRefundOrderDetail> wmRefundOrderDetails) {
        // A null or empty refund list gives "0".
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(wmRefundOrderDetails)) {
            return "0";
        }

        long totalRefundAmount = 0L;
        for (WmRefundOrderDetail detail : wmRefundOrderDetails) {
            // Null entries and refunds not yet in REFUNDED state are logged and skipped. For
            // example, refunds of 500 (REFUNDED), 300 (REFUNDED) and 200 (REFUNDING) add up to
            // 800.
            if (detail == null
                    || detail.getRefundOrderBase().getRefundStatus()
                            != RefundStatusEnum.REFUNDED.getCode()) {
                LogHelper.error(TAG, "{method = getRefundPrice} refundOrder为null || 订单尚未退单成功");
                continue;
            }

            totalRefundAmount =
                    totalRefundAmount + detail.getRefundOrderBase().getRefundedAmount();
        }
        // The total is in the smallest money unit and is converted by MoneyUtils.formatYuan; a
        // zero total falls through to "0".
        if (totalRefundAmount != 0) {
            return MoneyUtils.formatYuan(totalRefundAmount);
        }

        // Also reached when every entry was skipped.
        LogHelper.monitor(TAG, "{method = getRefundPrice} totalRefundAmount 为 0");
        return "0";
    }

    /**
     * 标记外卖订单“部分退”
     */
    private boolean hasPartialRefund(List<WmRefundOrderDetail> wmRefundOrderDetails) {

        // An empty or null list means no partial refund.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(wmRefundOrderDetails)) {
            return false;
        }

        // Returns on the first REFUNDED entry, so one completed refund among several pending ones
        // is enough.
        for (WmRefundOrderDetail detail : wmRefundOrderDetails) {
            if (detail.getRefundOrderBase().getRefundStatus()
                    == RefundStatusEnum.REFUNDED.getCode()) {
                return true;
            }
        }
        return false;
    }
}
