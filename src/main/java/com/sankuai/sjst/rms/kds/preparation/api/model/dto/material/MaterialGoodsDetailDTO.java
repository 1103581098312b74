/*
 * Carries one goods item's details over Thrift: its type and id, supply-chain code, name, spec and
 * category, three unit descriptions, stock amount, flags and search codes. Lombok generates
 * accessors, equality over every field and an all-arguments constructor whose parameters follow
 * field declaration order, so reordering fields changes that constructor's signature.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.material;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.enums.estimate.MaterialTypeEnum;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.scm.ScmMaterialUnitDetailDTO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * <p>物品详情DTO</p>
 */
@ThriftStruct
@TypeDoc(
        description = "<p>物品详情DTO</p>"
)
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString(callSuper = true)
@EqualsAndHashCode
public class MaterialGoodsDetailDTO {

    /**
     * The Thrift ids 1 to 16 identify each field on the wire, so renumbering or reusing one breaks
     * peers. goodsType holds the numeric code from MaterialTypeEnum (1 for a dish, 2 for a
     * material) as a plain Integer, not the enum itself.
     */
    @ThriftField(1)
    @FieldDoc(
            description = "物品类型：1 - 菜品，2 - 物料",
            type = MaterialTypeEnum.class
    )
    public Integer goodsType;

    @ThriftField(2)
    @FieldDoc(
            description = "物品id"
    )
    public Long goodsId;

    @ThriftField(3)
    @FieldDoc(
            description = "供应链物品Code"
    )
    public String goodsCode;

    @ThriftField(4)
    @FieldDoc(
            description = "供应链物品名称"
    )
    public String goodsName;

    @ThriftField(5)
    @FieldDoc(
            description = "供应链物品规格"
    )
    public String goodsSpec;

    @ThriftField(6)
    @FieldDoc(
            description = "供应链物品分类id"
    )
    public String categoryId;

    @ThriftField(7)
    @FieldDoc(
            description = "供应链物品分类名称"
    )
    public String categoryName;

    /**
     * stockUnit, consumeUnit and useUnit share one unit type, so only the field tells the base,
     * cost and current units apart.
     */
    @ThriftField(8)
    @FieldDoc(
            description = "基本单位"
    )
    public ScmMaterialUnitDetailDTO stockUnit;

    @ThriftField(9)
    @FieldDoc(
            description = "成本单位"
    )
    public ScmMaterialUnitDetailDTO consumeUnit;

    @ThriftField(10)
    @FieldDoc(
            description = "当前使用单位"
    )
    public ScmMaterialUnitDetailDTO useUnit;

    /**
     * The stock quantity travels as text, so no numeric type or precision is imposed here.
     */
    @ThriftField(11)
    @FieldDoc(
            description = " 库存数量"
    )
    public String stockAmount;

    /**
     * These flags are Boolean wrappers, so null means unset, distinct from false.
     */
    @ThriftField(12)
    @FieldDoc(
            description = "是否关联成本卡信息"
    )
    public Boolean relateFoodBom;

    @ThriftField(13)
    @FieldDoc(
            description = "是否是半成品"
    )
    public Boolean relateProduceBom;

    @ThriftField(14)
    @FieldDoc(
            description = "是否制作"
    )
    public Boolean preparation;

    @ThriftField(15)
    @FieldDoc(
            description = "拼音"
    )
    public String pyCode;

    @ThriftField(16)
    @FieldDoc(
            description = "助记码"
    )
    public String mnemonicCode;
}
