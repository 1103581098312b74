/*
 * Describes one item of a partial refund on a delivery order, pairing refund quantities and prices
 * with the full item record in dish. Unlike the item types, ids, quantities and prices here are
 * primitives, so an unset value reads as 0 rather than null; only the text fields and dish can be
 * null. Lombok generates accessors, equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.wm.v1;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * originalPrice and refundPrice are long while foodPrice and boxPrice are int, so storing a long
 * price in either int field needs a narrowing cast.
 */
@TypeDoc(description = "外卖订单部分退详情TO")
@Data
@NoArgsConstructor
public class WmOrderRefundDetailTO {

    /**
     * 部分退子项
     * spu id
     */
    @FieldDoc(description = "SPU ID")
    public long spuId;

    /**
     * 部分退子项
     * sku id
     */
    @FieldDoc(description = "SKU ID")
    public long skuId;

    /**
     * 菜品名称
     */
    @FieldDoc(description = "菜品名称")
    public String dishName;

    /**
     * 数量
     */
    @FieldDoc(description = "数量")
    public double quantity;

    /**
     * 原本的价格
     */
    @FieldDoc(description = "原本的价格")
    public long originalPrice;

    /**
     * 退款价格
     */
    @FieldDoc(description = "退款价格")
    public long refundPrice;

    /**
     * 价格
     */
    @FieldDoc(description = "价格")
    public int foodPrice;

    /**
     * 平台skuId
     */
    @FieldDoc(description = "平台skuId")
    public String platformSku;

    /**
     * 餐盒数量
     */
    @FieldDoc(description = "餐盒数量")
    public double boxNum;

    /**
     * 餐盒价格
     */
    @FieldDoc(description = "餐盒价格")
    public int boxPrice;

    /**
     * 菜品
     */
    @FieldDoc(description = "退菜详情")
    public WmOrderItemTO dish;

    /**
     * 菜品名称V2
     */
    @FieldDoc(description = "菜品名称V2")
    public String dishNameV2;

}
