/*
 * Abstract generic base for paged searches, where a subclass fixes the criteria type C. Paging and
 * sorting start out as empty, non-null instances.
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
@TypeDoc(description = "分页请求体")
public abstract class WmPageableV2Req<C> {

    @FieldDoc(description = "分页条件")
    private WmPagingCriteriaTO paging = new WmPagingCriteriaTO();
    @FieldDoc(description = "排序条件")
    private List<WmSortingCriteriaTO> sorting = new LinkedList<>();
    @FieldDoc(description = "搜索条件")
    private C search;

}
