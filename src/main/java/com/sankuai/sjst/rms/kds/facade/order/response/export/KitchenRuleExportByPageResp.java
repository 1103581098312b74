/*
 * Carries one page of exported report rows together with paging metadata as a serializable
 * response. Lombok generates accessors, a builder and both constructors. The service-catalog
 * annotations document each field, marking page number and page size as required and both totals
 * as optional.
 */
package com.sankuai.sjst.rms.kds.facade.order.response.export;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.export.ExportReportDataDetailDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@TypeDoc(
        category = TypeCategory.CLASS,
        description ="设备管理导出Resp",
        name="KitchenRuleExportByPageResp"
)
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class KitchenRuleExportByPageResp implements Serializable {

    /**
     * Rows for this page only; unlike the paging fields, no requiredness is declared for it in the
     * catalog docs.
     */
    @FieldDoc(
            description = "导出的数据列表"
    )
    public List<ExportReportDataDetailDTO> data;

    /**
     * 第几页
     */
    @FieldDoc(
            description = "第几页",
            requiredness = Requiredness.REQUIRED
    )
    public Integer pageNo;

    /**
     * 分页大小
     */
    @FieldDoc(
            description = "分页大小",
            requiredness = Requiredness.REQUIRED
    )
    public Integer pageSize;

    /**
     * 总记录数
     */
    @FieldDoc(
            description = "总记录数",
            requiredness = Requiredness.OPTIONAL
    )
    public Integer totalCount;

    /**
     * 总页数
     */
    @FieldDoc(
            description = "总页数",
            requiredness = Requiredness.OPTIONAL
    )
    public Integer totalPageCount;

}
