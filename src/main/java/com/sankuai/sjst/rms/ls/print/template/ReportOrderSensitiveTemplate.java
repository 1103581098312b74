/*
 * Holds the data of an order sensitive-operation report as a serializable tree: base information,
 * statistics condition, a summary with order count and sensitive amount, and a list of per-order
 * detail items. Lombok generates accessors, equals and hashCode; the outer class's equality also
 * includes superclass fields.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 订单敏感操作明细报表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TypeDoc(description = "订单敏感操作明细报表")
public class ReportOrderSensitiveTemplate extends AbstractReportSensitiveTemplate {
    /**
     * Fixed version id, so instances serialized earlier still deserialize while the class stays
     * compatible.
     */
    private static final long serialVersionUID = 4561091383941753788L;

    @FieldDoc(description = "基础信息")
    private Base base;
    @FieldDoc(description = "统计条件")
    private StatisticsCondition condition;
    @FieldDoc(description = "敏感操作汇总")
    private Summary summary;
    @FieldDoc(description = "敏感操作明细")
    private Detail detail;

    /**
     * callSuper is false because Detail extends only Object, so equality rests on its items list
     * alone.
     */
    @EqualsAndHashCode(callSuper = false)
    @Data
    @TypeDoc(description = "明细")
    public static class Detail implements Serializable {
        private static final long serialVersionUID = 4877276404338452427L;

        @EqualsAndHashCode(callSuper = false)
        @Data
        @TypeDoc(description = "明细条目")
        public static class DetailItem implements Serializable {
            private static final long serialVersionUID = -8372917630501119851L;

            @FieldDoc(description = "订单号")
            private String orderNo;
            @FieldDoc(description = "操作时间")
            private String operateTime;
            @FieldDoc(description = "原因")
            private String reason;
            @FieldDoc(description = "操作人")
            private String operator;
            @FieldDoc(description = "授权人")
            private String authorizer;
            @FieldDoc(description = "订单原价")
            private String originalMoney;
            @FieldDoc(description = "敏感金额")
            private Pair sensitiveMoney;
        }

        /**
         * Generated equals compares this list element by element, relying on DetailItem's
         * generated equals.
         */
        @FieldDoc(description = "敏感操作明细")
        private List<DetailItem> items;

    }

    @EqualsAndHashCode(callSuper = false)
    @Data
    @TypeDoc(description = "汇总")
    public static class Summary implements Serializable {
        private static final long serialVersionUID = 3427117948898809701L;

        @FieldDoc(description = "订单数量")
        private String orderCount;
        @FieldDoc(description = "敏感金额")
        private Pair sensitiveMoney;
    }
}
