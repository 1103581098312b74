/*
 * Builds a coupon settlement lookup from a map of trade number to coupon platform. Each entry
 * becomes one query that pairs the numeric trade number with its platform, and the request carries
 * the list of these queries.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.beust.jcommander.internal.Lists;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.collections.MapUtils;

/**
 * 券结算信息查询请求
 */

@Data
@AllArgsConstructor
@NoArgsConstructor
public class QueryCouponSettleInfoReq {

    private List<CounponSettleInfoQuery> settleQuery;

    /**
     * 由 交易单号 -> 券平台 的映射构造查询
     */
    public QueryCouponSettleInfoReq(Map<String, String> platformTradeNoMap) {
        // A null or empty map gives an empty, non-null query list, not null.
        if (MapUtils.isEmpty(platformTradeNoMap)) {
            this.settleQuery = Lists.newArrayList();
            return;
        }
        QueryCouponSettleInfoReq queryCouponSettleInfoReq = new QueryCouponSettleInfoReq();
        List<CounponSettleInfoQuery> settleQueryList = Lists.newArrayList();
        for (String tradeNo : platformTradeNoMap.keySet()) {
            CounponSettleInfoQuery query = new CounponSettleInfoQuery();
            // Keys must be decimal strings in long range, or Long.parseLong throws
            // NumberFormatException; for example "123" becomes 123L.
            query.setTradeNo(Long.parseLong(tradeNo));
            query.setCouponPlatform(platformTradeNoMap.get(tradeNo));
            settleQueryList.add(query);
        }
        this.settleQuery = settleQueryList;
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public class CounponSettleInfoQuery {
        /**
         * 券平台名称
         */
        public String couponPlatform;

        /**
         * 交易单号
         */
        public Long tradeNo;
    }

}
