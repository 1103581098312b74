package com.sankuai.sjst.rms.kds.facade.order.dto.export;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.rule.KitchenRuleExportDTO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 报表导出dto
 **/
@Data
@TypeDoc(
        name = "ExportReportDataDTO",
        description = "报表导出DTO",
        category = TypeCategory.CLASS
)
  
@AllArgsConstructor
@NoArgsConstructor
public class ExportReportDataDTO implements Serializable {

    /**
     * 导出的数据
     **/
    @FieldDoc(description = "导出的数据列表")
    public List<KitchenRuleExportDTO> exportDataDetailList;
    /**
     * 第几页
     **/
    @FieldDoc(description = "第几页", requiredness = Requiredness.REQUIRED)
    public Integer pageNo;
    /**
     * 分页大小
     **/
    @FieldDoc(description = "分页大小", requiredness = Requiredness.REQUIRED)
    public Integer pageSize;

    /**
     * 总记录数
     **/
    @FieldDoc(description = "总记录数", requiredness = Requiredness.OPTIONAL)
    public Integer totalCount;

    /**
     * 总页数
     **/
    @FieldDoc(description = "总页数", requiredness = Requiredness.OPTIONAL)
    public Integer totalPageCount;
}
