/*
 * Serializable model of one refunded order item, described for a service catalog through TypeDoc
 * and FieldDoc annotations, with Lombok supplying accessors, equals, hashCode, toString, a builder
 * and both constructors.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.enums.SkuTypeCode;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @ClassName RefundOrderItemDTO
 * @Description 退菜模型
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@TypeDoc(
        category = TypeCategory.CLASS,
        description = " 退菜商品模型",
        name = "RefundOrderItemDTO"
)
public class RefundOrderItemDTO implements Serializable {

    /**
     * tradeNo names the parent order, while subTradeNo identifies the sub-order inside it.
     */
    @FieldDoc(
            description = "订单号",
            name = "tradeNo"
    )
    private String tradeNo;
    @FieldDoc(
            description = "子订单号",
            name = "subTradeNo"
    )
    private String subTradeNo;

    @FieldDoc(
            description = "菜品编号",
            name = "skuNo"
    )
    private String skuNo;
    /**
     * According to its FieldDoc, 1 marks a normal dish and 2 a weighed dish, with the valid codes
     * taken from SkuTypeCode.
     */
    @FieldDoc(
            description = "1正常菜 2称重菜",
            name = "skuType",
            type = SkuTypeCode.class
    )
    private Integer skuType;

    /**
     * The weight is held as text and is meant to be converted through a decimal, for example new
     * BigDecimal("0.35"), which keeps the exact value with no floating-point rounding.
     */
    @FieldDoc(
            description = "重量，计算使用decimal转换",
            name = "weight"
    )
    private String weight;

    @FieldDoc(
            description = "单位:kg/千克/份等",
            name = "uom"
    )
    private String uom;

    @FieldDoc(
            description = "商品ID",
            name = "skuId"
    )
    private String skuId;

    /**
     * This is a boxed Integer, so an unset count is null rather than zero.
     */
    @FieldDoc(
            description = "退菜数量",
            name = "count"
    )
    private Integer count;

    @FieldDoc(
             description = "spuId",
             name = "spuId",
             type = String.class
    )
    private String spuId;

}
