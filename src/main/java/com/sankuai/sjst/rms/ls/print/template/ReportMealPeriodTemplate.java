/*
 * Holds the data a meal-period statistics report is printed from, in three nested serializable
 * groups: header details, the statistics conditions, and one row per meal period. Lombok's @Data
 * generates the accessors, equals, hashCode and toString, so the classes carry no logic of their
 * own. Every value, numbers and times included, is an already-formatted String, so whoever fills
 * the object does all formatting.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 餐段统计报表
 */
@Data
@TypeDoc(
        description = "餐段统计报表"
)
public class ReportMealPeriodTemplate implements Template {

    /**
     * Java serialization checks this number when reading an instance back, so keep it unchanged
     * across compatible field changes.
     */
    private static final long serialVersionUID = 1455050970029663370L;

    @FieldDoc(description = "基础信息")
    private Base base;
    @FieldDoc(description = "统计条件")
    private StatisticsCondition condition;
    @FieldDoc(description = "详情数据")
    private Detail detail;

    @Data
    @TypeDoc(description = "基础信息")
    public static class Base implements Serializable{

        private static final long serialVersionUID = 4162490685680719408L;
        @FieldDoc(description = "票据名称")
        private String title;

        @FieldDoc(description = "门店名称")
        private String poiName;

        /**
         * The business range is date-only, while startTime and endTime below also carry hours and
         * minutes.
         */
        @FieldDoc(description = "营业开始时间 yyyy-MM-dd")
        private String businessStartTime;

        @FieldDoc(description = "营业结束时间 yyyy-MM-dd")
        private String businessEndTime;

        @FieldDoc(description = "开始时间 yyyy-MM-dd HH:mm")
        private String startTime;

        @FieldDoc(description = "结束时间 yyyy-MM-dd HH:mm")
        private String endTime;

        @FieldDoc(description = "打印时间 yyyy-MM-dd HH:mm:ss")
        private String printTime;

        @FieldDoc(description = "打印人")
        private String printOperator;

    }

    @Data
    @TypeDoc(description = "统计条件")
    public static class StatisticsCondition implements Serializable{

        private static final long serialVersionUID = -8722141674809371325L;
        /**
         * Even the yes/no options such as asDepartment and displayNoData are display text, so no
         * boolean or enum check applies here.
         */
        @FieldDoc(description = "统计间隔")
        private String interval;

        @FieldDoc(description = "统计方式")
        private String type;

        @FieldDoc(description = "统计周期")
        private String cycle;

        @FieldDoc(description = "按总部统计")
        private String asDepartment;

        @FieldDoc(description = "显示无数据时段")
        private String displayNoData;

        @FieldDoc(description = "订单分类")
        private String orderCategory;
    }

    @Data
    @TypeDoc(description = "详情数据")
    public static class Detail implements Serializable{

        private static final long serialVersionUID = 7230792816193974986L;
        @FieldDoc(description = "标题")
        private String title;

        /**
         * Nothing here checks this list, so it may be null or empty.
         */
        @FieldDoc(description = "详情项数组")
        private List<DetailItem> items;

        @Data
        @TypeDoc(description = "详情单项数据")
        public static class DetailItem implements Serializable {

            private static final long serialVersionUID = -3989408565881926697L;
            @FieldDoc(description = "餐段")
            private String mealPeriod;

            /**
             * Money values arrive already shaped by the #0.00 pattern, so 1234.5 arrives as
             * 1234.50, and orderCount uses #0, so 12 stays 12.
             */
            @FieldDoc(description = "营业额 #0.00")
            private String turnover;

            @FieldDoc(description = "营业收入 #0.00")
            private String income;

            @FieldDoc(description = "订单量 #0")
            private String orderCount;
        }
    }


}
