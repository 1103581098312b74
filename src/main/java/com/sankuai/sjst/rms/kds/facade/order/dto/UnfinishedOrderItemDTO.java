/*
 * Describes one item of an order that still has an unfinished quantity, as a serializable data
 * object. Lombok supplies accessors, equals, hashCode, toString, a builder and both constructors.
 * The skuType code decides whether count or weight holds the outstanding amount.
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
import lombok.ToString;

import java.io.Serializable;

/**
 * 待制作商品模型
 */

@TypeDoc(name = "UnfinishedOrderItemDTO", description = "待制作商品模型", category = TypeCategory.CLASS)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class UnfinishedOrderItemDTO implements Serializable {

    @FieldDoc(description = "交易订单号", name = "tradeNo")
    private String tradeNo;

    @FieldDoc(description = "商品ID", name = "skuId")
    private String skuId;

    @FieldDoc(description = "spuId", name = "spuId", type = String.class)
    private String spuId;

    @FieldDoc(description = "商品名", name = "skuName")
    private String skuName;

    @FieldDoc(description = "取餐状态", name = "pickupStatus")
    private Integer pickupStatus;

    /**
     * This is an Integer code described by SkuTypeCode: 1 marks a normal dish whose outstanding
     * amount is in count, and 2 marks a weighed dish whose amount is in weight.
     */
    @FieldDoc(description = "1正常菜 2称重菜", name = "skuType", type = SkuTypeCode.class)
    private Integer skuType;

    @FieldDoc(description = "未完成的正常菜份数", name = "count")
    private Integer count;

    /**
     * Kept as a String so the amount can be parsed to a decimal type for calculation without
     * floating-point rounding; for example, "0.35" stays exactly 0.35.
     */
    @FieldDoc(description = "未完成的称重菜重量，计算使用decimal", name = "weight")
    private String weight;

    @FieldDoc(description = "下单时间", name = "orderTime")
    private Long orderTime;

    @FieldDoc(description = "版本", name = "version")
    private Integer version;
}
