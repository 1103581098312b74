/*
 * Serializable data carrier for one dish in a kitchen-display order, holding its identifiers, its
 * name, its order time, and a begin and end timestamp for each of four stages: not started, side
 * preparation, cooking and passing. Lombok generates all accessors, equality, the constructors and
 * the builder, so the class holds no logic of its own.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * With both constructors present, the builder goes through the all-args constructor, whose
 * parameters follow field declaration order, so reordering fields silently changes what positional
 * constructor calls assign.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@TypeDoc(
        category = TypeCategory.CLASS,
        name = "KdsItemMakeStatusDTO",
        description = "kds制作状态菜品模型"
)
public class KdsItemMakeInfoDTO implements Serializable {


    /**
     * The existing comment says skuNo is unique only within its order, so a dish is identified
     * across orders by the pair tradeNo and skuNo. The timestamp fields below are boxed Long, so a
     * stage never reached can stay null.
     */
    @FieldDoc(description = "订单号", name = "tradeNo")
    private String tradeNo;
    /**
     * 菜品唯一标识
     */
    @FieldDoc(description = "当前订单内，菜品唯一标记", name = "skuNo")
    private String skuNo;

    /**
     * 菜品ID
     */
    @FieldDoc(description = "菜品SkuId", name = "skuId")
    private String skuId;
    /**
     * spuId
     */
    @FieldDoc(description = "菜品SpuId", name = "spuId")
    private String spuId;
    /**
     * 菜品名称
     */
    @FieldDoc(description = "菜品名称", name = "skuName")
    private String skuName;

    /**
     * 菜品下单时间
     */
    @FieldDoc(description = "菜品下单时间", name = "orderTime")
    private Long orderTime ;
    /**
     * 菜品在待开始工序中开始履约的时间
     */
    @FieldDoc(description = "菜品在待开始工序中开始履约的时间", name = "notStartBeginTime")
    private Long notStartBeginTime;
    /**
     * 菜品在待开始工序中完成划菜的时间
     */
    @FieldDoc(description = "菜品在待开始工序中完成划菜的时间", name = "notStartEndTime")
    private Long notStartEndTime;
    /**
     * 菜品在配菜工序中开始履约的时间
     */
    @FieldDoc(description = "菜品在配菜工序中开始履约的时间", name = "sideBeginTime")
    private Long sideBeginTime;
    /**
     * 菜品在配菜工序中完成划菜的时间
     */
    @FieldDoc(description = "菜品在配菜工序中完成划菜的时间", name = "notStartEndTime")
    private Long sideEndTime;
    /**
     * 菜品在制作工序中开始履约的时间
     */
    @FieldDoc(description = "菜品在制作工序中开始履约的时间", name = "cookBeginTime")
    private Long cookBeginTime;
    /**
     * 菜品在制作工序中完成划菜的时间
     */
    @FieldDoc(description = "菜品在制作工序中完成划菜的时间", name = "cookEndTime")
    private Long cookEndTime;
    /**
     * 菜品在传菜工序中开始履约的时间
     */
    @FieldDoc(description = "菜品在传菜工序中开始履约的时间", name = "lineBeginTime")
    private Long lineBeginTime;
    /**
     * 菜品在传菜工序中完成划菜的时间
     */
    @FieldDoc(description = "菜品在传菜工序中完成划菜的时间", name = "lineEndTime")
    private Long lineEndTime;



}
