/*
 * Holds one single dish inside a combo line of a delivery order; WmOrderItemTO keeps these in its
 * items list. Lombok adds accessors, equals, hashCode and toString, and every field starts null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.wm.v1;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.Data;
import lombok.NoArgsConstructor;

@TypeDoc(description = "外卖订单套餐对应单菜品TO")
@Data
@NoArgsConstructor
public class WmOrderItemSubDishTO {

    @FieldDoc(description = "ERP, SPU_ID")
    public Long spuId;

    @FieldDoc(description = "ERP, SKU_ID")
    public Long skuId;

    @Deprecated
    @FieldDoc(description = "商品名称")
    public String foodName;

    @FieldDoc(description = "商品规格")
    public String spec;

    @FieldDoc(description = "单位")
    public String unit;

    @FieldDoc(description = "价格")
    public Long  price;

    /**
     * The count within the combo is text, not a number, so callers must parse it.
     */
    @FieldDoc(description = "套餐的子菜份数")
    public String amountOnCombo;

    @FieldDoc(description = "商品名称V2")
    public String foodNameV2;

}
