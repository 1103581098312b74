package com.sankuai.ng.business.order.common.data.to.refundorder.waimai;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * Query for one page of takeout refund orders: channel sources, refund statuses, time window and
 * time type, an optional search text with its search type, paging and sorting (sort 1 descending,
 * 2 ascending).
 */
@Keep
public class WmRefundOrderListReq {
    private List<Integer> sourceList;
    private List<Integer> statusList;
    private long beginTime;
    private long endTime;
    private int queryTimeType;
    private String searchText;
    private int searchType;
    private int pageNo;
    private int pageSize;
    private int sortField;
    private int sort;

    public void setSourceList(List<Integer> sourceList) {
        this.sourceList = sourceList;
    }

    public void setStatusList(List<Integer> statusList) {
        this.statusList = statusList;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setQueryTimeType(int queryTimeType) {
        this.queryTimeType = queryTimeType;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSortField(int sortField) {
        this.sortField = sortField;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
