/*
 * Carries the basic description of a goods item for preparation: its type and id, name and spec,
 * the stock, cost and use unit names with the use unit's id, its category, and its pinyin and
 * mnemonic codes. Lombok @Data generates the accessors, equals, hashCode and toString. Every field
 * is a nullable wrapper or string with no validation.
 */
package com.sankuai.sjst.rms.ls.preparation.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.kds.preparation.api.enums.estimate.MaterialTypeEnum;
import lombok.Data;

/**
 * 物品基本信息
 */
@Data
public class PreparationItemBaseDTO {

    /**
     * Per its description, 1 means a dish and 2 a material. The field is a plain Integer, so other
     * values are not rejected here.
     */
    @FieldDoc(
            description = "物品类型：1 - 菜品，2 - 物料",
            name = "goodsType",
            type = MaterialTypeEnum.class
    )
    private Integer goodsType;

    /**
     * The goods id is a Long, while the category id further down is a String, so the two cannot be
     * used interchangeably.
     */
    @FieldDoc(
            description = "物品",
            name = "goodsId",
            type = Integer.class
    )
    private Long goodsId;

    @FieldDoc(
            description = "物品名称",
            name = "goodsName",
            type = Integer.class
    )
    private String goodsName;

    /**
     * The spec and the unit names are free-text strings, and only useUnitId ties the use unit to
     * an id.
     */
    @FieldDoc(
            description = "物品规格",
            name = "goodsSpec",
            type = Integer.class
    )
    private String goodsSpec;

    /**
     * 基本单位
     */
    @FieldDoc(
            description = "基本单位",
            name = "stockUnit",
            type = Integer.class
    )
    private String stockUnit;

    /**
     * 成本单位
     */
    @FieldDoc(
            description = "成本单位",
            name = "consumeUnit",
            type = Integer.class
    )
    private String consumeUnit;

    /**
     * 使用单位
     */
    @FieldDoc(
            description = "使用的单位",
            name = "useUnit",
            type = Integer.class
    )
    private String useUnit;

    /**
     * 使用单位id
     */
    @FieldDoc(
            description = "使用的单位",
            name = "useUnitId",
            type = Integer.class
    )
    private Long useUnitId;

    /**
     * 物品分类id
     */
    @FieldDoc(
            description = "物品分类id",
            name = "categoryId",
            type = Integer.class
    )
    private String categoryId;

    /**
     * 分类名称
     */
    @FieldDoc(
            description = "分类名称",
            name = "categoryName",
            type = Integer.class
    )
    private String categoryName;

    /**
     * 拼音
     */
    @FieldDoc(
            description = "拼音"
    )
    private String pyCode;

    /**
     * 助记码
     */
    @FieldDoc(
            description = "助记码"
    )
    private String mnemonicCode;
}
