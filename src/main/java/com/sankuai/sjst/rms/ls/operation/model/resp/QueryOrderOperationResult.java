/*
 * Pairs one page of order operation records with its paging object; unlike the other responses
 * here it has no status field.
 */
package com.sankuai.sjst.rms.ls.operation.model.resp;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.ls.common.cloud.response.PageTO;
import com.sankuai.sjst.rms.ls.operation.model.to.OrderOperationTO;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class QueryOrderOperationResult {
    public List<OrderOperationTO> data;

    @FieldDoc(description = "分页对象")
    public PageTO page;
}
