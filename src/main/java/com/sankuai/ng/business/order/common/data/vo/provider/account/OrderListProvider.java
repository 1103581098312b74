/*
 * Builds the list row for an on-account order: it starts from the in-store list row, replaces the
 * pay-method summary, marks the time type as PLACED, then adds one row per sub-order.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.account;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.common.OrderListVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.ProviderFactory;
import com.sankuai.ng.business.order.common.data.vo.provider.instore.OrderInStoreListProvider;
import com.sankuai.ng.business.order.constants.enums.OrderTimeTypeEnum;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.commonutils.CollectionUtils;

public class OrderListProvider implements DetailConverter<OrderInStoreDetail, OrderListVO> {
    @Override
    public OrderListVO convert(OrderInStoreDetail detail) {
        OrderListVO orderListVO = ProviderFactory.getInstance(OrderInStoreListProvider.class).convert(detail);
        orderListVO.setPayMethod(OrderFormatUtils.formatPayTypeSummary(detail.getPays(), true));
        orderListVO.setTimeType(OrderTimeTypeEnum.PLACED);

        // Sub-order rows are built only when sub-orders exist; otherwise subOrders is not assigned
        // here.
        if (!CollectionUtils.isEmpty(detail.getSubOrders())) {
            // Each SubOrder is first reduced to its OrderBase, the type SubOrderMapper casts to,
            // so the two map steps must stay in this order.
            orderListVO.subOrders = Stream.ofNullable(detail.getSubOrders())
                    .map(SubOrderBaseMapper.getInstance())
                    .map(SubOrderMapper.of(orderListVO,detail))
                    .toList();
        }
        return orderListVO;
    }

}
