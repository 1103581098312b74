package com.sankuai.sjst.rms.kds.facade.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * A list request of the facades: the filter of type T and the page wanted (pageNo 1-based, as in
 * the KDS page DTOs).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(description = "分页请求")
public class PageRequest<T> implements Serializable {

    @FieldDoc(description = "页码，从1开始")
    private Integer pageNo;

    @FieldDoc(description = "每页条数")
    private Integer pageSize;

    @FieldDoc(description = "查询条件")
    private T condition;
}
