/*
 * Builds the OrderExtraInfo summary for an in-store order from its base record, refund orders,
 * discounts, invoice, third-party and strike flags, and payments. convert copies or derives each
 * field in turn. applyOwnPaymentAttrs then walks the payments and can only set the editable,
 * printable and allowRefund flags to false, based on each payment type's own configuration.
 * computeInvoiceType maps order status, adjust type, invoice status and a whole-refund marker from
 * the order's extra data to a print count of 0, 1, 2 or 3.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.common.OrderExtraInfo;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.utils.AdjustOrderUtils;
import com.sankuai.ng.business.order.utils.OptConfigUtil;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.config.sdk.pay.PayConfigDetail;
import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.rms.ls.common.cloud.enums.RefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderBase;
import com.sankuai.sjst.rms.ls.order.common.OrderInvoiceStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

import java.util.List;

/**
 * @see com.sankuai.ng.business.order.common.data.vo.common.OrderExtraInfo
 *      <p>
 */
public class OrderBaseInfoProvider implements DetailConverter<OrderInStoreDetail, OrderExtraInfo> {

    public OrderBaseInfoProvider() {
    }

    @Override
    public OrderExtraInfo convert(OrderInStoreDetail orderDetail) {
        OrderExtraInfo vo = new OrderExtraInfo();
        vo.orderSource = orderDetail.getBase().getSource();

        vo.personCount = orderDetail.getBase().getStatus().getStatus();
        vo.dishCount = orderDetail.getBase().getRefundStatus();
        // locked is true only if some refund order is still refunding, unless the
        // reverse-chargeback option disables the check.
        vo.locked = hasRefundingOrder(orderDetail.getRefundOrderInfos());
        vo.printCount = computeInvoiceType(orderDetail.getBase(),
                orderDetail.getBase().getStatus(),
                orderDetail.getBase().getAdjustType());
        vo.businessType = orderDetail.getBase().getBusinessType().getType();
        // printed reflects only whether a current child exists, not any print history.
        vo.printed = orderDetail.getCurrentChild() != null;

        vo.setAdjustType(orderDetail.getOrderBaseShowInBaseInfo().getAdjustType());
        vo.manualOrderType = orderDetail.getOrderBaseShowInBaseInfo().getManualOrderEnum();

        vo.urgent = orderDetail.isThirdOrder();
        // reserved is true when a third-party vip card id is present and non-empty.
        vo.reserved = !StringUtils.isEmpty(orderDetail.getBase().getThirdVipCardId());
        vo.scheduled = hasPointBuyDiscount(orderDetail.getDiscounts());
        vo.paid = orderDetail.isStrike();
        // A null invoice gives an empty stream, so needInvoice is false; otherwise it is true only
        // for a manually applied invoice.
        vo.needInvoice = Stream.ofNullable(orderDetail.getOrderInvoice())
                .anyMatch(ManualInvoicePredicate.getInstance());

        // Runs after every other field is set. It touches only editable, printable and
        // allowRefund, so those keep their OrderExtraInfo defaults unless some payment forbids the
        // action.
        applyOwnPaymentAttrs(vo, orderDetail);
        return vo;
    }

    private boolean hasRefundingOrder(List<RefundOrderBase> refundOrderInfoList) {
        // With the reverse-chargeback option on, an order is never reported as locked, whatever
        // its refund list holds.
        if (OptConfigUtil.isReverseChargeBackWq()) {
            return false;
    }
        if (CollectionUtils.isEmpty(refundOrderInfoList)) {
            return false;
        }
        for (RefundOrderBase refundOrderBase : refundOrderInfoList) {
            // The first refund in the refunding state returns true; all other statuses are
            // ignored.
            if (refundOrderBase.status == RefundStatusEnum.REFUNDING.getCode()) {
                return true;
            }
        }
        return false;
    }

    private boolean hasPointBuyDiscount(List<OrderDiscount> discounts) {
        if (CollectionUtils.isEmpty(discounts) ) {
            return false;
        }
        for (OrderDiscount discount : discounts) {
            // Both conditions must hold: a VIP-mode discount whose sub mode is the CRM point-buy
            // campaign.
            if (discount.getDiscountMode() == DiscountMode.VIP &&
                    discount.getSubModeValue() == CampaignType.CRM_POINT_BUY_CAMPAIGN.getValue()) {
                return true;
            }
        }
        return false;
    }

