/*
 * Carries paging criteria, a page number and page size, as a plain request body with
 * Lombok-generated accessors, equality and toString.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.TypeDoc;

import lombok.Data;

@Data
@Keep
@TypeDoc(description = "分页条件请求体")
public class WmPagingCriteriaParam {

    /**
     * Boxed, so null when left unset.
     */
    @FieldDoc(description = "页数")
    public Integer pageNo;

    @FieldDoc(description = "页大小")
    public Integer pageSize;
}
