package com.sankuai.ng.business.order.common.data.to.refundorder.waimai;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * One page of takeout refund orders with the paging data and the totals (order count and refund
 * amount in cents) over the whole query.
 */
@Keep
public class WmRefundOrderListResp {
    private long pageNo;
    private int pageSize;
    private int totalPageCount;
    private long total;
    private long totalAmount;
    private List<WmRefundOrderDetail> refundOrderList;

    public long getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public long getTotal() {
        return total;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public List<WmRefundOrderDetail> getRefundOrderList() {
        return refundOrderList;
    }
}
