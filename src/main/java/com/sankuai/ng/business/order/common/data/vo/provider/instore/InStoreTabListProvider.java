/*
 * Turns a page of in-store order search results into list-row view objects, nesting child orders
 * under their parent rows and choosing which actions each row offers. convert groups child items
 * by parent id, then builds one row per non-child item through buildOrderWithSubOrders, which
 * calls buildBaseVO for the parent and for each child. buildBaseVO fills the display text and
 * builds the extra-info flags through buildInfoVo and applyPaymentRules. Only then does it call
 * setOperators, because the operator choices read those flags and the refund-review state. Some
 * inputs come from shared state: the query-params singleton, pay configs, settings, permission
 * checks and the refund-review cache.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.order.common.data.queryparams.OrderInStoreQueryParams;
import com.sankuai.ng.business.order.common.data.to.common.RefundReviewOrderDataCache;
import com.sankuai.ng.business.order.common.data.vo.common.InStoreTabListVO;
import com.sankuai.ng.business.order.common.data.vo.common.OrderExtraInfo;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.constants.enums.OperationEnum;
import com.sankuai.ng.business.order.constants.enums.OrderPrintEnum;
import com.sankuai.ng.business.order.constants.enums.OrderTabEnum;
import com.sankuai.ng.business.order.utils.AdjustOrderUtils;
import com.sankuai.ng.business.order.utils.OptConfigUtil;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.business.order.utils.PermissionChecker2;
import com.sankuai.ng.business.order.utils.SettingsHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.config.sdk.pay.PayConfigDetail;
import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.ng.consants.enums.MakeStatusEnum;
import com.sankuai.ng.consants.enums.ManualOrderEnum;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.rms.ls.invoice.common.InvoiceTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderIncomeCalStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderRefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.RetryChargeBackEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderPayItem;
import com.sankuai.sjst.rms.ls.order.to.OrderSearchItem;
import com.sankuai.sjst.rms.ls.trade.model.OrderBusinessTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class InStoreTabListProvider implements DetailConverter<List<OrderSearchItem>, List<InStoreTabListVO>> {

    private static final String TAG = "OrderTabListVOProvider";

    /**
     * Makes two passes over the same list. The first collects child items and the second emits a
     * row for each item that is not a child, so children appear only inside a parent's subOrders
     * and never as top-level rows. Row order follows input order, and an empty or null list gives
     * an empty list.
     */
    @Override
    public List<InStoreTabListVO> convert(List<OrderSearchItem> items) {
        if (CollectionUtils.isEmpty(items)) {
            return Collections.emptyList();
        }
        // Keyed by parentOrderId; each value keeps its children in input order.
        Map<String, List<OrderSearchItem>> subOrderInfoVOList = new HashMap<>();
        for (OrderSearchItem o : items) {
            // A child whose parentOrderId equals its own orderId is not grouped here, and as a
            // child it is also skipped in the second pass, so it produces no row at all.
            if (OrderUnionTypeEnum.CHILDREN.getCode() == o.unionType &&
                    !StringUtils.contentEquals(o.parentOrderId, o.orderId)) {
                List<OrderSearchItem> o1s = subOrderInfoVOList.get(o.parentOrderId);
                if (o1s == null) {
                    o1s = new ArrayList<>();
                }
                o1s.add(o);
                subOrderInfoVOList.put(o.parentOrderId, o1s);
            }
        }
        List<InStoreTabListVO> orderTabList = new ArrayList<>();
        int index = 0;
        for (OrderSearchItem o : items) {
            if (OrderUnionTypeEnum.CHILDREN.getCode() != o.unionType) {
                InStoreTabListVO vo = buildOrderWithSubOrders(o, subOrderInfoVOList);
                // index counts only emitted top-level rows, so shading alternates over visible
                // rows: the first row gets false, the second true and the third false, however
                // many child items sit between them.
                vo.grayBg = index % 2 != 0;
                index++;
                orderTabList.add(vo);
            }
        }
        return orderTabList;
    }

    /**
     * The parent row is type 0 unless the map holds children for its orderId. In that case it
     * becomes an expandable type 4 row, with subOrders filled in map order and subOrderCount set
     * to their number. A parent with no children never has subOrders assigned here.
     */
    private InStoreTabListVO buildOrderWithSubOrders(OrderSearchItem o, Map<String, List<OrderSearchItem>> subOrderInfoVOList) {
        final InStoreTabListVO vo = buildBaseVO(o, false);
        vo.setType(0);
        List<OrderSearchItem> subInfoVOS = subOrderInfoVOList.get(o.orderId);
        if (!CollectionUtils.isEmpty(subInfoVOS)) {
            vo.subOrders = new ArrayList<>();
            vo.setExpandable(true);
            vo.setType(4);
            for (OrderSearchItem oi : subInfoVOS) {
                // 子订单VO关联父订单VO
                vo.subOrders.add(buildSubOrder(oi, vo));
            }
            vo.setSubOrderCount(subInfoVOS.size());
        }
        return vo;
    }

    /**
     * A child row is type 1, is flagged as a sub-order and points back to its parent row through
     * setMainOrder. It is built with isSubOrder true, which buildInfoVo stores in printed.
     */
    private InStoreTabListVO buildSubOrder(OrderSearchItem oi, InStoreTabListVO vo) {
        InStoreTabListVO subOrderVo = buildBaseVO(oi, true);
        subOrderVo.setMainOrder(vo);
        subOrderVo.setType(1);
        subOrderVo.setSubOrder(true);
        // Child rows show no draw icons, so any icon types produced by the base build are removed.
        if (!CollectionUtils.isEmpty(subOrderVo.getDrawIconTypes())) {
            subOrderVo.getDrawIconTypes().clear();
        }
        return subOrderVo;
    }

    /**
     * Builds the display fields shared by parent and child rows. The steps that write the status
     * text run in a fixed order and the last match wins: a pending refund review label overrides
     * the cancelled label, which overrides the status-enum name. setOperators is called last
     * because it reads infoVo and the review flags set just before it.
     */
    private InStoreTabListVO buildBaseVO(OrderSearchItem orderSearchItem, boolean isSubOrder) {
        InStoreTabListVO vo = new InStoreTabListVO();

        // The unfiltered copy is taken before setPays replaces the item's list, so buildInfoVo and
        // applyPaymentRules still see every pay item, including unpaid ones, while the
        // checkout-method summary below uses only paid ones. getPays() must be non-null for the
        // copy constructor, and the filtered list is written back into the input item.
        ArrayList<OrderPayItem> payItems = new ArrayList<>(orderSearchItem.getPays());
        // 订单列表仅显示已支付的收款方式
        orderSearchItem.setPays(Stream.of(orderSearchItem.getPays())
                .filter(new Predicate<OrderPayItem>() {
                    @Override
                    public boolean test(OrderPayItem payItem) {
                        return isPayed(payItem);
                    }

                    // A null entry, or one whose payed is 0, is dropped; any non-zero value counts
                    // as paid.
                    private boolean isPayed(OrderPayItem payItem) {
                        return null != payItem ? (0 != payItem.payed) : false;
                    }
                })
                .toList());

        vo.setOrderName(orderSearchItem.pickupNo);
        List<Integer> orderIcons = OrderFormatUtils.getOrderSearchTagCodes(orderSearchItem);
        vo.setmOrderId(orderSearchItem.orderId);

        vo.setOrderIcons(orderIcons);
        vo.mNo = OrderFormatUtils.formatOrderTailNo(orderSearchItem.orderNo, false);

        // When the adjust type code is negative, the customer count and every amount passed
        // through signAdjust are shown with the opposite sign; refundPrice is not sign-adjusted.
        boolean isNegative = AdjustOrderUtils.isNegativeCode(orderSearchItem.adjustType);

        LogHelper.info(TAG, "isNegative = " + isNegative);
        // A third-party applet order with zero customers shows "--" instead of 0. Any other case
        // prints the count, negated for negative adjustments, so 3 customers on such an order show
        // as -3.
        if (orderSearchItem.source == OrderSourceEnum.THIRD_APPLET.getSource() && orderSearchItem.customerCount == 0) {
            vo.setCustomCount("--");
        } else {
            vo.setCustomCount(String.valueOf(isNegative ? -orderSearchItem.customerCount : orderSearchItem.customerCount));
        }
        vo.setOriginPrice(AdjustOrderUtils.signAdjust(OrderFormatUtils.formatAmountOrZero(orderSearchItem.amount), isNegative));
        vo.setCustomPay(AdjustOrderUtils.signAdjust(OrderFormatUtils.formatAmountOrZero(orderSearchItem.receivable), isNegative));
        vo.setTotalPay(AdjustOrderUtils.signAdjust(OrderFormatUtils.formatAmountOrZero(orderSearchItem.payed), isNegative));
        vo.setRefundPrice(OrderFormatUtils.formatAmountOrZero(orderSearchItem.refundAmount));
        vo.setCheckoutMethod(OrderFormatUtils.formatPayItemSummary(orderSearchItem.pays, isNegative));
        // Until income calculation is READY, campaign and income both show a fixed placeholder
        // text instead of the expense and income amounts.
        if (orderSearchItem.incomeCalStatus != OrderIncomeCalStatusEnum.READY.getStatus()) {
            vo.setCampaign("第三方返回结果后展示");
            vo.setIncome("第三方返回结果后展示");
        } else {
            vo.setCampaign(AdjustOrderUtils.signAdjust(OrderFormatUtils.formatAmountOrZero(orderSearchItem.expense), isNegative));
            vo.setIncome(AdjustOrderUtils.signAdjust(OrderFormatUtils.formatAmountOrZero(orderSearchItem.income), isNegative));
        }

        // Prefers the name for showStatus, falls back to the name for status, and uses a single
        // space when neither code has a name.
        if (null != OrderStatusEnum.getName(orderSearchItem.showStatus)) {
            vo.setmStatus(OrderStatusEnum.getName(orderSearchItem.showStatus));
        } else if (null != OrderStatusEnum.getName(orderSearchItem.status)) {
            vo.setmStatus(OrderStatusEnum.getName(orderSearchItem.status));
        } else {
            vo.setmStatus(" ");
        }

        // At most one refund label applies, since this branch needs SETTLED and the next needs
        // ORDERED. A settled order gets the partial-refund label when it has any partial refund,
        // when showLabelStatus is 1, or when it is a third-party applet order with a
        // lastRefundTime.
        if (OrderStatusEnum.SETTLED.getStatus() == orderSearchItem.getStatus() &&
                ((orderSearchItem.partRefundCount > 0) || orderSearchItem.getShowLabelStatus() == 1 || (orderSearchItem.source == OrderSourceEnum.THIRD_APPLET.getSource() && null != orderSearchItem.lastRefundTime))) {
            vo.setRefundStatus("部分退");
            vo.setRefundStatusColor(0xFF3492E6);
            vo.setRefundStatusBG(2000);
        }

        if (OrderStatusEnum.ORDERED.getStatus() == orderSearchItem.getStatus()
                && OrderRefundStatusEnum.REFUND_FAIL.getStatus() == orderSearchItem.getRefundStatus()) {
            vo.setRefundStatus("退单失败");
            vo.setRefundStatusColor(0xFFC62D2D);
            vo.setRefundStatusBG(2100);
        }

        // Overrides the status text set above for third-party applet orders that were charged back
        // with a zero refund amount.
        if (orderSearchItem.getSource() == OrderSourceEnum.THIRD_APPLET.getSource() && OrderStatusEnum.CHARGE_BACK.getStatus() == orderSearchItem.getStatus() && orderSearchItem.refundAmount == 0) {
            vo.setmStatus("已取消");
        }

        // Without a cashier name the row shows "--"; otherwise the name is formatted together with
        // staffNo.
        if (StringUtils.isEmpty(orderSearchItem.cashierName)) {
            vo.setCashier("--");
        } else {
            vo.setCashier(OrderFormatUtils.formatNameWithSuffix(orderSearchItem.cashierName, orderSearchItem.staffNo));
        }

        // timeType is read from the shared query-params singleton, so each row takes whatever
        // value it holds at build time.
        vo.setTimeType(OrderInStoreQueryParams.getInstance().getTimeType());
        vo.setPlaceTime(OrderFormatUtils.formatDateTimeWithSeconds(orderSearchItem.orderTime));
        vo.setCheckoutTime(OrderFormatUtils.formatDateTimeWithSeconds(orderSearchItem.checkoutTime));
        vo.setBusinessDate(OrderFormatUtils.formatDate(orderSearchItem.businessDate));
        vo.setInfoVo(buildInfoVo(payItems, orderSearchItem, isSubOrder));
        // The refund-review cache is looked up by orderId for third-party applet orders but by
        // orderNo for PRE_DC orders; other sources set neither flag here.
        if (orderSearchItem.getSource() == OrderSourceEnum.THIRD_APPLET.getSource()) {
            vo.isWaitPlatformReview = RefundReviewOrderDataCache.isWaitPlatformReview(OrderTabEnum.INSTORE, orderSearchItem.orderId);
            vo.isPendingRefundReviewStatus = RefundReviewOrderDataCache.isRefundReview(OrderTabEnum.INSTORE, orderSearchItem.orderId);
        } else if (orderSearchItem.getSource() == OrderSourceEnum.PRE_DC.getSource()) {
            vo.isWaitPlatformReview = RefundReviewOrderDataCache.isWaitPlatformReview(OrderTabEnum.INSTORE, orderSearchItem.orderNo);
            vo.isPendingRefundReviewStatus = RefundReviewOrderDataCache.isRefundReview(OrderTabEnum.INSTORE, orderSearchItem.orderNo);
        }

        if (vo.isPendingRefundReviewStatus) {
            vo.mStatus = "待退款审核";
        }

        // Must run after infoVo and both review flags are set, since setOperators branches on
        // them.
        setOperators(orderSearchItem, vo);
        return vo;
    }

    /**
     * Several fields carry order data: printCount holds the invoice code, printed holds
     * isSubOrder, visible is true when pickup is 0, scheduled is true when retryChargeBack equals
     * RETRY, and reserved copies loginThirdVip. applyPaymentRules and getThirdOperator read these
     * fields with these meanings.
     */
    private OrderExtraInfo buildInfoVo(List<OrderPayItem> payItems, OrderSearchItem mOrderSearchItem, boolean isSubOrder) {
        OrderExtraInfo infoVo = new OrderExtraInfo();
        //此处存放OrderStatusEnum的status 不是枚举
        infoVo.personCount = mOrderSearchItem.status;
        //此处存放OrderRefundStatusEnum的status
        infoVo.dishCount = mOrderSearchItem.refundStatus;
        // locked is true only when a refund retry is pending and the isReverseChargeBackWq option
        // is off. With that option on, locked is always false, and getThirdOperator never forces
        // CHARGE_BACK_RETRY through it.
        boolean lock = mOrderSearchItem.retryRefundOrder && !OptConfigUtil.isReverseChargeBackWq();
        infoVo.locked = lock;
        infoVo.printCount = mOrderSearchItem.invoice;
        infoVo.businessType = mOrderSearchItem.businessType;
        infoVo.printed = isSubOrder;
        infoVo.orderSource = OrderSourceEnum.getBySource(mOrderSearchItem.source);
        infoVo.visible = mOrderSearchItem.pickup == 0;
        infoVo.makeStatus = MakeStatusEnum.getOderMakeStatus(mOrderSearchItem.makeStatus);
        infoVo.setAdjustType(AdjustTypeEnum.fromValue(mOrderSearchItem.adjustType));
        infoVo.manualOrderType = ManualOrderEnum.fromValue(mOrderSearchItem.manualOrder);
        infoVo.scheduled = mOrderSearchItem.retryChargeBack == RetryChargeBackEnum.RETRY.getType();
        infoVo.reserved = mOrderSearchItem.loginThirdVip;

        // Runs last because its applet rules read orderSource, businessType, personCount,
        // makeStatus and visible, all set above.
        applyPaymentRules(mOrderSearchItem.checkoutTime, infoVo, payItems);

        return infoVo;
    }

    /**
     * Three flags are derived from pay configs: editable from isCanStrike, printable from
     * isCanWholeRefund and allowRefund from isCanPartRefund. This loop only ever clears them, so a
     * single pay item whose config forbids an action turns that flag off. A pay type with no
     * config, or with no own payment attributes, changes nothing.
     */
    private void applyPaymentRules(long checkoutTime, OrderExtraInfo outOrderInfoVo, List<OrderPayItem> payItems) {
        Stream.of(payItems).forEach(new Consumer<OrderPayItem>() {
            @Override
            public void accept(OrderPayItem item) {
                applyRule(item);
            }

            private void applyRule(OrderPayItem payItem) {
                PayConfig payConfig = PayHelper.getPayConfigById(payItem.getPayType());
                if (payConfig != null) {
                    PayConfigDetail payConfigDetail = payConfig.getOwnPaymentAttr();
                    if (payConfigDetail != null) {
                        if (!payConfigDetail.isCanStrike()) {
                            outOrderInfoVo.editable = false;
                        }
                        if (!payConfigDetail.isCanWholeRefund()) {
                            outOrderInfoVo.printable = false;
                        }
                        if (!payConfigDetail.isCanPartRefund()) {
                            outOrderInfoVo.allowRefund = false;
                        }
                    }
                }
            }
        });

        // For third-party applet fast-food orders, the pay-config results for printable and
        // allowRefund are replaced. A charged-back or cancelled order gets both false and any
        // other gets both true, while editable keeps whatever the pay configs left.
        if (OrderSourceEnum.THIRD_APPLET == outOrderInfoVo.orderSource && OrderBusinessTypeEnum.FAST_FOOD.getType() == outOrderInfoVo.businessType) {
            if (OrderStatusEnum.CHARGE_BACK.getStatus() == outOrderInfoVo.personCount || OrderStatusEnum.CANCELED.getStatus() == outOrderInfoVo.personCount) {
                outOrderInfoVo.allowRefund = false;
                outOrderInfoVo.printable = false;
                return;
            }
            outOrderInfoVo.printable = true;
            outOrderInfoVo.allowRefund = true;
            if (MakeStatusEnum.STATUS_COOKED == outOrderInfoVo.makeStatus && outOrderInfoVo.visible) {
                long now = TimeManager2.getInstance().now();
                // toHours truncates, so refund stays allowed until a full 24 hours have passed
                // since checkout: 86,399,999 ms gives 23 and allows it, while 86,400,000 ms gives
                // 24 and blocks it. Only cooked orders with pickup 0 get this time limit.
                long gap = TimeUnit.MILLISECONDS.toHours(now - checkoutTime);
                outOrderInfoVo.allowRefund = gap < 24;
            }
        }
    }

    /**
     * Rows waiting for platform review, or with a pending refund review, return early with only
     * their review actions and leave the other operator slots untouched. Third-party applet orders
     * use fixed rules built from infoVo. Other sources go through the get...Operator helpers,
     * which also consult permissions and settings.
     */
    private void setOperators(OrderSearchItem orderSearchItem, InStoreTabListVO orderTabListVO) {
        if (orderTabListVO.isWaitPlatformReview) {
            orderTabListVO.setFirstOperator(OperationEnum.WAIT_PLATFORM_REVIEW);
            return;
        }

        if (orderTabListVO.isPendingRefundReviewStatus) {
            orderTabListVO.setFirstOperator(OperationEnum.ACCEPT_REFUND);
            orderTabListVO.setSecondOperator(OperationEnum.REFUSE_REFUND);
            return;
        }

        // Sets all five slots and the print list. Apart from getFirstOperator for settled orders,
        // applet rows never depend on the helper methods.
        if (orderSearchItem.source == OrderSourceEnum.THIRD_APPLET.getSource()) {
            if (orderSearchItem.status == OrderStatusEnum.SETTLED.getStatus()) {
                orderTabListVO.setFirstOperator(getFirstOperator(orderSearchItem, orderTabListVO));
            } else {
                orderTabListVO.setFirstOperator(OperationEnum.NONE);
            }

            if (OrderStatusEnum.SETTLED.getStatus() == orderSearchItem.status && (MakeStatusEnum.STATUS_COOKED.getStatus() == orderSearchItem.makeStatus || MakeStatusEnum.STATUS_COOKING.getStatus() == orderSearchItem.makeStatus)) {
                orderTabListVO.setSecondOperator(OperationEnum.PRINT_BILL);
            } else {
                orderTabListVO.setSecondOperator(OperationEnum.NONE);
            }

            // Maps the two flags from applyPaymentRules directly. Both flags give
            // CHARGE_BACK_COMBINE, only allowRefund gives CHARGE_PART_BACK and only printable
            // gives CHARGE_BACK; no permission check is made here.
            if (OrderBusinessTypeEnum.FAST_FOOD.getType() == orderSearchItem.businessType) {
                if (orderTabListVO.getInfoVo().allowRefund && orderTabListVO.getInfoVo().printable) {
                    orderTabListVO.setThirdOperator(OperationEnum.CHARGE_BACK_COMBINE);
                } else if (orderTabListVO.getInfoVo().allowRefund) {
                    orderTabListVO.setThirdOperator(OperationEnum.CHARGE_PART_BACK);
                } else if (orderTabListVO.getInfoVo().printable) {
                    orderTabListVO.setThirdOperator(OperationEnum.CHARGE_BACK);
                } else {
                    orderTabListVO.setThirdOperator(OperationEnum.NONE);
                }
            } else {
                orderTabListVO.setThirdOperator(OperationEnum.NONE);
            }

            orderTabListVO.setFourthOperator(OperationEnum.NONE);
            orderTabListVO.setFifthOperator(OperationEnum.NONE);
            orderTabListVO.setPrintList(OrderPrintEnum.getPrintTypesThirdPart());
        } else {
            orderTabListVO.setFirstOperator(getFirstOperator(orderSearchItem, orderTabListVO));
            // For adjustment orders only settled ones get PRINT_BILL, and other orders get it
            // unless they are cancelled or TO_MADE. When neither applies, the second operator is
            // not assigned here.
            if (AdjustOrderUtils.isAdjustTypeCode(orderSearchItem.adjustType)) {
                if (OrderStatusEnum.SETTLED.getStatus() == orderSearchItem.status) {
                    orderTabListVO.setSecondOperator(OperationEnum.PRINT_BILL);
                }
            } else {
                if (OrderStatusEnum.CANCELED.getStatus() != orderSearchItem.status && OrderStatusEnum.TO_MADE.getStatus() != orderSearchItem.status) {
                    orderTabListVO.setSecondOperator(OperationEnum.PRINT_BILL);
                }
            }

            orderTabListVO.setThirdOperator(getThirdOperator(orderSearchItem, orderTabListVO));
            orderTabListVO.setFourthOperator(getFourthOperator(orderSearchItem, orderTabListVO));
            orderTabListVO.setFifthOperator(getFifthOperator(orderSearchItem, orderTabListVO));
            orderTabListVO.setPrintList(getPrintList(orderSearchItem.status, orderSearchItem));
        }

    }

    /**
     * status is passed separately, but at its only call it is the item's own status.
     */
    private List<OrderPrintEnum> getPrintList(int status, OrderSearchItem mOrderSearchItem) {
        return OrderPrintEnum.getPrintTypesIncludeRefundStatus(mOrderSearchItem.businessType, status, mOrderSearchItem.getRefundStatus(), mOrderSearchItem.adjustType, mOrderSearchItem.manualOrder);
    }

    /**
     * Checks run in priority order. Adjustment orders never get a receipt action; status-specific
     * cases come next, then the invoice code, then a plain settled order. For example, a settled
     * order whose invoice matches none of the three codes gets DRAW_RECEIPT, while one with
     * ELEC_INVOICE gets SUPPLY_RECEIPT.
     */
    private OperationEnum getFirstOperator(OrderSearchItem mOrderSearchItem, InStoreTabListVO orderTabListVO) {
        if (AdjustOrderUtils.isAdjustTypeCode(mOrderSearchItem.adjustType)) {
            return OperationEnum.NONE;
        }
        // A charged-back order with any other invoice code falls through every check below and
        // ends with NONE, because it is not SETTLED.
        if (OrderStatusEnum.CHARGE_BACK.getStatus() == mOrderSearchItem.status) {
            if (InvoiceTypeEnum.PAPER_INVOICE.getCode() == mOrderSearchItem.invoice) {
                return OperationEnum.CANCEL_RECEIPT;
            }
            //已退单的电子以及手工发票类型 不可做任何操作
            if (InvoiceTypeEnum.ELEC_INVOICE.getCode() == mOrderSearchItem.invoice
                    || InvoiceTypeEnum.ELECTRONIC_CRAFT_INVOICE.getCode() == mOrderSearchItem.invoice) {
                return OperationEnum.NONE;
            }
        } else if (OrderStatusEnum.ORDERED.getStatus() == mOrderSearchItem.status) {
            // An ordered order whose refund failed or is underway gets no receipt action; other
            // ordered orders fall through to the invoice checks.
            if (OrderRefundStatusEnum.REFUND_FAIL.getStatus() == mOrderSearchItem.refundStatus) {
                return OperationEnum.NONE;
            }
            if (OrderRefundStatusEnum.UNDERWAY.getStatus() == mOrderSearchItem.refundStatus) {
                return OperationEnum.NONE;
            }
        }

        if (InvoiceTypeEnum.ELECTRONIC_CRAFT_INVOICE.getCode() == mOrderSearchItem.invoice) {
            return OperationEnum.NONE;
        }

        if (InvoiceTypeEnum.ELEC_INVOICE.getCode() == mOrderSearchItem.invoice) {
            return OperationEnum.SUPPLY_RECEIPT;
        }
        if (InvoiceTypeEnum.PAPER_INVOICE.getCode() == mOrderSearchItem.invoice) {
            return OperationEnum.CANCEL_RECEIPT;
        }
        if (OrderStatusEnum.SETTLED.getStatus() == mOrderSearchItem.status) {
            return OperationEnum.DRAW_RECEIPT;
        }

        return OperationEnum.NONE;
    }

    /**
     * Builds a candidate from the status, then applies overrides at the end. A locked info object
     * yields CHARGE_BACK_RETRY whatever the status, and CHARGE_BACK_CONTINUE becomes
     * CHARGE_BACK_RETRY in the cases the inline comment names.
     */
    private OperationEnum getThirdOperator(OrderSearchItem mOrderSearchItem, InStoreTabListVO orderTabListVO) {
        int status = mOrderSearchItem.status;
        OperationEnum operation = OperationEnum.NONE;
        if (OrderStatusEnum.SETTLED.getStatus() == status) {
            // An adjustment order without charge-back permission is not stopped here; it goes on
            // to the infoVo-based rules below.
            if (AdjustOrderUtils.isAdjustTypeCode(mOrderSearchItem.getAdjustType())
                    && PermissionChecker2.isChargeBackAllowed()) {
                operation = OperationEnum.CHARGE_BACK;
            } else if (orderTabListVO != null && orderTabListVO.getInfoVo() != null) {
                OrderExtraInfo orderExtraInfoVO = orderTabListVO.getInfoVo();
                // The branches weigh a whole refund (printable plus charge-back permission)
                // against a partial refund (allowRefund plus partial permission). With both flags
                // true, both permissions granted and scheduled false, the first two branches fail
                // on their other-option clause. If isChargeBackAndPartAllowed passes, the third
                // yields CHARGE_BACK_COMBINE, or CHARGE_BACK when scheduled is true.
                if (orderExtraInfoVO.allowRefund && PermissionChecker2.isChargePartBackAllowed()
                        && (!orderExtraInfoVO.printable || !PermissionChecker2.isChargeBackAllowed()) && !orderExtraInfoVO.scheduled) {
                    operation = OperationEnum.CHARGE_PART_BACK;
                } else if (orderExtraInfoVO.printable && PermissionChecker2.isChargeBackAllowed() && (!orderExtraInfoVO.allowRefund || (!PermissionChecker2.isChargePartBackAllowed()))) {
                    operation = OperationEnum.CHARGE_BACK;
                } else if (orderExtraInfoVO.printable && orderExtraInfoVO.allowRefund && PermissionChecker2.isChargeBackAndPartAllowed()) {
                    if (orderExtraInfoVO.scheduled) {
                        operation = OperationEnum.CHARGE_BACK;
                    } else {
                        operation = OperationEnum.CHARGE_BACK_COMBINE;
                    }
                } else {
                    operation = OperationEnum.NONE;
                }
            }
        }
        // An ordered order whose refund failed gets a retry when loginThirdVip is set and a
        // continue otherwise. An unrefunded fast-food order can be cancelled, and other statuses
        // keep NONE.
        if (OrderStatusEnum.ORDERED.getStatus() == status) {
            if (mOrderSearchItem.refundStatus == OrderRefundStatusEnum.REFUND_FAIL.getStatus()) {
                if (mOrderSearchItem.loginThirdVip) {
                    operation = OperationEnum.CHARGE_BACK_RETRY;
                } else {
                    operation = OperationEnum.CHARGE_BACK_CONTINUE;
                }
            } else if (mOrderSearchItem.refundStatus == OrderRefundStatusEnum.NO_REFUND.getStatus()) {
                if (OrderBusinessTypeEnum.FAST_FOOD.getType() == mOrderSearchItem.businessType) {
                    operation = OperationEnum.CANCEL_ORDER;
                }
            }
        }

        // Without an info object no override applies, and the candidate is returned as is.
        if (orderTabListVO != null && orderTabListVO.getInfoVo() != null) {
            OrderExtraInfo orderExtraInfoVO = orderTabListVO.getInfoVo();
            if (orderExtraInfoVO.locked) {
                return OperationEnum.CHARGE_BACK_RETRY;
            }
            // 继续退单在不可编辑或需重试时改为重试
            if (OperationEnum.CHARGE_BACK_CONTINUE.equals(operation)
                    && (!orderExtraInfoVO.editable || orderExtraInfoVO.scheduled || orderExtraInfoVO.reserved)) {
                return OperationEnum.CHARGE_BACK_RETRY;
            }
        }
        return operation;
    }

    /**
     * Adjustment orders get nothing. A settled order gets STRIKE_BACK only while
     * isOldBackByAntiCheckout is on, and then only if its info object is absent or is editable
     * with refund-money permission. An ordered order whose refund has not failed gets CHECK_OUT
     * when its info object is missing or editable.
     */
    private OperationEnum getFourthOperator(OrderSearchItem mOrderSearchItem, InStoreTabListVO orderTabListVO) {
        if (AdjustOrderUtils.isAdjustTypeCode(mOrderSearchItem.adjustType)) {
            return OperationEnum.NONE;
        }
        int status = mOrderSearchItem.status;
        if (OrderStatusEnum.SETTLED.getStatus() == status) {
            if (SettingsHelper.isOldBackByAntiCheckout()) {
                if (orderTabListVO != null && orderTabListVO.getInfoVo() != null) {
                    if (!orderTabListVO.getInfoVo().editable || !PermissionChecker2.isRefundMoneyAllowed()) {
                        return OperationEnum.NONE;
                    }
                }
                return OperationEnum.STRIKE_BACK;
            }
        } else if (OrderStatusEnum.ORDERED.getStatus() == status) {
            if (mOrderSearchItem.refundStatus == OrderRefundStatusEnum.REFUND_FAIL.getStatus()) {
                return OperationEnum.NONE;
            }
            return orderTabListVO == null || orderTabListVO.getInfoVo() == null || orderTabListVO.getInfoVo().editable ? OperationEnum.CHECK_OUT : OperationEnum.NONE;
        }

        return OperationEnum.NONE;
    }

    /**
     * Only settled non-adjustment orders get REFUND_ORDER, and only with refund-order permission
     * and the isReverseChargeBackWq option on, the same option that turns off locking in
     * buildInfoVo.
     */
    private OperationEnum getFifthOperator(OrderSearchItem mOrderSearchItem, InStoreTabListVO orderTabListVO) {
        if (AdjustOrderUtils.isAdjustTypeCode(mOrderSearchItem.adjustType)) {
            return OperationEnum.NONE;
        }
        int status = mOrderSearchItem.status;
        if (OrderStatusEnum.SETTLED.getStatus() == status) {
            if (PermissionChecker2.isRefundOrderAllowed() && OptConfigUtil.isReverseChargeBackWq()) {
                return OperationEnum.REFUND_ORDER;
            }
        }

        return OperationEnum.NONE;
    }
}
