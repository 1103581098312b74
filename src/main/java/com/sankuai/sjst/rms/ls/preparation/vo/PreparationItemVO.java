/*
 * Carries one goods entry, either a dish or a material, for display in a category tree. It holds
 * the selection flag, identity, spec, current unit and category, plus the cost-card and
 * preparation flags. Lombok's @Data generates getters and setters for every field, the public ones
 * included. The no-arg constructor leaves all fields null.
 */
package com.sankuai.sjst.rms.ls.preparation.vo;

import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.enums.estimate.MaterialTypeEnum;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.scm.ScmMaterialUnitDetailDTO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>物品详情DTO</p>
 *
 */
@ThriftStruct
@TypeDoc(
        description = "<p>物品详情DTO</p>",
        authors = {"a1"},
        version = "null:ScmGoodsDetailDTO.java v1.0 2024-05-10 19:46 a1 Exp $"
)
@AllArgsConstructor
@NoArgsConstructor
@Data
public class PreparationItemVO {
    // The all-args constructor takes its parameters in field declaration order, starting here, so
    // reordering or inserting fields changes that constructor's signature for its callers.
    @FieldDoc(description = "物品类型：1 - 未选中，2 - 选中", name = "selected", type = MaterialTypeEnum.class)
    private Integer selected;

    @FieldDoc(description = "物品类型：1 - 菜品，2 - 物料", type = MaterialTypeEnum.class)
    private Integer goodsType;

    @FieldDoc(description = "物品ID", type = Integer.class)
    private Long goodsId;

    @FieldDoc(description = "物品名称", type = Integer.class)
    private String goodsName;

    @FieldDoc(description = "物品code")
    public String goodsCode;

    @FieldDoc(description = "物品规格", name = "goodsSpec", type = Integer.class)
    private String goodsSpec;

    @FieldDoc(description = "当前使用单位")
    public ScmMaterialUnitDetailDTO useUnit;

    // This category id is a String, while the tree node type stores its category id as a Long, so
    // matching the two needs a conversion.
    @FieldDoc(description = "物品分类id", name = "categoryId", type = Integer.class)
    private String categoryId;

    @FieldDoc(description = "分类名称", name = "categoryName", type = Integer.class)
    private String categoryName;

    @FieldDoc(description = "是否关联成本卡信息")
    public Boolean relateFoodBom;

    @FieldDoc(description = "是否是半成品")
    public Boolean relateProduceBom;


    @FieldDoc(description = "是否开启制作")
    public Boolean openPreparation;
}
