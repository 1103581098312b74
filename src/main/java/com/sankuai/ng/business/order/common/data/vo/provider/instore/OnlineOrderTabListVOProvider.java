/*
 * Turns online orders into table-tab rows carrying amounts, status, refund labels, extra info, and
 * the operation buttons and print types each row offers. convert drops null orders and orders
 * without an orderBase, stripes the kept rows, and passes each one to toTabVO, which builds the
 * main row and its nested sub-order rows through buildTabVO. buildTabVO fills the display fields
 * and then calls buildInfoVO and setOperators. setOperators chooses buttons from source, status,
 * make state and pickup state, and uses getFirstOperation for the first button. Each order's
 * payList is overwritten with only its nonzero-paid entries.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.order.common.data.queryparams.OrderInStoreQueryParams;
import com.sankuai.ng.business.order.common.data.to.instore.OnlineOrder;
import com.sankuai.ng.business.order.common.data.to.instore.OnlineOrderBase;
import com.sankuai.ng.business.order.common.data.vo.common.InStoreTabListVO;
import com.sankuai.ng.business.order.common.data.vo.common.OrderExtraInfo;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.constants.enums.InStoreOrderStatusEnum;
import com.sankuai.ng.business.order.constants.enums.OperationEnum;
import com.sankuai.ng.business.order.constants.enums.OrderPrintEnum;
import com.sankuai.ng.business.order.utils.AdjustOrderUtils;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.ng.consants.enums.MakeStatusEnum;
import com.sankuai.ng.consants.enums.ManualOrderEnum;
import com.sankuai.ng.consants.enums.PickupEnum;
import com.sankuai.sjst.rms.ls.invoice.common.InvoiceTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderIncomeCalStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderRefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OnlineOrderTabListVOProvider implements DetailConverter<List<OnlineOrder>, List<InStoreTabListVO>> {

    /**
     * Tag under which LogHelper records the isNegative value in buildTabVO.
     */
    private static final String LOG_TAG = "OnlineOrderTabListVOProvider";

    @Override
    public List<InStoreTabListVO> convert(List<OnlineOrder> onlineOrders) {
        // Empty input returns the immutable Collections.emptyList().
        if (CollectionUtils.isEmpty(onlineOrders)) {
            return Collections.emptyList();
        }
        List<InStoreTabListVO> res = new ArrayList<>();
        // index counts only kept orders, so skipped ones do not break the striping; for [A, null,
        // B, C], A gets false, B gets true and C gets false.
        int index = 0;
        for (OnlineOrder onlineOrder : onlineOrders) {
            if (onlineOrder == null || onlineOrder.orderBase == null) {
                continue;
            }
            InStoreTabListVO inStoreTabListVO = toTabVO(onlineOrder);
            inStoreTabListVO.grayBg = index % 2 != 0;
            index++;
            res.add(inStoreTabListVO);
        }
        return res;
    }

    private InStoreTabListVO toTabVO(OnlineOrder onlineOrder) {
        // Main rows get type 0, or 4 once they have sub-orders; sub-order rows get type 1.
        InStoreTabListVO orderVO = buildTabVO(onlineOrder, false);
        orderVO.setType(0);
        List<OnlineOrder> subOnlineOrders = onlineOrder.subOrderList;
        if (CollectionUtils.isEmpty(subOnlineOrders)) {
            return orderVO;
        }
        orderVO.subOrders = new ArrayList<>();
        orderVO.setExpandable(true);
        orderVO.setType(4);
        for (OnlineOrder subOrder : subOnlineOrders) {
            if (subOrder == null || subOrder.orderBase == null) {
                continue;
            }
            orderVO.subOrders.add(toSubTabVO(subOrder, orderVO));
        }
        // The count is the raw list size, so null entries skipped above are included.
        orderVO.setSubOrderCount(subOnlineOrders.size());
        return orderVO;
    }

    private InStoreTabListVO toSubTabVO(OnlineOrder subOrder, InStoreTabListVO orderListVO) {
        // Built with isSubOrder true, which ends up in the extra info's printed field. The row
        // then drops all icons and links back to its main row.
        InStoreTabListVO subOrderListVO = buildTabVO(subOrder, true);
        subOrderListVO.setMainOrder(orderListVO);
        subOrderListVO.setType(1);
        subOrderListVO.setSubOrder(true);
        if (!CollectionUtils.isEmpty(subOrderListVO.getDrawIconTypes())) {
            subOrderListVO.getDrawIconTypes().clear();
        }
        return subOrderListVO;
    }

    private InStoreTabListVO buildTabVO(OnlineOrder onlineOrder, boolean isSubOrder) {
        InStoreTabListVO vo = new InStoreTabListVO();
        vo.isOnlineOrder = true;
        // 订单名称
        vo.setOrderName(describePickupNo(onlineOrder.orderBase));
        // 订单icon
        List<Integer> drawIconTypes = OrderFormatUtils.getOrderTagCodes(onlineOrder);
        vo.setmOrderId(onlineOrder.orderBase.localId);
        vo.setOrderIcons(drawIconTypes);
        // 支付方式
        if (!CollectionUtils.isEmpty(onlineOrder.payList)) {
            // Writes the filtered list back into the order. This must run before
            // formatOnlinePaySummary reads payList below.
            onlineOrder.payList = Stream.of(onlineOrder.payList).filter(PayedTabOrderPayPredicate.getInstance()).toList();
        }
        // Unlike the list provider, an empty orderNo gets no "--" fallback here, and the
        // tail-number flag is false.
        vo.mNo = OrderFormatUtils.formatOrderTailNo(onlineOrder.orderBase.orderNo, false);
        // isNegative only affects the pay summary; the amount fields below always pass false to
        // signAdjust.
        boolean isNegative = AdjustOrderUtils.isNegativeCode(onlineOrder.orderBase.adjustType);
        LogHelper.info(LOG_TAG, "isNegative = " + isNegative);
        // 小程序订单人数为0时显示--
        if (onlineOrder.orderBase.source == OrderSourceEnum.THIRD_APPLET.getSource() && onlineOrder.orderBase.customerCount == 0) {
            vo.setCustomCount("--");
        } else {
            vo.setCustomCount(String.valueOf(onlineOrder.orderBase.customerCount));
        }
        vo.setOriginPrice(AdjustOrderUtils.signAdjust(OrderFormatUtils.formatAmountOrZero(onlineOrder.orderBase.amount), false));
        vo.setCustomPay(AdjustOrderUtils.signAdjust(OrderFormatUtils.formatAmountOrZero(onlineOrder.orderBase.receivable), false));
        vo.setTotalPay(AdjustOrderUtils.signAdjust(OrderFormatUtils.formatAmountOrZero(onlineOrder.orderBase.payed), false));
        vo.setCheckoutMethod(OrderFormatUtils.formatOnlinePaySummary(onlineOrder.payList, isNegative));
        // Until incomeCalStatus is READY, campaign and income show placeholder text instead of
        // formatted amounts.
        if (onlineOrder.orderBase.incomeCalStatus != OrderIncomeCalStatusEnum.READY.getStatus()) {
            vo.setCampaign("第三方返回结果后展示");
            vo.setIncome("第三方返回结果后展示");
        } else {
            vo.setCampaign(AdjustOrderUtils.signAdjust(OrderFormatUtils.formatAmountOrZero(onlineOrder.orderBase.discount), false));
            vo.setIncome(AdjustOrderUtils.signAdjust(OrderFormatUtils.formatAmountOrZero(onlineOrder.orderBase.income), false));
        }
        // A status unknown to InStoreOrderStatusEnum is shown as an empty string at setmStatus
        // below.
        InStoreOrderStatusEnum statusEnum = InStoreOrderStatusEnum.getByStatus(onlineOrder.orderBase.status);
        // 退款标签
        if (OrderStatusEnum.SETTLED.getStatus() == onlineOrder.orderBase.status
                && onlineOrder.orderBase.isPartRefund) {
            vo.setRefundStatus("部分退");
            vo.setRefundStatusColor(-13331738);
            vo.setRefundStatusBG(2000);

        }
        if (OrderStatusEnum.ORDERED.getStatus() == onlineOrder.orderBase.status
                && OrderRefundStatusEnum.REFUND_FAIL.getStatus() == onlineOrder.orderBase.refundStatus) {
            vo.setRefundStatus("退单失败");
            vo.setRefundStatusColor(-3789523);
            vo.setRefundStatusBG(2100);

        }
        vo.setmStatus(null == statusEnum ? "" : statusEnum.getName());
        // An empty cashier name shows "--"; otherwise the name is combined with the cashier
        // number.
        if (StringUtils.isEmpty(onlineOrder.orderBase.cashierName)) {
            vo.setCashier("--");
        } else {
            vo.setCashier(OrderFormatUtils.formatNameWithSuffix(onlineOrder.orderBase.cashierName, onlineOrder.orderBase.cashierNo));
        }
        // Read from the shared query-params singleton at conversion time.
        vo.setTimeType(OrderInStoreQueryParams.getInstance().getTimeType());
        vo.setPlaceTime(OrderFormatUtils.formatDateTimeWithSeconds(onlineOrder.orderBase.orderTime));
        vo.setCheckoutTime(OrderFormatUtils.formatDateTimeWithSeconds(onlineOrder.orderBase.checkoutTime));
        vo.setBusinessDate(!StringUtils.isEmpty(onlineOrder.orderBase.businessTime) ? onlineOrder.orderBase.businessTime : "--");

        // Extra info and operators are set last and depend only on orderBase fields and the
        // isSubOrder flag.
        vo.setInfoVo(buildInfoVO(onlineOrder, isSubOrder));
        setOperators(onlineOrder, vo);
        return vo;
    }

    /**
     * Copies raw codes into the extra-info fields as they stand: status into personCount,
     * refundStatus into dishCount, hasInvoice into printCount, and isSubOrder into printed.
     * visible is true only when pickup is 0.
     */
    private OrderExtraInfo buildInfoVO(OnlineOrder onlineOrder, boolean isSubOrder) {
        OrderExtraInfo inStoreOrderExtraInfoVO = new OrderExtraInfo();
        inStoreOrderExtraInfoVO.personCount = onlineOrder.orderBase.status;
        inStoreOrderExtraInfoVO.dishCount = onlineOrder.orderBase.refundStatus;
        inStoreOrderExtraInfoVO.printCount = onlineOrder.orderBase.hasInvoice;
        inStoreOrderExtraInfoVO.businessType = onlineOrder.orderBase.businessType;
        inStoreOrderExtraInfoVO.printed = isSubOrder;
        inStoreOrderExtraInfoVO.orderSource = OrderSourceEnum.getBySource(onlineOrder.orderBase.source);
        inStoreOrderExtraInfoVO.visible = onlineOrder.orderBase.pickup == 0;
        inStoreOrderExtraInfoVO.makeStatus = MakeStatusEnum.getOderMakeStatus(onlineOrder.orderBase.makeStatus);
        inStoreOrderExtraInfoVO.setAdjustType(AdjustTypeEnum.fromValue(onlineOrder.orderBase.adjustType));
        inStoreOrderExtraInfoVO.manualOrderType = ManualOrderEnum.fromValue(onlineOrder.orderBase.manualOrder);
        return inStoreOrderExtraInfoVO;
    }

    /**
     * THIRD_APPLET orders get a fixed button set. For example, a settled, cooked, fully picked-up
     * applet order gets getFirstOperation's result and PRINT_BILL, while an unsettled one gets
     * NONE for both.
     */
    private void setOperators(OnlineOrder onlineOrder, InStoreTabListVO inStoreTabListVO) {
        if (onlineOrder.orderBase.source == OrderSourceEnum.THIRD_APPLET.getSource()) {
            if (onlineOrder.orderBase.status == OrderStatusEnum.SETTLED.getStatus()
                    && onlineOrder.orderBase.makeStatus == MakeStatusEnum.STATUS_COOKED.getStatus()
                    && onlineOrder.orderBase.pickup == PickupEnum.ALL_PICK_UPED.getCode()) {
                inStoreTabListVO.setFirstOperator(getFirstOperation(onlineOrder));
            } else {
                inStoreTabListVO.setFirstOperator(OperationEnum.NONE);
            }
            // The second button needs a settled order that is cooking or cooked; pickup state
            // plays no part here.
            if (OrderStatusEnum.SETTLED.getStatus() == onlineOrder.orderBase.status
                    && (MakeStatusEnum.STATUS_COOKED.getStatus() == onlineOrder.orderBase.makeStatus ||
                    MakeStatusEnum.STATUS_COOKING.getStatus() == onlineOrder.orderBase.makeStatus)) {
                inStoreTabListVO.setSecondOperator(OperationEnum.PRINT_BILL);
            } else {
                inStoreTabListVO.setSecondOperator(OperationEnum.NONE);
            }
            inStoreTabListVO.setThirdOperator(OperationEnum.NONE);
            inStoreTabListVO.setFourthOperator(OperationEnum.NONE);
            // Applet print types come from a fixed third-party list, not from the order's status.
            inStoreTabListVO.setPrintList(OrderPrintEnum.getPrintTypesThirdPart());
        } else {
            // Other sources always take the first button from getFirstOperation. The second button
            // is set only on the matching branches below, and the third and fourth buttons are not
            // touched on this path.
            inStoreTabListVO.setFirstOperator(getFirstOperation(onlineOrder));
            // Adjust-type orders get PRINT_BILL only once settled; other orders get it unless they
            // are canceled or still to be made.
            if (AdjustOrderUtils.isAdjustTypeCode(onlineOrder.orderBase.adjustType)) {
                if (OrderStatusEnum.SETTLED.getStatus() == onlineOrder.orderBase.status) {
                    inStoreTabListVO.setSecondOperator(OperationEnum.PRINT_BILL);
                }
            } else {
                if (OrderStatusEnum.CANCELED.getStatus() != onlineOrder.orderBase.status &&
                        OrderStatusEnum.TO_MADE.getStatus() != onlineOrder.orderBase.status) {
                    inStoreTabListVO.setSecondOperator(OperationEnum.PRINT_BILL);
                }
            }
            inStoreTabListVO.setPrintList(getPrintTypes(onlineOrder.orderBase.status, onlineOrder));
        }

    }

    private List<OrderPrintEnum> getPrintTypes(int orderStatus, OnlineOrder onlineOrder) {
        return OrderPrintEnum.getPrintTypesIncludeRefundStatus(onlineOrder.orderBase.businessType, orderStatus,
                onlineOrder.orderBase.refundStatus, onlineOrder.orderBase.adjustType, onlineOrder.orderBase.manualOrder);
    }

    /**
     * Checks run in a fixed order and the first match wins. Adjust-type orders get NONE.
     * Charge-back orders with a paper invoice get CANCEL_RECEIPT, and those with an electronic
     * invoice get NONE. Ordered orders whose refund failed or is underway get NONE. After that the
     * invoice type decides. A settled order that matches none of these gets DRAW_RECEIPT.
     */
    private OperationEnum getFirstOperation(OnlineOrder onlineOrder) {
        if (AdjustOrderUtils.isAdjustTypeCode(onlineOrder.orderBase.adjustType)) {
            return OperationEnum.NONE;
        }
        if (OrderStatusEnum.CHARGE_BACK.getStatus() == onlineOrder.orderBase.status) {
            // A charge-back order whose hasInvoice matches none of these codes falls through to
            // the general checks below.
            if (InvoiceTypeEnum.PAPER_INVOICE.getCode() == onlineOrder.orderBase.hasInvoice) {
                return OperationEnum.CANCEL_RECEIPT;
            } else if (InvoiceTypeEnum.ELEC_INVOICE.getCode() == onlineOrder.orderBase.hasInvoice
                    || InvoiceTypeEnum.ELECTRONIC_CRAFT_INVOICE.getCode() == onlineOrder.orderBase.hasInvoice) {
                return OperationEnum.NONE;
            }
        } else if (OrderStatusEnum.ORDERED.getStatus() == onlineOrder.orderBase.status) {
            if (OrderRefundStatusEnum.REFUND_FAIL.getStatus() == onlineOrder.orderBase.refundStatus) {
                return OperationEnum.NONE;
            } else if (OrderRefundStatusEnum.UNDERWAY.getStatus() == onlineOrder.orderBase.refundStatus) {
                return OperationEnum.NONE;
            }
        }
        if (InvoiceTypeEnum.ELECTRONIC_CRAFT_INVOICE.getCode() == onlineOrder.orderBase.hasInvoice) {
            return OperationEnum.NONE;
        }
        if (InvoiceTypeEnum.ELEC_INVOICE.getCode() == onlineOrder.orderBase.hasInvoice) {
            return OperationEnum.SUPPLY_RECEIPT;
        }
        if (InvoiceTypeEnum.PAPER_INVOICE.getCode() == onlineOrder.orderBase.hasInvoice) {
            return OperationEnum.CANCEL_RECEIPT;
        }
        // Example: a settled, non-adjust order whose hasInvoice matches no invoice code ends here
        // with DRAW_RECEIPT.
        if (OrderStatusEnum.SETTLED.getStatus() == onlineOrder.orderBase.status) {
            return OperationEnum.DRAW_RECEIPT;
        }
        return OperationEnum.NONE;
    }

    // 取单号
    protected String describePickupNo(OnlineOrderBase base) {
        if (null == base) {
            return "-";
        }
        if (StringUtils.isEmpty(base.pickupNo)) {
            return "-";
        }
        return base.pickupNo;
    }
}
