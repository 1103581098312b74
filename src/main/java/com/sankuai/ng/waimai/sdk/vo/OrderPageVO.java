/*
 * Holds one page of order summaries together with its paging counters, built through builders
 * whose methods carry a set prefix.
 */
package com.sankuai.ng.waimai.sdk.vo;

import io.reactivex.annotations.NonNull;
import lombok.Builder;
import lombok.ToString;

import java.util.List;

@SuppressWarnings("Duplicates")
@ToString
@Builder(builderClassName = "OrderPageVOBuilder", setterPrefix = "set")
public class OrderPageVO {
    @NonNull
    public PageVO page;
    @NonNull
    public List<OrderLiteVO> orders;

    /**
     * Paging numbers are plain ints that are not checked against the size of the orders list.
     */
    @Builder(builderClassName = "PageVOBuilder", setterPrefix = "set")
    @ToString
    public static class PageVO {
        public int pageNo;
        public int pageSize;
        public int totalCount;
        public int totalPageSize;
    }
}
