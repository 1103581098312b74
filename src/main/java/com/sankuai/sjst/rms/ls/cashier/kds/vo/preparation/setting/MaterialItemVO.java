/*
 * Describes one material linked to a preparation rule: its type code, id, name, specification,
 * category, unit and source platform. As a Thrift struct with public fields and Lombok accessors,
 * it has only an empty constructor and one taking all nine fields in declaration order.
 */
package com.sankuai.sjst.rms.ls.cashier.kds.vo.preparation.setting;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.enums.estimate.MaterialTypeEnum;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
@TypeDoc(name = "MaterialItemDTO", category = TypeCategory.CLASS, description = "备餐规则-关联物品信息")
public class MaterialItemVO {

    /**
     * Stored as the integer code of a MaterialTypeEnum constant rather than the enum itself, so it
     * may be null.
     */
    @FieldDoc(name = "goodsType", description = "物品类型", type = MaterialTypeEnum.class)
    @ThriftField(value = 1)
    public Integer goodsType;

    @FieldDoc(name = "goodsId", description = "物品ID")
    @ThriftField(value = 2)
    public Long goodsId;

    @FieldDoc(name = "goodsName", description = "物品名称")
    @ThriftField(value = 3)
    public String goodsName;

    @FieldDoc(name = "goodsSpec", description = "物品规格")
    @ThriftField(value = 4)
    public String goodsSpec;

    @FieldDoc(name = "categoryId", description = "分类ID")
    @ThriftField(value = 5)
    public Long categoryId;

    @FieldDoc(name = "categoryName", description = "分类名称")
    @ThriftField(value = 6)
    public String categoryName;

    /**
     * The unit id is a String, unlike goodsId and categoryId, which are Long.
     */
    @FieldDoc(description = "单位ID")
    @ThriftField(value = 7)
    public String unitId;

    @FieldDoc(description = "单位")
    @ThriftField(value = 8)
    public String unitName;

    @FieldDoc(description = "来源平台：根据itemType进行决定", name = "sourcePlatform")
    @ThriftField(value = 9)
    public String sourcePlatform;

}
