/*
 * Renders one refund group, a description key mapped to its OrderPay list, as an OrderInfoVO row.
 * The first pay supplies the operator, show name, status, manual flag, reason, times and numbers.
 * The amount covers the whole list through OrderTableProvider.formatPayAmount.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderInfoVO;
import com.sankuai.ng.business.order.utils.AdjustOrderUtils;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;

import java.util.List;
import java.util.Map;

final class RefundInfoFunction implements com.annimon.stream.function.Function {
    private final OrderTableProvider provider;
    private final OrderInStoreDetail detail;

    private RefundInfoFunction(OrderTableProvider provider, OrderInStoreDetail detail) {
        this.provider = provider;
        this.detail = detail;
    }

    public static com.annimon.stream.function.Function create(OrderTableProvider provider, OrderInStoreDetail detail) {
        return new RefundInfoFunction(provider, detail);
    }

    @Override
    public Object apply(Object o) {
        Map.Entry<String, List<OrderPay>> entry = (Map.Entry<String, List<OrderPay>>) o;
        OrderInfoVO vo = new OrderInfoVO();
        // Index 0 exists because NonEmptyEntryPredicate runs before this mapping and drops empty
        // groups.
        OrderPay orderPay = entry.getValue().get(0);
        vo.title = OrderFormatUtils.formatNameWithSuffix(orderPay.getOperatorName(), OrderFormatUtils.getCashierNameOrEmpty(orderPay.getOperator()));
        // The sign comes from the adjust type of the order base shown in base info, so a negative
        // adjust order shows a signed amount.
        vo.subtitle = provider.formatPayAmount(entry.getValue(), orderPay.getPayTypeShowName(), AdjustOrderUtils.isNegative(detail.getOrderBaseShowInBaseInfo().getAdjustType()));
        // A CANCEL status is shown with a fixed label; any other status shows its own name.
        vo.tableName = orderPay.getStatus() == OrderPayStatusEnum.CANCEL ? "退款成功" : orderPay.getStatus().getName();
        vo.legacyName = orderPay.isManual() ? "人工确认退款" : "系统退款";
        vo.orderType = orderPay.getReason();
        // shopName holds the created time and payType holds the modify time, both in yyyy/MM/dd
        // HH:mm.
        vo.shopName = DateUtils.formatDateByPattern(orderPay.getCreatedTime(), "yyyy/MM/dd HH:mm");
        vo.payType = DateUtils.formatDateByPattern(orderPay.getModifyTime(), "yyyy/MM/dd HH:mm");
        // Falls back to the trade number when the pay has no refund number.
        vo.remark = StringUtils.isEmpty(orderPay.getRefundNo()) ? orderPay.getTradeNo() : orderPay.getRefundNo();
        return vo;
    }
}
