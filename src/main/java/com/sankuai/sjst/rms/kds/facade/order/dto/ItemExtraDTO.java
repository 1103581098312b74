/*
 * Carries one add-on attached to an ordered item as a serializable transfer object. The type code
 * says whether the add-on is a flavor, an extra topping or a preparation method. Lombok generates
 * accessors, equals, hashCode, toString, a builder and both constructors. The FieldDoc and TypeDoc
 * annotations describe each field for API documentation.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.enums.ExtraTypeCode;
import com.sankuai.sjst.rms.kds.facade.order.enums.SkuTypeCode;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Only type is a primitive int, so an unset type reads as 0 rather than null, while count, status
 * and skuType stay null until set. Weight is kept as text so it can be parsed to a decimal without
 * float rounding.
 */
@TypeDoc(description = "商品加料信息", name = "ItemExtraDTO", category = TypeCategory.CLASS)
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ItemExtraDTO implements Serializable {

    /**
     * 附加类型：1 口味 2 加料 3 做法
     */
    @FieldDoc(description = "附加类型：1 口味 2 加料 3 做法", name = "type", type = ExtraTypeCode.class)
    private int type;

    /**
     * 名称信息(加糖、加料)
     */
    @FieldDoc(description = "名称信息(加糖、加料)", name = "name")
    private String name;

    /**
     * 加料份数，选填
     */
    @FieldDoc(description = "加料份数，选填", name = "count")
    private Integer count;

    /**
     * 状态：//0有效, 1无效
     */
    @FieldDoc(description = "状态：//0有效, 1无效", name = "status")
    private Integer status;

    /**
     * 加料SkuId，选填
     */
    @FieldDoc(description = "加料SkuId，选填", name = "skuId")
    private String skuId;
    /**
     * spuId
     */
    @FieldDoc(description = "spuId", name = "spuId",type = String.class)
    private String spuId;

    /**
     * 1正常菜 2称重菜
     */
    @FieldDoc(description = "1正常菜 2称重菜", name = "skuType", type = SkuTypeCode.class)
    private Integer skuType;

    /**
     * 重量，计算使用decimal
     */
    @FieldDoc(description = "重量，计算使用decimal", name = "weight")
    private String weight;

    /**
     * 单位:kg/千克/份等
     */
    @FieldDoc(description = "单位:kg/千克/份等", name = "uom")
    private String uom;
}
