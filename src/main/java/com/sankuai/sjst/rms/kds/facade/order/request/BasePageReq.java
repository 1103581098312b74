/*
 * Holds the page number and page size shared by paged requests; Lombok generates accessors,
 * equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

import java.io.Serializable;

@Data
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "分页请求公共对象",
        name = "BasePageReq"
)
public class BasePageReq implements Serializable {

    /**
     * Counts from 1, so the first page is 1, not 0; it stays null when the caller does not set it.
     */
    @FieldDoc(
            description = "页码,从1开始",
            name = "pageNo",
            type = Integer.class
    )
    private Integer pageNo;

    @FieldDoc(
            description = "页大小",
            name = "pageSize",
            type = Integer.class
    )
    private Integer pageSize;
}
