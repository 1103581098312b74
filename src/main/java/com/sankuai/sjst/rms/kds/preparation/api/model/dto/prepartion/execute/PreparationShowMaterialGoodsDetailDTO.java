/*
 * Extends the material goods detail with the item's quantity information for display during
 * preparation execution; Lombok generates accessors, and toString includes the parent's fields.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.execute;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.material.MaterialGoodsDetailDTO;
import lombok.Data;
import lombok.ToString;

/**
 * 备餐执行展示的物品列表
 */
@TypeDoc(
        description = "备餐执行展示的物品列表"
)
@ToString(callSuper = true)
@Data
public class PreparationShowMaterialGoodsDetailDTO extends MaterialGoodsDetailDTO {

    @FieldDoc(
            description = "数量信息"
    )
    private ItemNumInfoDTO itemNumInfo;

}
