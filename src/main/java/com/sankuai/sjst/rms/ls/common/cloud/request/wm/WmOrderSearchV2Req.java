/*
 * Search request that bundles paging, sorting and V2 query criteria. Each one starts as an empty
 * instance, so its getter returns non-null until a setter replaces it.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.common.cloud.request.wm.criteria.WmPagingCriteriaTO;
import com.sankuai.sjst.rms.ls.common.cloud.request.wm.criteria.WmSortingCriteriaTO;

import java.util.LinkedList;
import java.util.List;

import lombok.Data;

@Data
@TypeDoc(description = "外卖订单搜索请求V2")
public class WmOrderSearchV2Req {
    @FieldDoc(description = "分页条件")
    private WmPagingCriteriaTO paging = new WmPagingCriteriaTO();
    @FieldDoc(description = "排序条件")
    private List<WmSortingCriteriaTO> sorting = new LinkedList<>();
    @FieldDoc(description = "搜索条件")
    private WmOrderQueryCriteriaV2TO search = new WmOrderQueryCriteriaV2TO();
}
