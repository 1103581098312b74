/*
 * Paging request body whose page number and page size start at 1 and 10 when a caller sets
 * neither. Both are boxed, so a setter can still make them null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm.criteria;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.Data;

@TypeDoc(description = "分页条件请求体")
@Data
public class WmPagingCriteriaTO {

    private static final int DEFAULT_PAGE_NO = 1;

    private static final int DEFAULT_PAGE_SIZE = 10;

    @FieldDoc(description = "页数")
    private Integer pageNo = DEFAULT_PAGE_NO;

    @FieldDoc(description = "页大小")
    private Integer pageSize = DEFAULT_PAGE_SIZE;

}
