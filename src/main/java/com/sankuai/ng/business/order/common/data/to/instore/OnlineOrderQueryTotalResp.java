/*
 * Aggregate statistics for an order query: one amount-and-count entry each for receivable,
 * discount, paid, income and original price.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * Description : 查询在线单聚合项
 */
@Keep
public class OnlineOrderQueryTotalResp implements Serializable {
    public OnlineOrderAggsResp receivableAmountStats;
    public OnlineOrderAggsResp discountStats;
    public OnlineOrderAggsResp payedAmountStats;
    public OnlineOrderAggsResp incomeStats;
    public OnlineOrderAggsResp originalPriceStats;
    /**
     * A plain int, unlike the other fields, which are OnlineOrderAggsResp entries.
     */
    public int customerCount;

}
