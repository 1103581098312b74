package com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.setting;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.enums.estimate.MaterialTypeEnum;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

/**
 * 关联物品信息
 */
@AllArgsConstructor
@NoArgsConstructor
@FieldDefaults(level = AccessLevel.PUBLIC)
@Data
@ToString
@ThriftStruct
@TypeDoc(
        name = "MaterialItemDTO",
        description = "备餐规则-关联物品信息",
        category = TypeCategory.CLASS
)
public class MaterialItemDTO {

    /**
     * 物品类型
     */
    @FieldDoc(description = "物品类型", type = MaterialTypeEnum.class, name = "goodsType")
    @ThriftField(value = 1)
    Integer goodsType;

    /**
     * 物品ID
     */
    @FieldDoc(description = "物品ID", name = "goodsId")
    @ThriftField(value = 2)
    Long goodsId;

    /**
     * 物品名称
     */
    @FieldDoc(description = "物品名称", name = "goodsName")
    @ThriftField(value = 3)
    String goodsName;

    /**
     * 物品规格
     */
    @FieldDoc(description = "物品规格", name = "goodsSpec")
    @ThriftField(value = 4)
    String goodsSpec;

    /**
     * 分类ID
     */
    @FieldDoc(description = "分类ID", name = "categoryId")
    @ThriftField(value = 5)
    Long categoryId;

    /**
     * 分类名称
     */
    @FieldDoc(description = "分类名称", name = "categoryName")
    @ThriftField(value = 6)
    String categoryName;

    /**
     * 单位ID
     */
    @FieldDoc(description = "单位ID")
    @ThriftField(value = 7)
    String unitId;

    /**
     * 单位
     */
    @FieldDoc(description = "单位")
    @ThriftField(value = 8)
    String unitName;

    /**
     * 来源平台：根据itemType进行决定
     */
    @FieldDoc(description = "来源平台：根据itemType进行决定", name = "sourcePlatform")
    @ThriftField(value = 9)
    String sourcePlatform;


}
