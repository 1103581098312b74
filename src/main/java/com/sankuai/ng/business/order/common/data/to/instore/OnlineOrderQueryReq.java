/*
 * Serializable request for one page of online orders, filtered by code lists, time fields, search
 * text and meal sections.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 查询在线单
 */
@Keep
public class OnlineOrderQueryReq implements Serializable {
    public int pageNo;
    public int pageSize;
    public int sort;
    public int sortField;
    public List<Integer> businessTypeList;
    public List<Integer> typeList;
    public long endTime;
    public long beginTime;
    public List<Integer> payTypeList;
    public List<Integer> unionTypeList;
    public List<String> nameList;
    public List<Integer> sourceList;
    public List<Integer> statusList;
    /**
     * A list of codes here, while OnlineOrderBase holds adjustType as a single int.
     */
    public List<Integer> adjustType;
    public List<Integer> invoiceTypeList;
    /**
     * A list of codes here, while OnlineOrderBase holds refundStatus as a single int.
     */
    public List<Integer> refundStatus;
    public List<Integer> cashierIdList;
    public String comment;
    public String searchText;
    // 搜索项。1、订单号 2、抹零单号 3、出餐号
    public int searchType;
    public int queryTimeType;
    public long startDate;
    public long endDate;

    /**
     * Each entry holds begin and end times as strings.
     */
    public List<OnlineMealSection> mealSectionList;
}
