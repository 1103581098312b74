/*
 * Holds one page of delivery orders for a tab. It carries count info, paging info, and the row
 * list. All fields are public with no logic.
 */
package com.sankuai.ng.business.order.common.data.vo.waimai;

import com.sankuai.ng.business.order.common.data.vo.common.MTGroupDeliveryTabListVO;
import com.sankuai.ng.business.order.common.data.vo.common.OrderPageVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderSnapshotVO;

import java.util.List;

public class MTGroupDeliveryTabData {
    public OrderSnapshotVO countInfo;

    public OrderPageVO pageInfo;

    // 订单数据
    public List<MTGroupDeliveryTabListVO> deliveryTabList;

}
