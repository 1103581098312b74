/*
 * Holds the data for a printed report of sensitive operations on dishes: base information and
 * statistics conditions typed by the superclass's nested classes, an overall summary, and a list
 * of per-operation detail rows. Lombok @Data generates the accessors, and equals and hashCode here
 * also include the superclass's state. All nested types are Serializable, so the whole object
 * graph can be serialized together.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 菜品敏感操作明细
 */

@Data
@EqualsAndHashCode(callSuper = true)
@TypeDoc(
        description = "菜品敏感操作明细报表"
)
public class ReportItemSensitiveTemplate extends AbstractReportSensitiveTemplate {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 4561091383941753788L;

    /**
     * Typed by nested classes of the superclass, so this template reuses the shared header shape
     * rather than defining its own.
     */
    @FieldDoc(
                description = "基础信息"
        )
    private AbstractReportSensitiveTemplate.Base base;

    @FieldDoc(
                description = "统计条件"
        )
    private AbstractReportSensitiveTemplate.StatisticsCondition condition;

    @FieldDoc(
                description = "敏感操作汇总"
        )
    private Summary summary;


    /**
     * A null detail or an empty items list leaves no rows, while the summary can still be filled.
     */
    @FieldDoc(
                description = "敏感操作明细"
        )
    private Detail detail;


    /**
     * Wraps the row list in its own type so the list sits under a named detail object in the
     * template.
     */
    @Data
    @TypeDoc(
                description = "明细"
        )
    public static class Detail  implements Serializable {

        private static final long serialVersionUID = 4877276404338452427L;

        @FieldDoc(
                        description = "敏感操作明细"
                )
        private List<DetailItem> items;

        /**
         * Every amount and count is a preformatted String, so no arithmetic happens on these rows.
         */
        @Data
        @TypeDoc(
                        description = "明细条目"
                )
        public static class DetailItem implements Serializable {

            private static final long serialVersionUID = -8372917630501119851L;

            @FieldDoc(
                            description = "菜品名称"
                    )
            private String itemName;

            /**
             * Each value field is paired with a Key string, documented as that value's field name,
             * so a row carries its own label for each value.
             */
            @FieldDoc(
                            description = "菜品名称字段名"
                    )
            private String itemNameKey;

            @FieldDoc(
                            description = "菜品数量"
                    )
            private String itemCount;

            @FieldDoc(
                            description = "菜品数量字段名"
                    )
            private String itemCountKey;

            @FieldDoc(
                            description = "菜品原价"
                    )
            private String originalMoney;

            @FieldDoc(
                            description = "菜品原价字段名"
                    )
            private String originalMoneyKey;

            @FieldDoc(
                            description = "敏感操作金额"
                    )
            private Pair sensitiveMoney;


            @FieldDoc(
                            description = "操作人"
                    )
            private String operator;

            @FieldDoc(
                            description = "授权人"
                    )
            private String authorizer;

            @FieldDoc(
                            description = "原因"
                    )
            private String reason;

            @FieldDoc(
                            description = "订单号"
                    )
            private String orderNo;

            @FieldDoc(
                            description = "操作时间"
                    )
            private String operateTime;

        }

    }

    /**
     * Totals are Strings filled in elsewhere; nothing here computes them from the detail rows.
     */
    @Data
    @TypeDoc(
                description = "汇总"
        )
    public static class Summary implements Serializable {

        private static final long serialVersionUID = 3427117948898809701L;

        @FieldDoc(
                        description = "订单数量"
                )
        private String orderCount;

        @FieldDoc(
                        description = "菜品数量"
                )
        private String itemCount;

        /**
         * Follows the same value-plus-field-name pairing as the detail rows.
         */
        @FieldDoc(
                        description = "菜品数量字段名"
                )
        private String itemCountKey;

        @FieldDoc(
                        description = "敏感操作金额"
                )
        private Pair sensitiveMoney;

    }



}
