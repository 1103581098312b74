/*
 * Bundles one order search request: paging, a list of sorting criteria and the V2 filter set, with
 * Lombok @Data adding accessors beside the public fields.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;

import java.util.List;

import lombok.Data;

/**
 * 订单搜索V2入参
 */
@Data
@Keep
public class WmOrderSearchV2Param {

    @FieldDoc(description = "分页条件")
    public WmPagingCriteriaParam paging;

    @FieldDoc(description = "排序条件")
    public List<WmSortingCriteriaParam> sorting;

    @FieldDoc(description = "搜索条件")
    public WmOrderQueryCriteriaV2Param search;
}
