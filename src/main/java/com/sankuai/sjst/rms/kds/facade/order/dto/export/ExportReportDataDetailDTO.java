/*
 * Serializable wrapper holding a single KitchenRuleExportDTO record, with Lombok generating
 * accessors, equals, hashCode, toString and both no-argument and all-argument constructors.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.export;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.rule.KitchenRuleExportDTO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 导出报表的值
 **/
@Data
@TypeDoc(
        name = "ExportReportDataDetailDTO",
        description = "导出平台数据详情DTO",
        category = TypeCategory.CLASS
)
  
@NoArgsConstructor
@AllArgsConstructor
public class ExportReportDataDetailDTO implements Serializable {

    /**
     * The field is public and also has generated accessors, and it stays null after the
     * no-argument constructor until it is set.
     */
    @FieldDoc(description = "item")
    public KitchenRuleExportDTO item;
}
