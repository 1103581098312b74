/*
 * Request body for the refund review order list: the constructor packs the search types and paging
 * into a nested RefundReviewReq held in req.
 */
package com.sankuai.ng.business.order.common.data.queryparams;

import com.sankuai.ng.common.annotation.Keep;

import java.util.Arrays;
import java.util.List;

@Keep
public class RefundReviewOrderDataReq {

    public RefundReviewReq req;

    public RefundReviewOrderDataReq(List<Integer> acceptOrderSearchTypeList, Integer pageNo, Integer pageSize) {
        RefundReviewReq req = new RefundReviewReq();
        req.acceptOrderSearchTypeList = acceptOrderSearchTypeList;
        // The sub-order status filter is fixed at 1 and 6 for every request built here.
        req.subBizOrderStatusList = Arrays.asList(1, 6);
        req.pageNo = pageNo;
        req.pageSize = pageSize;
        this.req = req;
    }

    @Keep
    public static class RefundReviewReq {
        public List<Integer> acceptOrderSearchTypeList;
        public List<Integer> subBizOrderStatusList;
        public Integer pageNo;
        public Integer pageSize;

    }
}
