/*
 * Returns a sales estimate over Thrift: per-item sales in sales, alongside the first-level
 * category list in cateDTOList.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.estimate;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

@Data
@ToString(callSuper = true)
@ThriftStruct
@NoArgsConstructor
@TypeDoc(
        description = "销量预估结果"
)
public class SaleEstimateDTO {

    /**
     * Thrift ids here start at 3; keep 3 and 4 unchanged so existing peers still decode these
     * fields.
     */
    @FieldDoc(
            description = "物品销量",
            name = "sales"
    )
    @ThriftField(3)
    public List<ItemSaleEstimateDTO> sales;

    @FieldDoc(
            description = "一级分类列表",
            name = "cateDTOList"
    )
    @ThriftField(4)
    public List<MaterialCategoryLevelOneDTO> cateDTOList;
}
