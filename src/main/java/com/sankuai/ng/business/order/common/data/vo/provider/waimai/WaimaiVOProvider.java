/*
 * Builds the extra display info for a takeaway order detail. convert copies base fields, derives
 * the invoice-related printCount, hidden and needInvoice values, computes pendingSync from item
 * counts, and finally sets printable and allowRefund through updateStatusFlags. The invoice steps
 * run in a fixed order: resolveInvoiceStatus first, then updateInvoiceStatus, which can overwrite
 * printCount for MT electronic invoices. The counting in convert's multi-item case and in
 * updateStatusFlags only considers top-level goods, meaning entries whose parent type is neither
 * BOX nor FEEDING and whose parent item number equals their own item number.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiBase;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiGoods;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiInvoiceInfo;
import com.sankuai.ng.business.order.common.data.vo.common.InvoiceChecker;
import com.sankuai.ng.business.order.common.data.vo.common.OrderExtraInfo;
import com.sankuai.ng.business.order.common.data.vo.common.constant.InvoiceMethodEnum;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.waimai.constant.WaiMaiInvoiceMethodEnum;
import com.sankuai.ng.business.order.constants.OrderTypeRegistry;
import com.sankuai.ng.business.order.constants.enums.InvoiceStatusEnum;
import com.sankuai.ng.business.order.constants.enums.OrderWaiMaiStatusEnum;
import com.sankuai.ng.business.order.utils.OptConfigUtil;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.invoice.common.InvTakeAwayPrintDefaultEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderInvoiceStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class WaimaiVOProvider implements InvoiceChecker, DetailConverter<OrderWaiMaiDetail, OrderExtraInfo> {
    @Override
    public OrderExtraInfo convert(OrderWaiMaiDetail orderWaiMaiDetail) {
        // The detail, its order base and its item list are used without null checks, so callers
        // must supply all three.
        OrderWaiMaiBase orderBase = orderWaiMaiDetail.getOrderBase();
        OrderExtraInfo orderExtraInfo = new OrderExtraInfo();
        orderExtraInfo.sequenceNo = orderBase.getCheckoutTime();
        orderExtraInfo.cancelable = hasRetreatGoods(orderWaiMaiDetail);
        orderExtraInfo.personCount = orderBase.getStatus();
        orderExtraInfo.businessType = orderBase.getBusinessType();
        orderExtraInfo.orderSource = OrderSourceEnum.getBySource(orderBase.getSource());
        OrderWaiMaiInvoiceInfo orderInvoice = orderWaiMaiDetail.getOrderInvoice();
        // The invoice type comes from the first invoice info when the invoice has a non-empty
        // list, and otherwise from the order base's invoice field. The base status is unboxed
        // here, so it must be non-null.
        orderExtraInfo.printCount = resolveInvoiceStatus((orderInvoice != null && !CollectionUtils.isEmpty((Collection) orderInvoice.getInvoiceInfos())) ? orderInvoice.getInvoiceInfos().get(0).getType() : orderBase.getInvoice(), orderBase.getStatus().intValue(), orderWaiMaiDetail.isSelfPickup(), orderWaiMaiDetail.getOrderSource());
        if (orderWaiMaiDetail.getOrderInvoice() != null) {
            // Set only when an invoice object exists; otherwise needInvoice keeps its default.
            orderExtraInfo.needInvoice = com.annimon.stream.Stream.ofNullable(orderWaiMaiDetail.getOrderInvoice().getInvoiceInfos()).anyMatch(InvoiceInfoPredicate.getInstance());
        }
        // hidden uses the same method and type test (MT with ELEC_INVOICE) that gates the
        // printCount override in updateInvoiceStatus. Without an invoice object, hidden is false
        // and printCount keeps the resolveInvoiceStatus result.
        if (orderInvoice != null) {
            orderExtraInfo.setHidden(checkInvoice(orderInvoice.getInvoiceMethod(), orderInvoice.getType(), orderInvoice.getStatus()));
            updateInvoiceStatus(orderExtraInfo, orderInvoice);
        } else {
            orderExtraInfo.setHidden(false);
        }
        List<OrderWaiMaiGoods> itemList = orderWaiMaiDetail.getItemList();
        // pendingSync starts true and turns false once more than one unit is ordered. A single
        // entry with count 2 gives false. One top-level item of count 1 plus a box entry sums to 1
        // and stays true. Two top-level items of count 1 reach 2 and give false. An empty list
        // skips the loop and stays true.
        orderExtraInfo.pendingSync = true;
        if (itemList.size() != 1) {
            double d = 0.0d;
            Iterator<OrderWaiMaiGoods> it = itemList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                OrderWaiMaiGoods next = it.next();
                // Only top-level goods add to the sum, and the loop breaks as soon as the sum
                // passes 1, because the result cannot change after that.
                if (!Objects.equals(next.getParentType(), GoodsTypeEnum.BOX.getType()) && !Objects.equals(next.getParentType(), GoodsTypeEnum.FEEDING.getType()) && StringUtils.contentEquals(next.getParentItemNo(), next.getItemNo())) {
                    d += next.getCount();
                    if (d > 1.0d) {
                        orderExtraInfo.pendingSync = false;
                        break;
                    }
                }
            }
        } else {
            // With exactly one entry its count is checked directly, without the parent type or
            // item number test.
            if (itemList.get(0).getCount() > 1.0d) {
                orderExtraInfo.pendingSync = false;
            }
        }
        // Runs last because it reads orderExtraInfo.orderSource, which is set above.
        updateStatusFlags(orderWaiMaiDetail, orderExtraInfo);
        return orderExtraInfo;
    }

    static boolean isManualApplyInvoice(OrderWaiMaiInvoiceInfo orderWaiMaiInvoiceInfo) {
        // True when the apply source parses to INVOICE_MANUAL_APPLY; the argument must be
        // non-null.
        return InvoiceMethodEnum.parseInvoiceMethodEnum(orderWaiMaiInvoiceInfo.getApplySource()) == InvoiceMethodEnum.INVOICE_MANUAL_APPLY;
    }

    private void updateStatusFlags(OrderWaiMaiDetail orderWaiMaiDetail, OrderExtraInfo orderExtraInfo) {
        if (orderWaiMaiDetail == null || orderExtraInfo == null) {
            return;
        }
        OrderWaiMaiStatusEnum byStatus = OrderWaiMaiStatusEnum.getByStatus(orderWaiMaiDetail.getOrderBase().getStatus());
        // Cancelled and waiting orders turn off both printing and refunding and skip every later
        // check.
        if (OrderWaiMaiStatusEnum.CANCELED == byStatus || OrderWaiMaiStatusEnum.WAIT_ORDER == byStatus) {
            orderExtraInfo.allowRefund = false;
            orderExtraInfo.printable = false;
            return;
        }
        // Any other status starts printable; only COMPLETED, and DELIVERING with MT_GROUP, turn it
        // back off.
        orderExtraInfo.printable = true;
        if (OrderWaiMaiStatusEnum.COMPLETED == byStatus) {
            // completed pickup and self orders keep the flag only within 24 hours of checkout
            if (OrderSourceEnum.MT_PICK_UP_ONLINE == orderExtraInfo.orderSource || OrderSourceEnum.SELF_PICKUP == orderExtraInfo.orderSource || OrderSourceEnum.SELF_TAKE_OUT == orderExtraInfo.orderSource) {
                // toHours truncates, so 23 h 59 min gives 23 and stays printable, while exactly 24
                // h gives 24 and does not.
                orderExtraInfo.printable = TimeUnit.MILLISECONDS.toHours(TimeManager2.getInstance().now() - orderWaiMaiDetail.getOrderBase().getCheckoutTime()) < 24;
            } else {
                orderExtraInfo.printable = false;
            }
        } else if (OrderWaiMaiStatusEnum.DELIVERING == byStatus && OrderSourceEnum.MT_GROUP == orderExtraInfo.orderSource) {
            orderExtraInfo.printable = false;
        }
        // These two sources never allow refund, whatever the items are.
        if (OrderSourceEnum.MT_GROUP == orderExtraInfo.orderSource || OrderSourceEnum.MT_PICK_UP_ONLINE == orderExtraInfo.orderSource) {
            orderExtraInfo.allowRefund = false;
            return;
        }
        // i sums the counts of top-level goods and is cast back to int after each addition. Any
        // retreated top-level item forbids refund at once, before the total is checked.
        int i = 0;
        for (OrderWaiMaiGoods orderWaiMaiGoods : orderWaiMaiDetail.getItemList()) {
            int parentType = orderWaiMaiGoods.getParentType();
            if (!Objects.equals(Integer.valueOf(parentType), GoodsTypeEnum.BOX.getType()) && !Objects.equals(Integer.valueOf(parentType), GoodsTypeEnum.FEEDING.getType()) && Objects.equals(orderWaiMaiGoods.getItemNo(), orderWaiMaiGoods.getParentItemNo())) {
                i = (int) (i + orderWaiMaiGoods.getCount());
                if (orderWaiMaiGoods.isRetreat()) {
                    orderExtraInfo.allowRefund = false;
                    return;
                }
            }
        }
        // Refund needs at least two top-level units, such as one item of count 2 or two items of
        // count 1; a single unit gives false.
        orderExtraInfo.allowRefund = i >= 2;
    }

    private int resolveInvoiceStatus(int i, int i2, boolean z, OrderSourceEnum orderSourceEnum) {
        // Returns 0 whenever printing is blocked: a self-pickup order not yet COMPLETED, a print
        // default config match, or an early status. Otherwise it maps the invoice type: UNINVOICED
        // gives 1, SHOP_ELECTRONIC gives 2, PAPER gives 3, and anything else gives 0.
        if (z && OrderWaiMaiStatusEnum.COMPLETED.getStatus().intValue() != i2) {
            return 0;
        }
        if (isTakeawayPrintDefault(orderSourceEnum)) {
            return 0;
        }
        // SELF_TAKE_OUT orders pass at WAIT_COOK, while other sources are blocked there too. For
        // example, SELF_TAKE_OUT at WAIT_COOK with a PAPER type returns 3, but MT_WM in the same
        // state returns 0.
        if (orderSourceEnum != OrderSourceEnum.SELF_TAKE_OUT) {
            if (i2 == OrderWaiMaiStatusEnum.WAIT_ORDER.getStatus().intValue() || i2 == OrderWaiMaiStatusEnum.WAIT_COOK.getStatus().intValue() || i2 == OrderWaiMaiStatusEnum.CANCELED.getStatus().intValue()) {
                return 0;
            }
        } else if (i2 == OrderWaiMaiStatusEnum.WAIT_ORDER.getStatus().intValue() || i2 == OrderWaiMaiStatusEnum.CANCELED.getStatus().intValue()) {
            return 0;
        }
        if (OrderInvoiceStatusEnum.getByType(i) == OrderInvoiceStatusEnum.UNINVOICED) {
            return 1;
        }
        if (OrderInvoiceStatusEnum.getByType(i) == OrderInvoiceStatusEnum.PAPER) {
            return 3;
        }
        if (OrderInvoiceStatusEnum.getByType(i) == OrderInvoiceStatusEnum.SHOP_ELECTRONIC) {
            return 2;
        }
        if (OrderInvoiceStatusEnum.getByType(i) == OrderInvoiceStatusEnum.ELECTRONIC_CRAFT_INVOICE) {
            return 0;
        }
        return 0;
    }

    // true when the takeaway invoice print default config is "20" for all sources or for this source
    private boolean isTakeawayPrintDefault(OrderSourceEnum orderSourceEnum) {
        Map<String, String> values = OrderTypeRegistry.getValues();
        // The config values are only consulted when one of the two OptConfigUtil switches is on;
        // otherwise the result is false. A missing key reads as null and never matches "20".
        if (OptConfigUtil.isReverseChargeBackWq() || OptConfigUtil.isSupportRefundOrderReverse()) {
            if ("20".equals(values.get(InvTakeAwayPrintDefaultEnum.INV_TAKEAWAY_PRINT_DEFAULT.getName()))) {
                return true;
            }
            if (orderSourceEnum == OrderSourceEnum.MT_WM && "20".equals(values.get(InvTakeAwayPrintDefaultEnum.MT_INV_TAKEAWAY_PRINT_DEFAULT.getName()))) {
                return true;
            }
            if (orderSourceEnum == OrderSourceEnum.ELE_WM && "20".equals(values.get(InvTakeAwayPrintDefaultEnum.ELEME_INV_TAKEAWAY_PRINT_DEFAULT.getName()))) {
                return true;
            }
            // SELF_PICKUP shares the SELF_TAKE_OUT config key.
            return (orderSourceEnum == OrderSourceEnum.SELF_TAKE_OUT || OrderSourceEnum.SELF_PICKUP == orderSourceEnum) && "20".equals(values.get(InvTakeAwayPrintDefaultEnum.SELF_INV_TAKEAWAY_PRINT_DEFAULT.getName()));
        }
        return false;
    }

    @Override
    public boolean checkInvoice(int i, int i2, String str) {
        // The third argument, the status, is ignored; only invoice method MT combined with type
        // ELEC_INVOICE returns true.
        return i == WaiMaiInvoiceMethodEnum.MT.getStatus() && i2 == InvoiceStatusEnum.ELEC_INVOICE.getCode().intValue();
    }

    void updateInvoiceStatus(OrderExtraInfo orderExtraInfo, OrderWaiMaiInvoiceInfo orderWaiMaiInvoiceInfo) {
        int invoiceMethod = orderWaiMaiInvoiceInfo.getInvoiceMethod();
        int type = orderWaiMaiInvoiceInfo.getType();
        String status = orderWaiMaiInvoiceInfo.getStatus();
        // Manual electronic invoices keep the printCount that resolveInvoiceStatus chose.
        if (type == InvoiceStatusEnum.ELEC_INVOICE_MANUAL.getCode().intValue()) {
            return;
        }
        // For MT electronic invoices printCount is overwritten: 2 when the status equals SUCCESS
        // or FAILURE, and 1 when it is empty or any other value. Every other method and type pair
        // leaves printCount unchanged.
        if (invoiceMethod == WaiMaiInvoiceMethodEnum.MT.getStatus() && type == InvoiceStatusEnum.ELEC_INVOICE.getCode().intValue()) {
            if (StringUtils.isEmpty(status)) {
                orderExtraInfo.printCount = 1;
            } else if (status.equals(com.sankuai.sjst.rms.ls.order.common.InvoiceStatusEnum.SUCCESS.getStatus()) || status.equals(com.sankuai.sjst.rms.ls.order.common.InvoiceStatusEnum.FAILURE.getStatus())) {
                orderExtraInfo.printCount = 2;
            } else {
                orderExtraInfo.printCount = 1;
            }
        }
    }

    /**
     * Returns true at the first retreated goods. A null detail or an empty list gives false, and a
     * null entry ends the scan with false, so retreated goods after it are not seen.
     */
    public boolean hasRetreatGoods(OrderWaiMaiDetail orderWaiMaiDetail) {
        if (orderWaiMaiDetail == null || CollectionUtils.isEmpty((Collection) orderWaiMaiDetail.getItemList())) {
            return false;
        }
        for (OrderWaiMaiGoods orderWaiMaiGoods : orderWaiMaiDetail.getItemList()) {
            if (orderWaiMaiGoods == null) {
                return false;
            }
            if (orderWaiMaiGoods.isRetreat()) {
                return true;
            }
        }
        return false;
    }
}
