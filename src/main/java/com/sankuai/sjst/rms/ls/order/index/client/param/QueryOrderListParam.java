/*
 * Carries the filter, paging and sort criteria for an order list query. Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.ls.order.index.client.param;

import java.util.List;

import lombok.Data;

/**
 * Wrapper-typed filters default to null, while pageSize, orderSort, pageNo and asc are primitives
 * that default to 0 and false, so a paging value that was never set reads as 0.
 */
@Data
public class QueryOrderListParam {

    /**
     * 订单结账状态
     */
    private Integer checkoutStatus;
    /**
     * 订单渠道
     */
    private Integer orderChannel;
    /**
     * 搜索文字类型
     */
    private Integer searchTextType;
    /**
     * 订单状态
     */
    private Integer orderStatus;
    /**
     * 订单来源
     */
    private Integer orderSource;
    /**
     * 实收渠道
     */
    private List<Integer> payTypeList;
    /**
     * 订单时间开始时间
     */
    private Long beginTime;
    /**
     * 订单时间结束时间
     */
    private Long endTime;
    /**
     * 搜索文字，配合搜索文字类型
     */
    private String searchText;

    /**
     * 查询时间类型
     */
    private Integer queryTimeType;
    /**
     * 收银员Id
     */
    private List<Long> cashier;
    /**
     * 预约备餐时间开始
     */
    private Long bookStartTime;
    /**
     * 预约备餐时间结束
     */
    private Long bookEndTime;
    /**
     * 机器id
     */
    private Long deviceId;

    private List<Integer> adjustTypeList;

    /**
     * 一页显示数据量
     */
    private int pageSize;
    /**
     * 排序方式
     */
    private int orderSort;

    /**
     * 第几页
     */
    private int pageNo;

    /**
     * 是否为正序排序 true:正序  false：倒序
     */
    private boolean asc;

    /**
     * Strips leading and trailing whitespace from searchText in place and leaves null as null. The
     * generated setter does not trim, so callers must invoke this, and an all-blank text becomes
     * empty.
     */
    public void trim() {
        if (searchText != null) {
            this.searchText = searchText.trim();
        }
    }
}