    private void applyOwnPaymentAttrs(OrderExtraInfo vo, OrderInStoreDetail orderDetail) {
        // A null pays list gives an empty stream and leaves the flags untouched. Flags are only
        // ever cleared, so the most restrictive payment wins: with two payments, one allowing
        // everything and one not allowing strike, editable ends false whichever comes first.
        Stream.ofNullable(orderDetail.getPays()).forEach(new Consumer<OrderPay>() {

            @Override
            public void accept(OrderPay orderPay) {
                applyPaymentConfig(orderPay);
            }

            public void applyPaymentConfig(OrderPay orderPay) {
                PayConfig payConfig = PayHelper.getPayConfigById(orderPay.getPayType());
                // Unknown pay types, and configs without an own payment attribute, leave the flags
                // unchanged.
                if (payConfig == null) {
                    return;
                }
                PayConfigDetail payType = payConfig.getOwnPaymentAttr();
                if (payType == null) {
                    return;
                }
                // Each missing permission clears its own flag: no strike clears editable, no whole
                // refund clears printable, and no partial refund clears allowRefund.
                if (!payType.isCanStrike()) {
                    vo.editable = false;
                }
                if (!payType.isCanWholeRefund()) {
                    vo.printable = false;
                }
                if (!payType.isCanPartRefund()) {
                    vo.allowRefund = false;
                }
            }
        });
    }


    /**
     * 计算打印标签
     */
    private int computeInvoiceType(OrderBase orderBase,
            OrderStatusEnum status, AdjustTypeEnum adjustTypeEnum) {
        int invoiceType = orderBase.getInvoice();
        int printCount;
        int isWholeRefund = 0;
        // isWholeRefund defaults to 0 when extra, its data map or the key is absent. The stored
        // value is cast to int, so it must be an Integer or the cast throws.
        Object o = orderBase.getExtra() == null ? null : orderBase.getExtra().getData();
        if (o != null && orderBase.getExtra().getData().get("isWholeRefund") != null) {
            isWholeRefund = (int) orderBase.getExtra().getData().get("isWholeRefund");
        }
        // The order of checks matters. ORDERED or adjust-type orders return 0 first, and a whole
        // refund without a paper invoice overrides the status branches. For example, a settled
        // order with isWholeRefund 1 and a paper invoice skips the refund branch and returns 3,
        // while the same order with an electronic invoice returns 0.
        if (status == OrderStatusEnum.ORDERED || AdjustOrderUtils.isAdjustType(adjustTypeEnum)) {
            // 已下单， 调价来源的数据
            return 0;
        } else if (isWholeRefund == 1 && OrderInvoiceStatusEnum.getByType(invoiceType) != OrderInvoiceStatusEnum.PAPER) {
            // 已全退，未开纸制小票
            printCount = 0;
        } else if (status == OrderStatusEnum.CHARGE_BACK) {
            // For a charged-back order, only a paper invoice prints (3); every other invoice
            // status gives 0.
            if (OrderInvoiceStatusEnum.getByType(invoiceType) == OrderInvoiceStatusEnum.PAPER) {
                //已反结账，开纸制小票，打印退货单
                printCount = 3;
            } else if (OrderInvoiceStatusEnum.getByType(invoiceType) == OrderInvoiceStatusEnum.SHOP_ELECTRONIC || OrderInvoiceStatusEnum.getByType(invoiceType) == OrderInvoiceStatusEnum.ELECTRONIC_CRAFT_INVOICE) {
                // 已反结账，申请电子发票
                printCount = 0;
            } else {
                printCount = 0;
            }
        } else if (status == OrderStatusEnum.SETTLED) {
            // 已结账
            if (OrderInvoiceStatusEnum.getByType(invoiceType) == OrderInvoiceStatusEnum.UNINVOICED) {
                // 已结账，未开发票
                printCount = 1;
            } else if (OrderInvoiceStatusEnum.getByType(invoiceType) == OrderInvoiceStatusEnum.PAPER) {
                // 已结账，开纸制小票
                printCount = 3;
            } else if (OrderInvoiceStatusEnum.getByType(invoiceType) == OrderInvoiceStatusEnum.SHOP_ELECTRONIC) {
                // 已结账，申请电子发票
                printCount = 2;
            } else if (OrderInvoiceStatusEnum.getByType(invoiceType) == OrderInvoiceStatusEnum.ELECTRONIC_CRAFT_INVOICE) {
                // 已结账，已开电子发票
                printCount = 0;
            } else {
                // For settled orders the counts are: uninvoiced 1, paper 3, shop electronic 2. Any
                // other status, including a null lookup, gives 0.
                printCount = 0;
            }
        } else {
            // Statuses other than ORDERED, CHARGE_BACK and SETTLED always produce 0.
            printCount = 0;
        }
        return printCount;
    }
}
