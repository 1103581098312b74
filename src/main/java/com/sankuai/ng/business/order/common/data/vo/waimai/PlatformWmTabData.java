/*
 * Holds one page of platform takeaway orders for a tab. It carries count info, paging info, and
 * the row list. All fields are public with no logic.
 */
package com.sankuai.ng.business.order.common.data.vo.waimai;

import com.sankuai.ng.business.order.common.data.vo.common.OrderPageVO;
import com.sankuai.ng.business.order.common.data.vo.common.PlatformWmTabListVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderSnapshotVO;

import java.util.List;

public class PlatformWmTabData {
    public OrderSnapshotVO countInfo;

    public OrderPageVO pageInfo;

    // 订单数据
    public List<PlatformWmTabListVO> platformTabList;
}
