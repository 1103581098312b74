/*
 * Bundles the order cards with one OrderCountInfo summary; Lombok supplies accessors, equals and
 * toString.
 */
package com.sankuai.sjst.rms.ls.order.index.client.vo.list;

import java.util.List;

import lombok.Data;

@Data
public class OrderCardListVO {

    /**
     * 订单列表的每个卡片
     */
    private List<OrderItemVO> orderItemVOS;

    /**
     * 订单统计
     */
    private OrderCountInfo orderCountInfo;
}
