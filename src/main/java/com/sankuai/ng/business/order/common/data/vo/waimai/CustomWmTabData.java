/*
 * Holds one page of custom takeaway orders for a tab. It carries count info, paging info, the row
 * list, and the order source. All fields are public with no logic.
 */
package com.sankuai.ng.business.order.common.data.vo.waimai;

import com.sankuai.ng.business.order.common.data.vo.common.CustomWmTabListVO;
import com.sankuai.ng.business.order.common.data.vo.common.OrderPageVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderSnapshotVO;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import java.util.List;

/**
 * 自建外卖TabVO
 */
public class CustomWmTabData {
    public OrderSnapshotVO countInfo;

    public OrderPageVO pageInfo;

    // 订单数据
    public List<CustomWmTabListVO> tabList;

    /**
     * Records which order source this tab's data belongs to.
     */
    public OrderSourceEnum orderSource;

}
