/*
 * Shared data shapes for sensitive-operation detail report print templates: a filter-condition
 * block, a header block with title, store, time range and printer info, and a generic key/value
 * pair. The abstract class itself adds no data fields. Lombok @Data generates getters, setters,
 * equals, hashCode and toString for each class, and every value is a plain String, so it must be
 * formatted before it is set.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;

import lombok.Data;

/**
 * 敏感操作明细类报表公用属性
 *
 */
@Data
@TypeDoc(description = "敏感操作明细类报表公用属性")
public abstract class AbstractReportSensitiveTemplate implements Template {
    /**
     * Fixed serialization version id; changing it makes data written under the old id fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5451610758708776539L;

    /**
     * 统计条件
     */
    @Data
    @TypeDoc(description = "统计条件")
    public static class StatisticsCondition implements Serializable {

        /**
         * Static nested classes hold no reference to the outer template, so each is serialized on
         * its own and keeps its own version id.
         */
        private static final long serialVersionUID = 3706137326793179643L;
        /**
         * 敏感操作类型
         */
        @FieldDoc(description = "敏感操作类型")
        private String sensitiveType;

        /**
         * 操作人
         */
        @FieldDoc(description = "操作人")
        private String operator;

        /**
         * 授权人
         */
        @FieldDoc(description = "授权人")
        private String authorizer;

        /**
         * 订单号
         */
        @FieldDoc(description = "订单号")
        private String orderNo;

        /**
         * 原因
         */
        @FieldDoc(description = "原因")
        private String reason;

    }

    /**
     * 基础信息
     */
    @Data
    @TypeDoc(description = "基础信息")
    public static class Base implements Serializable {

        /**
         * startTime, endTime and printTime are Strings, so nothing here orders or validates the
         * range; the caller decides the text shown.
         */
        private static final long serialVersionUID = 4869811652544955422L;
        /**
         * 票据名称
         */
        @FieldDoc(description = "票据名称")
        private String title;

        /**
         * 门店名称
         */
        @FieldDoc(description = "门店名称")
        private String poiName;

        /**
         * 开始时间
         */
        @FieldDoc(description = "开始时间")
        private String startTime;

        /**
         * 结束时间
         */
        @FieldDoc(description = "结束时间")
        private String endTime;

        /**
         * 打印时间
         */
        @FieldDoc(description = "打印时间")
        private String printTime;
        /**
         * 打印人
         */
        @FieldDoc(description = "打印人")
        private String printOperator;


    }

    /**
     * key value 键值对
     */
    @Data
    @TypeDoc(description = "键值对")
    public static class Pair implements Serializable {

        /**
         * Both key and value are free text, so a numeric value must already be formatted as text
         * before it is stored.
         */
        private static final long serialVersionUID = 6347154045163152480L;

        /**
         * 键名
         */
        @FieldDoc(description = "键名")
        private String key;

        /**
         * 数值
         */
        @FieldDoc(description = "数值")
        private String value;

    }
}
