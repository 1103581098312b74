/*
 * Holds the data for a printed dish sales summary receipt as plain fields, with no logic of its
 * own. The receipt library reads the @Output annotations to decide how each value is rendered:
 * Long timestamps as time, BigDecimal volumes as numbers, and Long amounts as money. Each sales
 * figure appears at three levels: report totals, per-item sales grouped by first- and second-level
 * category under ItemOverview, and a category tree in ItemCateOverview whose subs list nests the
 * same type. The many String lists carry the filter choices shown in the receipt header.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
@TypeDoc(description = "菜品销售汇总单")
public class ReportItemTemplate implements Template {
    /**
     * 门店名称
     */
    @FieldDoc(description = "门店名称")
    private String poiName;

    /**
     * 开始时间
     */
    @FieldDoc(description = "开始时间")
    @Output(value = Type.time, format = "yyyy-MM-dd")
    private Long startTime;

    /**
     * 开始时间
     */
    @FieldDoc(description = "开始时间，自5.25开始传入字符串格式的时间")
    private String startTimeStr;

    /**
     * 结束时间
     */
    @FieldDoc(description = "结束时间")
    @Output(value = Type.time, format = "yyyy-MM-dd")
    private Long endTime;

    /**
     * 结束时间
     */
    @FieldDoc(description = "结束时间，自5.25开始传入字符串格式的时间")
    private String endTimeStr;

    /**
     * 打印时间
     */
    @FieldDoc(description = "打印时间")
    @Output(Type.time)
    private Long printTime;

    /**
     * 统计维度
     */
    @FieldDoc(description = "统计维度")
    private List<String> statisticalDimension;

    /**
     * 菜品属性
     */
    @FieldDoc(description = "菜品属性")
    private List<String> itemAttr;

    /**
     * 菜品分类
     */
    @FieldDoc(description = "菜品分类")
    private List<String> categories;

    /**
     * 菜品名称
     */
    @FieldDoc(description = "菜品名称")
    private List<String> itemNames;

    /**
     * 用餐方式
     */
    @FieldDoc(description = "用餐方式")
    private List<String> diningTypes;

    /**
     * 菜品下单来源
     */
    @FieldDoc(description = "菜品下单来源")
    private List<String> itemSources;

    /**
     * 收银员
     */
    @FieldDoc(description = "收银员")
    private List<String> cashiers;

    /**
     * 点菜员
     */
    @FieldDoc(description = "点菜员")
    private List<String> orderers;

    /**
     * 桌台区域
     */
    @FieldDoc(description = "桌台区域")
    private List<String> areaNames;

    /**
     * 桌台
     */
    @FieldDoc(description = "桌台")
    private List<String> tableNames;

    /**
     * 销量
     */
    @FieldDoc(description = "销量")
    @Output(Type.number)
    private BigDecimal salesVolume;

    /**
     * 销售额
     */
    @FieldDoc(description = "销售额")
    @Output(format = "#,##0.00;-#,##0.00", value = Type.money)
    private Long salesAmount;

    /**
     * 菜品优惠
     */
    @FieldDoc(description = "菜品优惠")
    @Output(format = "#,##0.00;-#,##0.00", value = Type.money)
    private Long salesDiscount;

    /**
     * 菜品收入
     */
    @FieldDoc(description = "菜品收入")
    @Output(format = "#,##0.00;-#,##0.00", value = Type.money)
    private Long salesIncome;

    /**
     * 菜品汇总信息
     */
    @FieldDoc(description = "菜品汇总信息")
    private List<ItemOverview> items;

    /**
     * 菜品分类汇总信息
     */
    @FieldDoc(description = "菜品分类汇总信息")
    private List<ItemCateOverview> itemCates;

    /**
     * 菜品汇总
     */
    @Data
    @TypeDoc(description = "菜品汇总")
    public static class ItemOverview implements Serializable {

        /**
         * 菜品一级分类
         */
        @FieldDoc(description = "菜品一级分类")
        private String firstCateName;

        /**
         * 菜品二级分类
         */
        @FieldDoc(description = "菜品二级分类")
        private String secondCateName;

        /**
         * 菜品分类销量
         */
        @FieldDoc(description = "菜品分类销量")
        @Output(Type.number)
        private BigDecimal salesVolume;

        /**
         * 菜品分类销售额
         */
        @FieldDoc(description = "菜品分类销售额")
        @Output(format = "#,##0.00;-#,##0.00", value = Type.money)
        private Long salesAmount;

        /**
         * 菜品分类收入
         */
        @FieldDoc(description = "菜品分类收入")
        @Output(format = "#,##0.00;-#,##0.00", value = Type.money)
        private Long salesIncome;

        /**
         * 菜品销售信息
         */
        @FieldDoc(description = "菜品销售信息")
        private List<ItemSales> sales;
    }

    /**
     * 菜品分类汇总
     */
    @Data
    @TypeDoc(description = "菜品分类汇总")
    public static class ItemCateOverview implements Serializable {

        /**
         * 分类名称
         */
        @FieldDoc(description = "分类名称")
        private String cateName;

        /**
         * 销量
         */
        @FieldDoc(description = "销量")
        @Output(Type.number)
        private BigDecimal salesVolume;

        /**
         * 销售额
         */
        @FieldDoc(description = "销售额")
        @Output(format = "#,##0.00;-#,##0.00", value = Type.money)
        private Long salesAmount;

        /**
         * 菜品优惠
         */
        @FieldDoc(description = "菜品优惠")
        @Output(format = "#,##0.00;-#,##0.00", value = Type.money)
        private Long salesDiscount;

        /**
         * 菜品收入
         */
        @FieldDoc(description = "菜品收入")
        @Output(format = "#,##0.00;-#,##0.00", value = Type.money)
        private Long salesIncome;

        /**
         * 子级分类汇总
         */
        @FieldDoc(description = "子级分类汇总")
        private List<ItemCateOverview> subs;
    }

    /**
     * 菜品销售对象
     */
    @Data
    @TypeDoc(description = "菜品销售对象")
    public static class ItemSales implements Serializable {

        /**
         * 菜品名称
         */
        @FieldDoc(description = "菜品名称")
        private String itemName;

        /**
         * 菜品规格
         */
        @FieldDoc(description = "菜品规格")
        private String itemSpecs;

        /**
         * 销量
         */
        @FieldDoc(description = "销量")
        @Output(Type.number)
        private BigDecimal salesVolume;

        /**
         * 销售额
         */
        @FieldDoc(description = "销售额")
        @Output(format = "#,##0.00;-#,##0.00", value = Type.money)
        private Long salesAmount;

        /**
         * 菜品优惠
         */
        @FieldDoc(description = "菜品优惠")
        @Output(format = "#,##0.00;-#,##0.00", value = Type.money)
        private Long salesDiscount;

        /**
         * 菜品收入
         */
        @FieldDoc(description = "菜品收入")
        @Output(format = "#,##0.00;-#,##0.00", value = Type.money)
        private Long salesIncome;
    }
}
