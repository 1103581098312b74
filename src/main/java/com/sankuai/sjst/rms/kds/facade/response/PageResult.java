package com.sankuai.sjst.rms.kds.facade.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list answer, as the facades' examples show it: {"models": [...], "count": 12}.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(description = "分页结果")
public class PageResult<T> implements Serializable {

    @FieldDoc(description = "本页数据")
    private List<T> models;

    @FieldDoc(description = "总条数")
    private Integer count;
}
