/*
 * Turns a list of in-store online orders into list-row view objects, with each order's sub-orders
 * nested under their main row. convert drops null orders and orders without an orderBase. It hands
 * each remaining order to toOrderListVO, which builds the main row with buildOrderListVO and then
 * builds one row per sub-order with toSubOrderListVO. Sub-order rows take their name and
 * pay-exception flag from the finished main row and keep a link back to it. Building any row also
 * overwrites the order's payList with only its nonzero-paid entries, so the input objects change.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.order.common.data.queryparams.OrderInStoreQueryParams;
import com.sankuai.ng.business.order.common.data.to.instore.OnlineOrder;
import com.sankuai.ng.business.order.common.data.to.instore.OnlineOrderBase;
import com.sankuai.ng.business.order.common.data.vo.common.OrderListVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.ng.consants.enums.ManualOrderEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderRefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OnlineOrderListVOProvider implements DetailConverter<List<OnlineOrder>, List<OrderListVO>> {

    @Override
    public List<OrderListVO> convert(List<OnlineOrder> onlineOrders) {
        // Empty input returns Collections.emptyList(), which is immutable, so callers must not add
        // to the result.
        if (CollectionUtils.isEmpty(onlineOrders)) {
            return Collections.emptyList();
        }
        List<OrderListVO> res = new ArrayList<>();
        for (OnlineOrder onlineOrder : onlineOrders) {
            // Skipped orders leave no placeholder, so the result can be shorter than the input.
            if (onlineOrder == null || onlineOrder.orderBase == null) {
                continue;
            }
            res.add(toOrderListVO(onlineOrder));
        }
        return res;
    }

    // 转换为主订单
    private OrderListVO toOrderListVO(OnlineOrder onlineOrder) {
        // type is 0 for an order without sub-orders and is changed to 4 below when it has any;
        // sub-order rows get 1.
        OrderListVO orderVO = buildOrderListVO(onlineOrder);
        orderVO.type = 0;
        List<OnlineOrder> subOnlineOrders = onlineOrder.subOrderList;
        if (CollectionUtils.isEmpty(subOnlineOrders)) {
            return orderVO;
        }
        // Sub-order rows are built only after the main row is complete, because toSubOrderListVO
        // reads the main row's name and pay-exception flag.
        orderVO.subOrders = new ArrayList<>();
        orderVO.setExpandable(true);
        orderVO.type = 4;
        for (OnlineOrder subOrder : subOnlineOrders) {
            if (subOrder == null || subOrder.orderBase == null) {
                continue;
            }
            orderVO.subOrders.add(toSubOrderListVO(subOrder, orderVO));
        }
        // The count is the raw list size, so null entries skipped above still count; three entries
        // with one null give a count of 3 but only two subOrders.
        orderVO.setSubOrderCount(subOnlineOrders.size());
        return orderVO;
    }

    // 转换子订单
    private OrderListVO toSubOrderListVO(OnlineOrder subOrder, OrderListVO mainListVO) {
        OrderListVO subOrderListVO = buildOrderListVO(subOrder);
        subOrderListVO.type = 1;
        // 子单名称：子单取餐号 + 主订单名称
        String pickupNoDisplay = StringUtils.abbreviateWidthDefault(describePickupNo(subOrder.orderBase),
                12, true);
        subOrderListVO.setOrderName(pickupNoDisplay + " " + StringUtils.abbreviateWidthDefault(mainListVO.getOrderName(), 12, true));
        // 不显示任何Icon，如果有来源，就展示来源
        subOrderListVO.getDrawIconTypes().clear();
        if (subOrder.orderBase.source != 0) {
            subOrderListVO.getDrawIconTypes().add(subOrder.orderBase.source);
        }

        // Overwrites the flag computed from the sub-order's own orderBase with the main order's
        // value.
        subOrderListVO.isPayException = mainListVO.isPayException;
        subOrderListVO.mStatus = "子单";
        // Replaces the tail number set in buildOrderListVO with one from the raw orderNo, without
        // the "--" fallback that main rows get.
        subOrderListVO.mNo = OrderFormatUtils.formatOrderTailNo(subOrder.orderBase.orderNo, true);
        // 关联主订单
        subOrderListVO.setMainOrder(mainListVO);
        return subOrderListVO;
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

    private OrderListVO buildOrderListVO(OnlineOrder onlineOrder) {
        OrderListVO orderListVO = new OrderListVO();
        orderListVO.isOnlineOrder = true;
        // businessTime is a date string parsed with the pattern yyyy/MM/dd, and the same string is
        // kept for display further down with a "--" fallback.
        orderListVO.setmOrderBusinessTime(DateUtils.parseToMillis(onlineOrder.orderBase.businessTime,
                DateUtils.createFormat("yyyy/MM/dd")));
        orderListVO.setmOrderPlaceTime(onlineOrder.orderBase.orderTime);
        orderListVO.setHasInvoice(onlineOrder.orderBase.hasInvoice != 0);
        orderListVO.setmOrderCheckoutTime(onlineOrder.orderBase.checkoutTime);
        // Writes the filtered list back into the order, so the caller's payList loses zero-paid
        // entries. This must happen before formatOnlinePayTypes reads payList below.
        if (!CollectionUtils.isEmpty(onlineOrder.payList)) {
            onlineOrder.payList = Stream.of(onlineOrder.payList).filter(PayedOrderPayPredicate.getInstance()).toList();
        }

        orderListVO.setOrderName(describePickupNo(onlineOrder.orderBase));
        orderListVO.setOrderIcons(OrderFormatUtils.getOrderTagCodes(onlineOrder));
        orderListVO.mOrderId = onlineOrder.orderBase.localId;
        orderListVO.mNo = OrderFormatUtils.formatOrderTailNo(StringUtils.isEmpty(onlineOrder.orderBase.orderNo) ? "--" : onlineOrder.orderBase.orderNo, true);
        orderListVO.setAdjustType(AdjustTypeEnum.fromValue(onlineOrder.orderBase.adjustType));

        // A settled order shows its paid amount as is, and any other status shows the receivable
        // amount prefixed with "顾客应付：".
        String price = MoneyUtils.formatYuanBoxed(onlineOrder.orderBase.status == OrderStatusEnum.SETTLED.getStatus() ?
                onlineOrder.orderBase.payed : onlineOrder.orderBase.receivable);
        orderListVO.mPrice = String.format(onlineOrder.orderBase.status == OrderStatusEnum.SETTLED.getStatus() ? "%s" : "顾客应付：%s", price);
        orderListVO.isPayException = onlineOrder.orderBase.haveAbnormalPay == 1;
        orderListVO.setBusinessDate(!StringUtils.isEmpty(onlineOrder.orderBase.businessTime) ? onlineOrder.orderBase.businessTime : "--");
        orderListVO.setPlaceTime(DateUtils.formatMillis(onlineOrder.orderBase.orderTime, "MM/dd HH:mm"));
        orderListVO.setCheckoutTime(DateUtils.formatMillis(onlineOrder.orderBase.checkoutTime, "MM/dd HH:mm"));
        // Read from the shared query-params singleton, so each row carries whatever time type is
        // set when convert runs.
        orderListVO.timeType = OrderInStoreQueryParams.getInstance().getTimeType();

        // 支付方式
        orderListVO.setPayMethod(OrderFormatUtils.formatOnlinePayTypes(onlineOrder.payList));
        orderListVO.mStatus = OrderStatusEnum.getName(onlineOrder.orderBase.status);
        orderListVO.setAdjustType(AdjustTypeEnum.fromValue(onlineOrder.orderBase.adjustType));
        orderListVO.manualOrderEnum = ManualOrderEnum.fromValue(onlineOrder.orderBase.manualOrder);
        // 退款标签
        if (OrderStatusEnum.SETTLED.getStatus() == onlineOrder.orderBase.status
                && onlineOrder.orderBase.isPartRefund) {
            orderListVO.setRefundStatus("部分退");
            orderListVO.setRefundStatusColor(-13331738);
            orderListVO.setRefundStatusBG(2000);
        }
        if (OrderStatusEnum.ORDERED.getStatus() == onlineOrder.orderBase.status
                && OrderRefundStatusEnum.REFUND_FAIL.getStatus() == onlineOrder.orderBase.refundStatus) {
            orderListVO.setRefundStatus("退单失败");
            orderListVO.setRefundStatusColor(-3789523);
            orderListVO.setRefundStatusBG(2100);
        }
        return orderListVO;
    }
}
