/*
 * One page of online orders with its paging counters and aggregate statistics; each order in
 * orderList may hold nested sub-orders.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 在线单列表响应
 */
@Keep
public class OnlineOrderQueryResp implements Serializable {
    public OnlineOrderQueryTotalResp statistics;
    public int total;
    public int pageNo;
    public int pageSize;
    public int totalPageCount;
    public List<OnlineOrder> orderList;
}
