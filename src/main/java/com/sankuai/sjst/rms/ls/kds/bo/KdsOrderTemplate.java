/*
 * Carries one order as shown on the kitchen display: order-level details sit here, and each dish
 * goes in an Item. An Item can hold child Items for set meals, plus add-ons as Feeding and
 * containers as Box. Lombok generates the accessors and the constructors, and it also generates a
 * builder, but only for this outer class. The builder relies on the all-args constructor, so
 * adding or reordering fields changes that constructor's parameter list. The Output annotations
 * tell the receipt template how to format time and count.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.collections.CollectionUtils;

/**
 * 大厨屏模板
 */

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class KdsOrderTemplate implements Serializable {

    @FieldDoc(description = "是否快餐")
    private boolean snack;

    @FieldDoc(description = "操作人")
    private String operateName;

    /**
     * Declared as a Long object, not a primitive, so it can be null when no operation time is set.
     * The Output(Type.time) annotation asks the receipt template to render it as a time.
     */
    @Output(Type.time)
    @FieldDoc(description = "操作时间")
    private Long time;

    @FieldDoc(description = "订单号")
    private String orderNo;

    @FieldDoc(description = "店内订单号")
    private String orderId;

    @FieldDoc(description = "备注")
    private String comment;

    @FieldDoc(description = "桌台信息")
    private String tableInfo;

    @FieldDoc(description = "快餐餐号的值，包含流水号、牌号")
    private String snackSerialNo;

    @FieldDoc(description = "外卖来源：美团外卖，饿了么")
    private String waimaiSource;

    @FieldDoc(description = "外卖流水号")
    private String waimaiSerialNo;

    /**
     * Holds the top-level dishes only. Set-meal children sit in each Item's subItems, so any walk
     * over every dish must recurse.
     */
    @FieldDoc(description = "菜品信息")
    private List<Item> items;

    @FieldDoc(description = "堂食、外带")
    private Integer type;

    @FieldDoc(description = "打印档口Id")
    private String printConfigId;


    @FieldDoc(description = "当前区域")
    private String currentArea;

    @FieldDoc(description = "当前区域Id")
    private Integer currentAreaId;

    @FieldDoc(description = "当前桌台Id")
    private Long currentTableId;

    @FieldDoc(description = "超时预警")
    private String outTimeWarning;

    /**
     * Item has no builder, unlike the outer class. Callers build it with the no-args constructor
     * and setters, or with the all-args constructor, whose parameter order follows the field order
     * below.
     */
    @lombok.Data
    @TypeDoc(description = "菜品")
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Item implements Serializable {


        @FieldDoc(description = "商品spuId")
        private Long spuId;

        @FieldDoc(description = "商品skuId")
        private Long skuId;

        @FieldDoc(description = "商品skuNo")
        private String skuNo;

        @FieldDoc(description = "名字")
        private String name;

        @FieldDoc(description = "规格，商品为多规格时添加")
        private String spec;

        /**
         * Declared as BigDecimal so that weighed dishes can carry fractional amounts. The
         * Output(Type.number) annotation asks the template to render it as a number.
         */
        @Output(Type.number)
        @FieldDoc(description = "数量")
        private BigDecimal count;

        @FieldDoc(description = "可划总数量")
        private Integer availableTotalCount;

        @FieldDoc(description = "数量单位")
        private String unit;

        @FieldDoc(description = "加入购物车时间")
        private Long createTime;

        @FieldDoc(description = "是否称重菜")
        private boolean weight;

        @FieldDoc(description = "备注")
        private List<String> comments;

        @FieldDoc(description = "加料")
        private List<Feeding> feedings;

        @FieldDoc(description = "做法")
        private List<String> practices;

        @FieldDoc(description = "餐盒")
        private List<Box> boxes;

        /**
         * The list is of the same Item type, so a child can in principle hold children of its own.
         * A non-empty list is what makes isCombo report true.
         */
        @FieldDoc(description = "套餐子商品")
        private List<Item> subItems;

        /**
         * A child item links to its set meal through the set meal's skuNo. A non-blank value here
         * is what isComboSubItem tests.
         */
        @FieldDoc(description = "套餐SkuNo，当前菜品是子菜品")
        private String parentSkuNo;

        @FieldDoc(description = "是否打包")
        private boolean wrap;

        @FieldDoc(description = "是否立即上菜")
        private boolean serving;

        @FieldDoc(description = "临时菜")
        private Boolean tempDish;

        @FieldDoc(description = "菜品基础分类Id(一级分类)")
        private Long basicCategoryId;

        @FieldDoc(description = "菜品分类名称")
        private String basicCategoryName;

        @FieldDoc(description = "菜品分类顺序")
        private Integer basicCategoryRank;

        /**
         * 是否子菜品 (即套餐子菜品)
         */
        public boolean isComboSubItem() {
            // Depends only on parentSkuNo, not on any parent's subItems list. The two checks are
            // independent, so nothing stops one item from reporting both combo and sub-item.
            return StringUtils.isNotBlank(parentSkuNo);
        }

        /**
         * 是否套餐
         */
        public boolean isCombo() {
            // CollectionUtils.isNotEmpty treats a null list and an empty list the same way, so
            // either one means the item is not a combo.
            return CollectionUtils.isNotEmpty(subItems);
        }
    }

    /**
     * Holds an add-on for an item: its name, a whole-number count and a status code.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @TypeDoc(description = "加料")
    public static class Feeding implements Serializable {

        @FieldDoc(description = "名称")
        private String name;

        @FieldDoc(description = "数量")
        private Integer count;

        @FieldDoc(description = "状态")
        private Integer status;

    }

    /**
     * Holds a packaging container for an item, with the same name, count and status shape as
     * Feeding.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @TypeDoc(description = "餐盒")
    public static class Box implements Serializable {

        @FieldDoc(description = "名称")
        private String name;

        @FieldDoc(description = "数量")
        private Integer count;

        @FieldDoc(description = "状态")
        private Integer status;

    }
}
