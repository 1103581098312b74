/*
 * Response body with a Status, paging counters and one page of CertifyCouponVO coupons.
 */
package com.sankuai.ng.member.bean.result;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.member.vo.CertifyCouponVO;

import java.util.List;

@Keep
public class QueryUserCouponResp {
    public Status status;
    public PageInfo page;
    /**
     * Private nested type, so code outside this class can read page but cannot name its type.
     */
    private static class PageInfo {
        public int pageNo;
        public int pageSize;
        public int totalCount;
        public int totalPageCount;
    }
    public List<CertifyCouponVO> coupons;
}
