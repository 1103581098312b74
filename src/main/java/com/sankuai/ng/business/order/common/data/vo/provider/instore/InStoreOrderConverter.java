/*
 * Packs the status flags of an in-store order into an OrderExtraInfo: source, pick-up visibility,
 * make status, a lock flag while a refund is running, the order status code, the refund status, a
 * mapped invoice code, and whether a current child exists. applyPaymentAttrs then narrows
 * editable, printable and allowRefund from the payment config of each pay. For third-party applet
 * fast-food orders it also overrides printable and allowRefund based on order status, make and
 * pick-up state, and the goods list. convert must fill personCount before applyPaymentAttrs runs,
 * because the applet rule reads the status code back from that field.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.common.OrderExtraInfo;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.utils.OptConfigUtil;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.config.sdk.pay.PayConfigDetail;
import com.sankuai.ng.consants.enums.MakeStatusEnum;
import com.sankuai.ng.consants.enums.PickupEnum;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderExtra;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.rms.ls.common.cloud.enums.RefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderBase;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderInvoiceStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

import java.util.List;
import java.util.Objects;

/**
 * 堂食订单数据模型转换器
 *
 */
public class InStoreOrderConverter implements DetailConverter<OrderInStoreDetail, OrderExtraInfo> {

    @Override
    public OrderExtraInfo convert(OrderInStoreDetail order) {
        OrderExtraInfo orderExtraInfo = new OrderExtraInfo();
        orderExtraInfo.orderSource = order.getBase().getSource();
        // visible is true only when pick-up equals PickupEnum.ALL_PICK_UPED.
        orderExtraInfo.visible = order.getBase().getPickup() == PickupEnum.ALL_PICK_UPED;
        orderExtraInfo.makeStatus = order.getBase().getMakeStatus();
        orderExtraInfo.locked = hasRefundingOrder(order.getRefundOrderInfos());
        // personCount holds the numeric order status code; the applet rule in applyPaymentAttrs
        // compares it with OrderStatusEnum codes.
        orderExtraInfo.personCount = order.getBase().getStatus().getStatus();
        // dishCount holds the refund status as returned by the base.
        orderExtraInfo.dishCount = order.getBase().getRefundStatus();
        // printCount holds the code from mapInvoiceStatus, which ranges from 0 to 3.
        orderExtraInfo.printCount = mapInvoiceStatus(order.getBase().getInvoice(),
                order.getBase().getStatus(), order.getBase().getMakeStatus(), order.getBase().getPickup());
        orderExtraInfo.businessType = order.getBase().getBusinessType().getType();
        // printed is true whenever the detail has a current child.
        orderExtraInfo.printed = order.getCurrentChild() != null;
        // Runs last so the payment and applet rules can read the fields set above and override the
        // defaults of OrderExtraInfo.
        applyPaymentAttrs(orderExtraInfo, order);
        return orderExtraInfo;
    }

