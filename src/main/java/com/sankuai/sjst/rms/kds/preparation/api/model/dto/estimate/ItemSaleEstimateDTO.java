/*
 * Describes one item's sale estimate for a whole day and split into time periods, along with its
 * category, unit and supply-chain identifiers. Quantities, the unit factor and the coefficient are
 * carried as Strings rather than numbers, so every reader must parse them itself and decide how to
 * treat null or malformed text.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.estimate;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * 营业额预估结果
 */
@ToString(callSuper = true)
@Data
@TypeDoc(description = "营业额预估结果")
@ThriftStruct
public class ItemSaleEstimateDTO {

    @FieldDoc(description = "物品id",name = "materialId")
    @ThriftField(1)
    public Long materialId;

    @FieldDoc(description = "物品名称",name = "materialName")
    @ThriftField(2)
    public String materialName;

    @FieldDoc(description = "物品类型",name = "materialType")
    @ThriftField(3)
    public Integer materialType;

    @FieldDoc(description = "物品分类id",name = "categoryId")
    @ThriftField(4)
    public Long categoryId;

    @FieldDoc(description = "物品分类名称",name = "categoryName")
    @ThriftField(5)
    public String categoryName;

    @FieldDoc(description = "单位id",name = "uomId")
    @ThriftField(6)
    public Long uomId;

    @FieldDoc(description = "单位名称",name = "uomName")
    @ThriftField(7)
    public String uomName;

    /**
     * A String rather than a number, so precision is kept exactly as sent and callers parse it
     * before converting between units.
     */
    @FieldDoc(description = "单位换算系数",name = "uomFactor")
    @ThriftField(8)
    public String uomFactor;

    @FieldDoc(description = "供应链物品编码",name = "materialCode")
    @ThriftField(9)
    public String materialCode;

    @FieldDoc(description = "物品规格",name = "materialSpec")
    @ThriftField(10)
    public String materialSpec;

    @FieldDoc(description = "整日预估销量",name = "totalEstimateAmount")
    @ThriftField(11)
    public String totalEstimateAmount;

    /**
     * Kept alongside totalEstimateAmount so that both the original figure and the adjusted figure
     * travel together.
     */
    @FieldDoc(description = "整日调整后的预估销量",name = "totalAdjustedAmount")
    @ThriftField(12)
    public String totalAdjustedAmount;

    /**
     * Text like the amounts above, so it must be parsed before any arithmetic.
     */
    @FieldDoc(description = "调整系数",name = "coefficient")
    @ThriftField(13)
    public String coefficient;

    /**
     * Per-period breakdown. It may be null or empty when only the whole-day totals are set.
     */
    @FieldDoc(description = "分时段销量",name = "amounts")
    @ThriftField(14)
    public List<TimePeriodAmountDTO> amounts;

    /**
     * Key of the whole-day row in the estimate table, separate from the per-period entries.
     * Written as value = 15, which has the same effect as the short form used for the other
     * fields.
     */
    @FieldDoc(description = "整日销量数据在预估表中的主键id",name = "totalAmountDatabaseId")
    @ThriftField(value = 15)
    public Long totalAmountDatabaseId;

}
