/*
 * Copies the order id and version, plus the order number taken from the base, into a part-refund
 * view. from and from.getBase() must be non-null, since neither is checked.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderChargePartBackVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;

public class InStorePartBackProvider implements DetailConverter<OrderInStoreDetail, OrderChargePartBackVO> {
    @Override
    public OrderChargePartBackVO convert(OrderInStoreDetail from) {
        OrderChargePartBackVO orderChargePartBackVO = new OrderChargePartBackVO();
        orderChargePartBackVO.orderId = from.getOrderId();
        orderChargePartBackVO.orderVersion = from.getOrderVersion();
        orderChargePartBackVO.orderNo = from.getBase().getOrderNo();
        return orderChargePartBackVO;
    }
}
