/*
 * Turns one sub-order's OrderBase into a list row linked back to its main order row. Id, number,
 * status label and amount come from the sub-order. The pay summary and payment exception flag come
 * from the parent detail, so every sub-order row shows the same values for them. The row name is
 * built from the main row's order name.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.account;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.common.OrderListVO;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

final class SubOrderMapper implements Function {

    public static Function of(final OrderListVO mainOrder,final OrderInStoreDetail inStoreDetail) {
        return new SubOrderMapper(mainOrder,inStoreDetail);
    }

    private SubOrderMapper(final OrderListVO mainOrder,final OrderInStoreDetail inStoreDetail) {
        this.mainOrder = mainOrder;
        this.detail = inStoreDetail;
    }

    @Override
    public Object apply(final Object t) {
        OrderBase item = (OrderBase) t;
        OrderListVO subOrderVO = new OrderListVO();
        subOrderVO.mOrderId = item.getOrderId();

        // An empty pickup number shows as "-", so a row reads "- " followed by the main order name
        // shortened to width 12 by abbreviateWidthDefault.
        String pickupNo = StringUtils.isEmpty(item.getPickupNo()) ? "-" : item.getPickupNo();
        String abbreviatedName = StringUtils.abbreviateWidthDefault(this.mainOrder.getOrderName(), ITEM_NAME_LENGTH_FOR_SUB_ORDER, true);
        subOrderVO.setOrderName(pickupNo + " " + abbreviatedName);

        subOrderVO.mNo = OrderFormatUtils.formatOrderTailNo(item.getOrderNo(), true);
        subOrderVO.setPayMethod(OrderFormatUtils.formatPayTypeSummary(this.detail.getPays(), true));
        subOrderVO.isPayException = this.detail.isPayException();
        subOrderVO.mStatus = "子单";
        // Settled sub-orders show the paid amount alone; any other status shows the receivable
        // amount inside the customer-payable template.
        String amountString = item.getStatus() == OrderStatusEnum.SETTLED ?
                MoneyUtils.formatYuanBoxed(item.getPayed()) : MoneyUtils.formatYuanBoxed(item.getReceivable());
        subOrderVO.mPrice = OrderFormatUtils.formatString(item.getStatus() == OrderStatusEnum.SETTLED
                ? AMOUNT_DETAIL_FORMAT : ORDER_AMOUNT_DETAIL_FORMAT, amountString);

        // The source icon is added only when the order source is present.
        if (item.getSource() != null) {
            subOrderVO.getDrawIconTypes().add(item.getSource().getSource());
        }

        subOrderVO.setMainOrder(mainOrder);
        // Every row this mapper creates gets type 1, along with the main-order link set above.
        subOrderVO.type = 1;
        return subOrderVO;
    }

    private static final String AMOUNT_DETAIL_FORMAT = "%s";
    private static final String ORDER_AMOUNT_DETAIL_FORMAT = "顾客应付：%s";

    // 子单名称截取长度
    private static final int ITEM_NAME_LENGTH_FOR_SUB_ORDER = 12;
    private final OrderListVO mainOrder;
    private final OrderInStoreDetail detail;
}
