/*
 * Holds paging figures (total count, page size and current page number) as a plain data object,
 * with Lombok generating accessors, equality, both constructors and a builder.
 */
package com.sankuai.sjst.rms.ls.trade.model.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class CommonPageTO {
    @FieldDoc(description = "数量合计")
    public Integer totalCount;
    @FieldDoc(description = "分页大小")
    public Integer pageSize;
    @FieldDoc(description = "当前页码", example = "1")
    public Integer pageNo;
}
