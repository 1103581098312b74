/*
 * Wraps the refund-review order list that the cache stores per tab.
 */
package com.sankuai.ng.business.order.common.data.to.common;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class RefundReviewOrderDataResp {

    public List<RefundReviewOrder> orderList;
}