    private void applyPaymentAttrs(final OrderExtraInfo extraInfo, OrderInStoreDetail order) {
        // ofNullable turns null pays into an empty stream, which leaves the three flags at their
        // defaults. The loop can only clear flags, never set them, so one pay type that lacks a
        // capability disables that capability for the whole order.
        com.annimon.stream.Stream.ofNullable(order.getPays())
                .forEach(new com.annimon.stream.function.Consumer() {
                    @Override
                    public void accept(Object input) {
                        applyPayment((OrderPay) input);
                    }

                    public void applyPayment(OrderPay pay) {
                        // Pay types without a config, and configs without own payment attributes,
                        // change nothing.
                        PayConfig config = PayHelper.getPayConfigById(pay.getPayType());
                        if (null != config) {
                            PayConfigDetail ownPaymentAttr = config.getOwnPaymentAttr();
                            if (null != ownPaymentAttr) {
                                // Mapping: no strike clears editable, no whole refund clears
                                // printable, and no part refund clears allowRefund.
                                if (!ownPaymentAttr.isCanStrike()) {
                                    extraInfo.editable = false;
                                }
                                if (!ownPaymentAttr.isCanWholeRefund()) {
                                    extraInfo.printable = false;
                                }
                                if (!ownPaymentAttr.isCanPartRefund()) {
                                    extraInfo.allowRefund = false;
                                }
                            }
                        }
                    }
                });
        // Applet fast-food orders follow their own rule, which can turn printable and allowRefund
        // back on after the payment loop cleared them.
        if (OrderSourceEnum.THIRD_APPLET == order.getBase().getSource()
                && OrderBusinessTypeEnum.FAST_FOOD == order.getBase().getBusinessType()) {
            // Charged-back or canceled orders get both flags off, and the method stops here.
            if (OrderStatusEnum.CHARGE_BACK.getStatus() == extraInfo.personCount || OrderStatusEnum.CANCELED.getStatus() == extraInfo.personCount) {
                extraInfo.allowRefund = false;
                extraInfo.printable = false;
                return;
            }
            extraInfo.printable = true;
            // An order that is cooked and has pick-up ALL_PICK_UPED may be refunded regardless of
            // its goods.
            if (MakeStatusEnum.STATUS_COOKED == order.getBase().getMakeStatus() && PickupEnum.ALL_PICK_UPED == order.getBase().getPickup()) {
                extraInfo.allowRefund = true;
                return;
            }
            int count = 0;
            // Counts only goods that are neither boxes nor feeding items and whose parent UUID
            // equals their own UUID; every other good is skipped before the cancel check.
            for (IGoods ig : order.getGoods()) {
                if (GoodsTypeEnum.BOX != ig.getType()
                        && GoodsTypeEnum.FEEDING != ig.getType()
                        && Objects.equals(ig.getParentUUID(),ig.getUUID())) {
                    count += ig.getCount();
                } else {
                    continue;
                }
                OrderExtra extra = order.getBase().getExtra();
                // Unless the extra data sets refundOrderType to 1, a counted good that is canceled
                // or order-canceled blocks refunds at once.
                if ((null == extra || null == extra.getData().get("refundOrderType") || 1 != (Integer) extra.getData().get("refundOrderType"))
                        && (GoodsStatusEnum.CANCEL == ig.getStatus() || GoodsStatusEnum.ORDERCANCEL == ig.getStatus())) {
                    extraInfo.allowRefund = false;
                    return;
                }
            }
            // Refund is allowed when the counted quantities sum to at least 2, e.g. two goods of
            // count 1 or one good of count 2; a single good of count 1 gives false.
            extraInfo.allowRefund = count >= 2;
        }

    }

    /**
     * 发票状态映射
     */
    private int mapInvoiceStatus(int invoiceType, OrderStatusEnum orderStatus, MakeStatusEnum makeStatus, PickupEnum pickupEnum) {
        if (orderStatus == OrderStatusEnum.ORDERED) {
            return 0;
        }
        // Only settled orders get a non-zero code: uninvoiced gives 1, shop electronic gives 2,
        // paper gives 3. Electronic craft, other invoice types and other order statuses all give
        // 0.
        if (orderStatus == OrderStatusEnum.SETTLED) {
            if (OrderInvoiceStatusEnum.getByType(invoiceType) == OrderInvoiceStatusEnum.UNINVOICED) {
                return 1;
            } else if (OrderInvoiceStatusEnum.getByType(invoiceType) == OrderInvoiceStatusEnum.PAPER) {
                return 3;
            } else if (OrderInvoiceStatusEnum.getByType(invoiceType) == OrderInvoiceStatusEnum.SHOP_ELECTRONIC) {
                return 2;
            } else if (OrderInvoiceStatusEnum.getByType(invoiceType) == OrderInvoiceStatusEnum.ELECTRONIC_CRAFT_INVOICE) {
                return 0;
            }
        }
        return 0;
    }

    private boolean hasRefundingOrder(List<RefundOrderBase> refundOrders) {
        // When this option is on, refunds never lock the order, whatever their status.
        if(OptConfigUtil.isReverseChargeBackWq()){
            return false;
        }
        if (CollectionUtils.isEmpty(refundOrders)) {
            return false;
        }
        for (RefundOrderBase ro : refundOrders) {
            // A single refund still in REFUNDING locks the order; a null or empty list does not.
            if (ro.status == RefundStatusEnum.REFUNDING.getCode()) {
                return true;
            }
        }
        return false;
    }
}
