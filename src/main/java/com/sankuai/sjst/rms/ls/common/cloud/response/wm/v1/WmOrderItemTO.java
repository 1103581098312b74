/*
 * Holds one product line of a delivery order: ids, names, spec, box count and fee, quantity,
 * pocket number and price. A combo line lists its single dishes in items, and
 * WmOrderRefundDetailTO embeds this type as its dish field. Lombok adds accessors and value-based
 * equals and hashCode.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.wm.v1;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@TypeDoc(description = "外卖订单商品详情TO")
@Data
@NoArgsConstructor
public class WmOrderItemTO {

    @FieldDoc(description = "ERP, SPU_ID")
    public Long spuId;

    @FieldDoc(description = "ERP, SKU_ID")
    public Long skuId;

    @Deprecated
    @FieldDoc(description = "商品名称")
    public String foodName;

    @FieldDoc(description = "商品属性")
    public String foodProperty;

    @FieldDoc(description = "商品规格")
    public String spec;

    @FieldDoc(description = "平台SKU")
    public String platformSku;

    @FieldDoc(description = "餐盒数")
    public Double boxNum;

    @FieldDoc(description = "餐盒费")
    public Long boxPrice;

    @FieldDoc(description = "单位")
    public String unit;

    /**
     * Quantity and boxNum are Double, so fractional counts fit, and null means unset.
     */
    @FieldDoc(description = "份数")
    public Double quantity;

    @FieldDoc(description = "口袋号")
    public String cartId;

    @FieldDoc(description = "价格")
    public Long price;

    /**
     * The no-argument constructor leaves this null rather than empty, so check before iterating.
     */
    @FieldDoc(description = "套餐-单菜品信息")
    public List<WmOrderItemSubDishTO> items;

    @FieldDoc(description = "商品名称V2")
    public String foodNameV2;

}
