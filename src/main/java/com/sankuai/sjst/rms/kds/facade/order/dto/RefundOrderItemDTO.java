/*
 * Describes one returned dish line as a serializable value object, keyed by order and sub-order
 * numbers plus SKU and SPU ids. Lombok supplies accessors, equality, a builder and constructors.
 * Nothing here checks that the fields agree with each other.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.enums.SkuTypeCode;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @description: 退菜商品模型
 */
@TypeDoc(
        name = "RefundOrderItemDTO",
        description = " 退菜商品模型",
        category = TypeCategory.CLASS
)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RefundOrderItemDTO implements Serializable {

    @FieldDoc(
            name = "tradeNo",
            description = "订单号"
    )
    private String tradeNo;

    @FieldDoc(
            name = "subTradeNo",
            description = "子订单号"
    )
    private String subTradeNo;

    /**
     * A boxed Integer, so it stays null when unset; the documented codes come from SkuTypeCode,
     * and nothing here rejects other values.
     */
    @FieldDoc(
            name = "skuType",
            description = "1正常菜 2称重菜",
            type = SkuTypeCode.class
    )
    private Integer skuType;

    /**
     * Held as text and meant to be parsed as a decimal, so a value like "0.1" stays exact, which a
     * double would not.
     */
    @FieldDoc(
            name = "weight",
            description = "重量，计算使用decimal转换"
    )
    private String weight;

    @FieldDoc(
            name = "uom",
            description = "单位:kg/千克/份等"
    )
    private String uom;

    @FieldDoc(
            name = "skuId",
            description = "商品ID"
    )
    private String skuId;

    /**
     * A boxed Integer, so an unset count is null, which is distinct from 0.
     */
    @FieldDoc(
            name = "count",
            description = "退菜数量"
    )
    private Integer count;

    @FieldDoc(
            name = "spuId",
            description = "spuId",
            type = String.class
    )
    private String spuId;
}
