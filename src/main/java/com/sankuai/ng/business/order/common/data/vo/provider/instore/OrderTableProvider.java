/*
 * Turns the refund payments of an in-store order into OrderInfoVO rows. Pays of type REFUND are
 * taken from the current shown pay list, filtered by isRefundRecord and grouped by a description
 * key. Each non-empty group then becomes one row through RefundInfoFunction, which calls back into
 * formatPayAmount.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import android.text.TextUtils;

import com.google.common.collect.Lists;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderInfoVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.utils.AdjustOrderUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import java.util.List;

public class OrderTableProvider implements DetailConverter<OrderInStoreDetail, List<OrderInfoVO>> {

    @Override
    public List<OrderInfoVO> convert(final OrderInStoreDetail detail) {
        List<OrderPay> refundPays = filterPaysByType(detail, OrderPayTypeEnum.REFUND);
        // No pay list or no refund pays gives null rather than an empty list, so callers must
        // check for null.
        if (CollectionUtils.isEmpty(refundPays)) {
            return null;
        }

        // groupBy keeps pays with equal keys together, so one row may stand for several pays; the
        // key also depends on whether the order source is THIRD_APPLET.
        return com.annimon.stream.Stream.of(Lists.newLinkedList(refundPays))
                .filter(RefundRecordPredicate.create(this, detail))
                .groupBy((OrderPay order) -> describeRefund(order, detail.getBase().getSource() == OrderSourceEnum.THIRD_APPLET))
                .filter(NonEmptyEntryPredicate.getInstance())
                .map(RefundInfoFunction.create(this, detail)).toList();
    }

    /**
     * Sums getPayed over the list, formats the sum as yuan, applies the adjust sign, then appends
     * the show name in brackets. For example, payed values 1000 and 500 with show name X give the
     * formatted 1500 followed by (X). A null list sums to 0.
     */
    final String formatPayAmount(List<OrderPay> todoPayList, String showName, boolean isAdjustNegativeOrder) {
        long moneyAmout = com.annimon.stream.Stream.ofNullable(todoPayList).mapToLong(PayedAmountFunction.getInstance()).sum();
        String formatAmountText = AdjustOrderUtils.signAdjust(MoneyUtils.formatYuanBoxed(moneyAmout), isAdjustNegativeOrder);
        if (!StringUtils.isEmpty(showName)) {
            String combineText = "%1$s(%2$s)";
            formatAmountText = String.format(combineText, formatAmountText, showName);
        }
        return formatAmountText;
    }

    private String describeRefund(OrderPay pay, boolean isThirdApplet) {
        // A third-applet pay without a refund number is keyed by its toString instead of by an
        // empty refund number.
        if (isThirdApplet && TextUtils.isEmpty(pay.getRefundNo())) {
            return pay.toString();
        } else if (PayHelper.isGroupType(pay.getPayType()) || PayHelper.isWaimaiType(pay.getPayType())) {
            return new StringBuffer()
                    .append("refundNo:").append(pay.getRefundNo())
                    .append("reason:").append(pay.getReason())
                    .append("staff:").append(pay.getOperatorName())
                    .append("status:").append(pay.getStatus())
                    .toString();
        }
        // All other pays are grouped by refund number alone.
        return pay.getRefundNo();
    }

    boolean isRefundRecord(OrderPay pay, OrderSourceEnum orderSource) {
        return pay != null && orderSource != null
                && (!TextUtils.isEmpty(pay.getRefundNo())
                || orderSource == OrderSourceEnum.THIRD_APPLET);
    }

    private List<OrderPay> filterPaysByType(OrderInStoreDetail detail, final OrderPayTypeEnum payType) {
        if (detail == null || CollectionUtils.isEmpty(detail.getCurrentShowPayList())) {
            return null;
        }
        return com.google.common.collect.FluentIterable.from(detail.getCurrentShowPayList()).filter(PayTypePredicate.create(payType)).toList();
    }
}
