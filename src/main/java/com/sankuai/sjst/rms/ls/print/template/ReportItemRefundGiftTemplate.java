/*
 * Holds the data for a printed report of refunded and gifted dishes, split into header details,
 * filter conditions, totals and two detail sections. Lombok @Data generates the getters, setters,
 * equals, hashCode and toString. Every value is a pre-formatted String, so the template does no
 * arithmetic or formatting itself. Each nested type implements Serializable and declares its own
 * serialVersionUID.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @description: 菜品退赠报表 <BR>
 */
@Data
@TypeDoc(
        description = "菜品退赠统计报表"
)
public class ReportItemRefundGiftTemplate implements Template {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible across builds, and changing
     * it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 3574849913677555208L;

    @FieldDoc(description = "基础信息")
    private Base base;

    @FieldDoc(description = "统计条件")
    private Condition condition;

    @FieldDoc(description = "汇总数据")
    private Summary summary;

    @FieldDoc(description = "退菜详情")
    private Detail refundItem;

    @FieldDoc(description = "赠菜详情")
    private Detail giftItem;

    @Data
    @TypeDoc(
            description = "基础信息"
    )
    public static class Base implements Serializable {

        private static final long serialVersionUID = 8782721917403141667L;

        @FieldDoc(description = "票据名称")
        private String title;

        @FieldDoc(description = "门店名称")
        private String poiName;

        /**
         * The business dates are day-precise, while startTime and endTime below carry minutes; the
         * formats come only from the annotations and nothing here checks them.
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
    @TypeDoc(
            description = "统计条件"
    )
    public static class Condition implements Serializable {

        private static final long serialVersionUID = -8157874985791562456L;

        @FieldDoc(description = "销售类型")
        private String saleType;

        @FieldDoc(description = "菜品分类")
        private String category;

        @FieldDoc(description = "菜品名称")
        private String itemName;

        @FieldDoc(description = "订单分类")
        private String orderType;

        @FieldDoc(description = "菜品下单来源")
        private String itemSource;
    }

    @Data
    @TypeDoc(
            description = "汇总数据"
    )
    public static class Summary implements Serializable {

        private static final long serialVersionUID = 7238432590853581834L;

        /**
         * Totals are already-formatted Strings, so nothing here keeps them consistent with the
         * detail rows; the caller must do that.
         */
        @FieldDoc(description = "退菜数量")
        private String refundCount;

        @FieldDoc(description = "退菜金额")
        private String refundMoney;

        @FieldDoc(description = "赠菜数量")
        private String giftCount;

        @FieldDoc(description = "赠菜金额")
        private String giftMoney;
    }

    @Data
    @TypeDoc(
            description = "退菜/赠菜详情"
    )
    public static class Detail implements Serializable {

        private static final long serialVersionUID = -16142283047415319L;

        /**
         * Although described as categories, the list holds Item entries, and each one can nest
         * further Items through its own items field, forming a tree.
         */
        @FieldDoc(description = "菜品分类")
        private List<Item> categories;

        @Data
        @TypeDoc(
                description = "菜品"
        )
        public static class Item implements Serializable {

            private static final long serialVersionUID = -7884439746890409625L;

            @FieldDoc(description = "菜品名称")
            private String name;

            @FieldDoc(description = "退菜数量")
            private String refundCount;

            @FieldDoc(description = "退菜金额")
            private String refundMoney;

            @FieldDoc(description = "赠菜数量")
            private String giftCount;

            @FieldDoc(description = "赠菜金额")
            private String giftMoney;

            @FieldDoc(description = "子菜集合")
            private List<Detail.Item> items;
        }
    }
}
