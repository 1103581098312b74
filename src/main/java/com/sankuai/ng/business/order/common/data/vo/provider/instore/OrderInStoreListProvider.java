/*
 * Converts an in-store order detail into a row of the order list. It keeps only paid payments,
 * then fills the row's times, number, status, pay method, price, refund badge and icon codes. If
 * the base shown in base info is a different object from the detail's own base, it returns a
 * single child row for the current child. Otherwise it returns the main row, with one child row
 * per sub-order built through SubOrderMapper, which calls back into toSubOrderVO. convert also
 * overwrites the detail's pay list with the filtered list, so later readers of the detail see only
 * paid payments.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.order.common.data.queryparams.OrderInStoreQueryParams;
import com.sankuai.ng.business.order.common.data.to.common.RefundReviewOrderDataCache;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.common.OrderListVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.constants.enums.OrderTabEnum;
import com.sankuai.ng.business.order.utils.AdjustOrderUtils;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;
import com.sankuai.sjst.rms.ls.common.cloud.enums.RefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderBase;
import com.sankuai.sjst.rms.ls.order.common.OrderRefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;

import java.util.List;

public class OrderInStoreListProvider implements DetailConverter<OrderInStoreDetail, OrderListVO> {

    private static final String LOG_TAG = "OrderListVOProvider";

    @Override
    public OrderListVO convert(OrderInStoreDetail detail) {
        OrderBase base = detail.getOrderBaseShowInBaseInfo();
        // The check compares references, not equals(). After the reassignment below, base always
        // refers to detail.getBase(), so complex only chooses which kind of row is returned.
        boolean complex = base != detail.getBase();
        if (complex) {
            base = detail.getBase();
        }

        //清理未支付的payment
        detail.setPays(Stream.of(detail.getPays())
                .filter(new Predicate<OrderPay>() {
                    @Override
                    public boolean test(OrderPay value) {
                        return isPaid(value);
                    }

                    public boolean isPaid(OrderPay pay) {
                        // A payment is kept when it is non-null and its paid value is non-zero, so
                        // negative values also stay in the list.
                        return pay != null && pay.getPayed() != 0L;
                    }
                })
                .toList()
        );

        OrderListVO vo = new OrderListVO();
        // 展示发票盖章食小标签
        vo.setHasInvoice(base.getInvoice() != 0);
        // The raw timestamps are kept next to the formatted strings set below.
        vo.setmOrderBusinessTime(base.getBusinessDate());
        vo.setmOrderPlaceTime(base.getOrderTime());
        vo.setmOrderCheckoutTime(base.getCheckoutTime());

        vo.mOrderId = base.getOrderId();
        vo.setOrderName(getPickupNoText(base));
        vo.setBusinessDate(DateUtils.formatDateWithPattern(base.getBusinessDate(), "yyyy/MM/dd"));
        vo.setPlaceTime(DateUtils.formatDateWithPattern(base.getOrderTime(), "MM/dd HH:mm"));
        vo.setCheckoutTime(DateUtils.formatDateWithPattern(base.getCheckoutTime(), "MM/dd HH:mm"));
        // The time type is read from the shared query-params singleton, so the row takes whatever
        // setting is current when convert runs.
        vo.timeType = OrderInStoreQueryParams.getInstance().getTimeType();
        // A null or empty order number becomes "--" before tail formatting. Child rows do not get
        // this fallback.
        String no = StringUtils.isEmpty(base.getOrderNo()) ? "--" : base.getOrderNo();
        vo.mNo = OrderFormatUtils.formatOrderTailNo(no, true);


        // Charge-back orders show an empty pay method. For all other orders the summary is built
        // from the pay list already filtered to paid entries.
        if (OrderStatusEnum.CHARGE_BACK == base.getStatus()) {
            vo.setPayMethod("");
        } else {
            vo.setPayMethod(OrderFormatUtils.formatPayTypeSummary(detail.getPays(), true));
        }
        // The show status is preferred when present; otherwise the plain status name is used.
        vo.mStatus = ((base.getShowStatus() == null) ? base.getStatus() : base.getShowStatus()).getName();
        // buildRefundText returns "" when the list is empty or nothing has been refunded. So a
        // charge-back from this source with no refunded amount is labelled "已取消" instead.
        if (base.getSource() == OrderSourceEnum.THIRD_APPLET
                && OrderStatusEnum.CHARGE_BACK == base.getStatus() && "".equals(buildRefundText(detail.getRefundOrderInfos()))) {
            vo.mStatus = "已取消";
        }
        vo.setAdjustType(base.getAdjustType());

        vo.setOriginOrderId(base.getOriginOrderId());
        // 订单状态为已结账(SETTLED)的订单，看是否展示“部分退”的角标，true展示
        if (base.getStatus() == OrderStatusEnum.SETTLED && (base.getShowLabelStatus() == 1
                || base.getPartRefundCount() > 0 || base.isPartRefund()
                || base.getSource() == OrderSourceEnum.THIRD_APPLET
                && base.getExtra().getData().get("lastRefundTime") != null)) {
            // This is reached for SETTLED orders when any one of these holds: the label status is
            // 1, the part-refund count is positive, or the part-refund flag is set. It is also
            // reached for THIRD_APPLET sources whose extra data has lastRefundTime, because &&
            // binds tighter than || and that key is checked only for THIRD_APPLET.
            vo.setRefundStatus("部分退");
            vo.setRefundStatusColor(0xFF3492E6);
            vo.setRefundStatusBG(2000);
        }

        // 订单状态为已下单(ORDERED)的订单，看是否展示“退单失败”的角标
        if (base.getStatus() == OrderStatusEnum.ORDERED &&
                OrderRefundStatusEnum.REFUND_FAIL.getStatus() == base.getRefundStatus()) {
            // The two badges cannot both apply, because this one needs ORDERED status and the
            // "部分退" badge needs SETTLED.
            vo.setRefundStatus("退单失败");
            vo.setRefundStatusColor(0xFFC62D2D);
            vo.setRefundStatusBG(2100);
        }
        // Settled orders show the paid amount; all other orders show the receivable amount.
        String text = MoneyUtils.formatYuanBoxed(base.getStatus() == OrderStatusEnum.SETTLED ? base.getPayed() : base.getReceivable());

        // The sign depends on the adjust type set on vo above, so this step must come after
        // setAdjustType.
        text = AdjustOrderUtils.signAdjust(text, vo.isNegativeAdjustType());
        // Settled orders show the bare amount; unsettled ones get the "顾客应付：" prefix.
        vo.mPrice = String.format(
                base.getStatus() == OrderStatusEnum.SETTLED
                        ? "%s"
                        : "顾客应付：%s", text);
        vo.isPayException = detail.isPayException();

        // draw icons:
        if (base.getSource() != null) {
            vo.getDrawIconTypes().add(base.getSource().getSource());
        }
        if (detail.isStrike()
                && !OrderStatusEnum.CHARGE_BACK.equals(base.getStatus())) {
            // The strike icon is left out for charge-back orders.
            vo.getDrawIconTypes().add(400);
        }
        // The refund price is set only for a non-empty list, and it can still be "" when no entry
        // has REFUNDED status.
        if (!CollectionUtils.isEmpty(detail.getRefundOrderInfos())) {
            // 显示退款金额
            vo.setRefundPrice(buildRefundText(detail.getRefundOrderInfos()));
        }
        if (detail.isInvoiced()) {
            vo.getDrawIconTypes().add(800);
        }
        if (detail.isTransferTable()) {
            vo.getDrawIconTypes().add(1000);
        }
        if (detail.isShareTable()) {
            vo.getDrawIconTypes().add(500);
        }
        // The card icon is added when the card id is positive or the third-party card id is
        // non-empty.
        if (detail.getBase().getVipCardId() > 0 || !StringUtils.isEmpty(detail.getBase().getThirdVipCardId())) {
            vo.getDrawIconTypes().add(1100);
        }
        // The banquet icon and the union-table icon are exclusive, and banquet wins.
        if (detail.getBase().isBanquet()) {
            vo.getDrawIconTypes().add(900);
        } else if (detail.isUnionTable()) {
            vo.getDrawIconTypes().add(300);
        }

        // Unlike the fields above, this check reads the adjust type from the shown base, which
        // differs from base in the complex case.
        if (AdjustOrderUtils.isAdjustType(detail.getOrderBaseShowInBaseInfo().getAdjustType()))
            vo.getDrawIconTypes().add(1900);

        if (complex) {
            // In the complex case vo serves only as the parent of the returned child row, so its
            // sub-orders, type and review flags are never filled.
            return toSubOrderVO(detail.getCurrentChild(), vo, detail);
        } else {

            // Each sub-order becomes a child row that points back to vo and shares this detail.
            vo.subOrders = Stream.of(detail.getSubOrders()).map(SubOrderMapper.create(this, vo, detail)).toList();
            vo.setSubOrderCount(CollectionUtils.isEmpty(vo.subOrders) ? 0 : vo.subOrders.size());
            if (vo.isExpandable()) {
                vo.type = 4;
            } else {
                vo.type = 0;
            }
            // The review cache key depends on the source: order id for THIRD_APPLET, order number
            // for PRE_DC, and vo.mOrderId (the same order id) for all others. Other sources set
            // only the wait-review flag.
            if (detail.getBase().getSource() == OrderSourceEnum.THIRD_APPLET) {
                vo.isWaitPlatformReview = RefundReviewOrderDataCache.isWaitPlatformReview(OrderTabEnum.INSTORE, base.getOrderId());
                vo.isPendingRefundReviewStatus = RefundReviewOrderDataCache.isRefundReview(OrderTabEnum.INSTORE, base.getOrderId());
            } else if (detail.getBase().getSource() == OrderSourceEnum.PRE_DC) {
                vo.isWaitPlatformReview = RefundReviewOrderDataCache.isWaitPlatformReview(OrderTabEnum.INSTORE, base.getOrderNo());
                vo.isPendingRefundReviewStatus = RefundReviewOrderDataCache.isRefundReview(OrderTabEnum.INSTORE, base.getOrderNo());
            } else {
                vo.isWaitPlatformReview = RefundReviewOrderDataCache.isWaitPlatformReview(OrderTabEnum.INSTORE, vo.mOrderId);
            }
            return vo;
        }

    }

    /**
     * Used by convert for the complex case and by SubOrderMapper for each sub-order. A null child
     * or child base is logged and yields a bare row whose type stays unset.
     */
    final OrderListVO toSubOrderVO(SubOrder order, OrderListVO vo, OrderInStoreDetail detail) {
        OrderListVO subVo = new OrderListVO();
        if (order == null || order.getBase() == null) {
            LogHelper.error(LOG_TAG, "suborder is null");
            return subVo;
        }
        subVo.type = 1;
        // The name joins the child's pickup number and the parent's name, each passed through
        // abbreviateWidthDefault with width 12.
        subVo.setOrderName(StringUtils.abbreviateWidthDefault(getPickupNoText(order.getBase()), 12, true) + " "
                + StringUtils.abbreviateWidthDefault(vo.getOrderName(), 12, true));
        if (order.getBase().getSource() != null) {
            subVo.getDrawIconTypes().add(order.getBase().getSource().getSource());
        }
        // The payment-exception flag comes from the parent row, not from the child.
        subVo.isPayException = vo.isPayException;
        // The child's amount text uses the "-" and "--" placeholder rules of getPayAmountText, not
        // signAdjust.
        subVo.mPrice = getPayAmountText(order.getBase(), detail);
        subVo.mStatus = "子单";
        subVo.mOrderId = order.getBase().getOrderId();
        subVo.mNo = OrderFormatUtils.formatOrderTailNo(order.getBase().getOrderNo(), true);
        // Links the child row to its parent row.
        subVo.setMainOrder(vo);


        return subVo;
    }

    /********************************************************************************************************************************
     * 小工具
     ************************************************************************************************************************************/


    /**
     * 汇总已退款的退单金额，生成退单金额文案
     */
    private String buildRefundText(List<RefundOrderBase> data) {
        if (CollectionUtils.isEmpty(data)) {
            return "";
        }
        long total = 0;
        for (RefundOrderBase refundOrder : data) {
            // Only entries with REFUNDED status add to the total. Null entries and entries in
            // other states are logged and skipped. For example, refunded 500 plus refunding 300
            // gives a total of 500.
            if (refundOrder != null && refundOrder.getStatus() == RefundStatusEnum.REFUNDED.getCode()) {
                total += refundOrder.getRefundedAmount();
            } else {
                LogHelper.error(LOG_TAG, "{method = getRefundPrice} refundOrder为null || 订单尚未退单成功");
            }
        }

        // A zero total, including when every entry is skipped, gives "", and convert reads "" as
        // meaning nothing was refunded.
        if (total == 0) {
            LogHelper.monitor(LOG_TAG, "{method = getRefundPrice} totalRefundAmount 为 0");
            return "";
        } else {
            return "退单金额  " + MoneyUtils.formatYuanBoxed(total);
        }
    }

    /**
     * A null order and an empty pickup number both give "-".
     */
    protected String getPickupNoText(OrderBase order) {
        if (order == null) {
            return "-";
        }
        if (StringUtils.isEmpty(order.getPickupNo())) {
            return "-";
        } else {
            return order.getPickupNo();
        }
    }

    private String getPayAmountText(OrderBase order, OrderInStoreDetail detail) {
        if (order == null) {
            return "-";
        }
        // A child of a union order whose split union info is not synced shows "--", which differs
        // from the "-" shown for a null order.
        if (order.getUnionType() == OrderUnionTypeEnum.CHILDREN && !detail.isSplitUnionInfoSync()) {
            return "--";
        }
        String amount = MoneyUtils.formatYuanBoxed(
                order.getStatus() == OrderStatusEnum.SETTLED ? order.getPayed() : order.getReceivable());
        String formatStr;
        if (order.getStatus() == OrderStatusEnum.SETTLED) {
            formatStr = "%s";
        } else {
            // The minus sign is added only for unsettled orders with a NEGATIVE adjust type;
            // settled orders show the bare amount.
            formatStr = AdjustTypeEnum.NEGATIVE == order.getAdjustType()
                    ? "顾客应付：-%s" : "顾客应付：%s";
        }
        return String.format(formatStr, amount);
    }

}
