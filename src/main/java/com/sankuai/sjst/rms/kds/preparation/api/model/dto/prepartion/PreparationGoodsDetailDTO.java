/*
 * Carries one preparation goods item's descriptive data across a Thrift interface. The item's
 * type, id, name, code, spec, unit, category and a configured maximum merge count are each held in
 * a numbered Thrift field.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, equals, hashCode and toString, plus an all-arguments constructor
 * taking the nine fields in declaration order, so reordering fields changes that constructor's
 * signature.
 */
@Data
@ThriftStruct
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        description = "<p>备餐物品详情DTO</p>",
        authors = {"a1"},
        version = "null:PreparationGoodsDetailDTO.java v1.0 2024-05-10 19:46 a1 Exp $"
)
public class PreparationGoodsDetailDTO {
    /**
     * 物品类型
     */
    @ThriftField(1)
    @FieldDoc(
            description = "物品类型"
    )
    public Integer goodsType;
    /**
     * 商品ID
     */
    @ThriftField(2)
    @FieldDoc(
            description = "物品id"
    )
    public Long goodsId;
    /**
     * 物品名称
     */
    @ThriftField(3)
    @FieldDoc(
            description = "物品名称"
    )
    public String goodsName;
    // Thrift encodes fields by these numeric ids, not by name, so an existing id must not be
    // renumbered or reused without breaking peers built against the old layout.
    @ThriftField(4)
    @FieldDoc(
            description = "物品编码"
    )
    public String goodsCode;
    /**
     * 多规格规格型号
     */
    @FieldDoc(description = "规格型号")
    @ThriftField(5)
    public String goodsSpec;
    /**
     * 商品单位ID
     */
    @ThriftField(6)
    @FieldDoc(
            description = "物品id"
    )
    public String unitId;

    /**
     * 商品单位
     */
    @ThriftField(7)
    @FieldDoc(
            description = "单位"
    )
    public String unitName;
    /**
     * 商品类别名称
     */
    @ThriftField(8)
    @FieldDoc(
            description = "物品类别"
    )
    public String categoryName;
    /**
     * 任务的最大合并数，配置数据
     */
    @ThriftField(9)
    @FieldDoc(
            description = "任务的最大合并数，配置数据"
    )
    public Integer maxMergeCount;
}
