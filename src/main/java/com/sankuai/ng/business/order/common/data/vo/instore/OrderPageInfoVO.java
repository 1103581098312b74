/*
 * Public-field result for the order list page: tab list, paging data, a more-pages flag and a
 * snapshot of pay-method names and totals. showTabs defaults to true.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.ng.business.order.common.data.vo.common.InStoreTabListVO;
import com.sankuai.ng.business.order.common.data.vo.common.OrderPageVO;

import java.util.List;

/**
 * 封装主列表页所需的订单数据
 */
public class OrderPageInfoVO {
    public List<InStoreTabListVO> tabs;
    public OrderPageVO pageInfo;
    // 是否需要展示tab信息
    public boolean showTabs = true;
    public boolean hasMore;
    public OrderSnapshotVO payInfo;
}
