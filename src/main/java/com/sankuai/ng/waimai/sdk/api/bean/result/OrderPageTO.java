/*
 * One page of order summaries. Gson maps the JSON key "items" to orders, and page holds the paging
 * counters.
 */
package com.sankuai.ng.waimai.sdk.api.bean.result;

import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

import lombok.ToString;

/**
 * 订单列表TO
 *
 */
@Keep
@ToString
public class OrderPageTO {

    public PageTO page;

    /**
     * 分页之后的订单列表
     */
    @SerializedName("items")
    public List<OrderLiteTO> orders;

    /**
     * Plain int counters, so any key missing from the payload reads as 0.
     */
    @Keep
    @ToString
    public static class PageTO{
        public int pageNo;
        public int pageSize;
        public int totalCount;
        public int totalPageSize;
    }
}
