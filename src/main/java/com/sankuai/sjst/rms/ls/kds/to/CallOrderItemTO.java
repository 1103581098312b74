/*
 * Carries one dish of a KDS call-number record that is pushed to the KDS TV display. It is a plain
 * Lombok data holder with getters, setters, a builder, and both empty and all-field constructors.
 * Every field is a boxed type, so any field left unset by the builder stays null.
 */
package com.sankuai.sjst.rms.ls.kds.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * kds叫号菜品信息，推送至KDS-TV
 *
 */
@Data
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "KDS叫号菜品信息，推送至KDS-TV",
        name = "CallOrderItemTO"
)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CallOrderItemTO {
    /**
     * Number of the order this dish belongs to, kept as a string rather than a numeric id.
     */
    @FieldDoc(
            description = "订单号",
            type = String.class,
            name = "tradeNo"
    )
    private String tradeNo;

    /**
     * String dish number; for a combo child dish, parentSkuNo holds the combo shell's value of
     * this field.
     */
    @FieldDoc(
            description = "菜品No",
            type = String.class,
            name = "skuNo"
    )
    private String skuNo;

    /**
     * These numeric ids sit beside the string skuNo, and as Long wrappers they remain null unless
     * set.
     */
    @FieldDoc(
            description = "skuId",
            type = Long.class,
            name = "skuId"
    )
    private Long skuId;

    @FieldDoc(
            description = "spuId",
            type = Long.class,
            name = "spuId"
    )
    private Long spuId;

    /**
     * Batch number of the dish, kept as a string.
     */
    @FieldDoc(
            description = "菜品批次号",
            type = String.class,
            name = "batchNo"
    )
    private String batchNo;

    /**
     * 0为有效,1为无效
     */
    @FieldDoc(
            description = "0为有效,1为无效",
            type = Integer.class,
            name = "status"
    )
    private Integer status;

    /**
     * 是否为套餐
     */
    @FieldDoc(
            description = "是否为套餐，0为非套餐，1为套餐",
            type = Integer.class,
            name = "combo"
    )
    private Integer combo;

    /**
     * 如果为套餐子菜，该参数为套餐壳SkuNo；如果不为套餐子菜，则为null;
     */
    @FieldDoc(
            description = "如果为套餐子菜，该参数为套餐壳SkuNo；如果不为套餐子菜，则为null;",
            type = Integer.class,
            name = "parentSkuNo"
    )
    private String parentSkuNo;

    /**
     * Ordered dish quantity; returned dishes are recorded separately in refundCount, not folded
     * into this value within this object.
     */
    @FieldDoc(
            description = "菜品数量",
            type = Integer.class,
            name = "count"
    )
    private Integer count;

    /**
     * Quantity of returned dishes, stored next to count rather than subtracted from it here.
     */
    @FieldDoc(
            description = "退菜数量",
            type = Integer.class,
            name = "refundCount"
    )
    private Integer refundCount;

    /**
     * Pickup state of the dish: 0 means not yet collected and 1 means collected.
     */
    @FieldDoc(
            description = "取餐状态，0：未取;1:已取",
            type = Integer.class,
            name = "pickupStatus"
    )
    private Integer pickupStatus;

    /**
     * Version number of this record; nothing in this class reads, compares or increments it.
     */
    @FieldDoc(
            description = "version",
            type = Integer.class,
            name = "version"
    )
    private Integer version;
}
