package com.sankuai.ng.waimai.sdk.api.bean.result;

import com.sankuai.ng.common.annotation.Keep;

import lombok.ToString;

/**
 * 订单聚合计数TO
 *
 */
@Keep
@ToString
public class OrderAggregateTO {
    /**
     *  待确认：1 待配送：2  待完单：3
     *  已完成：4 已取消：5 全部：6 退款中：7
     */
    public int status;
    /**
     * Number of orders in the bucket named by status.
     */
    public int count;
}
