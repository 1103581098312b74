package com.sankuai.sjst.rms.ls.preparation.req.open;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.kds.preparation.api.enums.estimate.MaterialTypeEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 查询营业中物品或菜品请求
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@FieldDoc(
        description = "查询营业中物品或菜品请求",
        name = "PreparationOpenBusinessQueryItemReq"
)
public class PreparationOpenBusinessQueryItemReq {

    /**
     * 物品类型：1 - 菜品，2 - 物料
     *
     * @see MaterialTypeEnum
     */
    @FieldDoc(
            description = "必填：物品类型：1 - 菜品，2 - 物料",
            name = "materialType",
            type = MaterialTypeEnum.class
    )
    private Integer materialType;

    /**
     * 关键字
     */
    @FieldDoc(
            description = "关键字",
            name = "keyWord",
            type = String.class
    )
    private String keyWord;

    /**
     * 分类ID
     */
    @FieldDoc(
            description = "分类ID",
            name = "categoryId",
            type = Long.class
    )
    private Long categoryId;

}
