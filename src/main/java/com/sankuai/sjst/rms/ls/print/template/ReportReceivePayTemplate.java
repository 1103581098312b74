/*
 * Holds the already-formatted content of a printed receipt that totals payments received per
 * cashier or checkout source; it does no calculation itself. A filler sets a header (Base), the
 * filter used (StatisticsCondition), store-wide totals by business kind (BusinessPay) and by
 * payment makeup (PayConstitute), then one CashierPayStatistics entry per cashier or source. That
 * per-cashier entry reuses the same two total types, so a change to either one alters both the
 * summary and each cashier block. Lombok @Data generates the accessors, equals, hashCode and
 * toString over every field.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 收款统计 模版
 *
 */
@Data
@TypeDoc(
        description = "收银员/结账来源收款统计"
)
public class ReportReceivePayTemplate implements Template {

    /**
     * Java serialization checks this value, so changing it makes instances written under the old
     * value fail to deserialize; the nested classes each keep their own value for the same reason.
     */
    private static final long serialVersionUID = 3226277141247900223L;

    @FieldDoc(
            description = "基础信息"
    )
    private Base base;

    @FieldDoc(
            description = "统计条件"
    )
    private StatisticsCondition condition;

    @FieldDoc(
            description = "业务收款汇总"
    )
    private BusinessPay businessPaySummary;

    @FieldDoc(
            description = "收款构成汇总"
    )
    private PayConstitute paySummary;

    @FieldDoc(
            description = "收银员收款统计"
    )
    private CashierPayStatistics cashierPayStatistics;

    /**
     * Receipt header; every field is a ready-to-print string, so dates arrive already formatted
     * rather than as time types.
     */
    @Data
    @TypeDoc(
            description = "基础信息"
    )
    public static class Base implements Serializable {

        private static final long serialVersionUID = -1884879459768403334L;

        @FieldDoc(
                description = "票据名称"
        )
        private String title;

        @FieldDoc(
                description = "门店名称"
        )
        private String poiName;

        /**
         * The business-day range is date only, while startTime and endTime below carry minutes, so
         * the two pairs can describe different spans.
         */
        @FieldDoc(
                description = "营业开始时间 yyyy-MM-dd"
        )
        private String businessStartTime;

        @FieldDoc(
                description = "营业结束时间 yyyy-MM-dd"
        )
        private String businessEndTime;

        @FieldDoc(
                description = "开始时间 yyyy-MM-dd HH:mm"
        )
        private String startTime;

        @FieldDoc(
                description = "结束时间 yyyy-MM-dd HH:mm"
        )
        private String endTime;

        @FieldDoc(
                description = "打印时间 yyyy-MM-dd HH:mm:ss"
        )
        private String printTime;

        @FieldDoc(
                description = "打印人"
        )
        private String printOperator;
    }


    /**
     * Echoes the filter chosen for the report as display text; the fields are never parsed here.
     */
    @Data
    @TypeDoc(
            description = "统计条件"
    )
    public static class StatisticsCondition implements Serializable {

        private static final long serialVersionUID = -2835985276766243762L;

        @FieldDoc(
                description = "统计方式"
        )
        private String type;

        @FieldDoc(
                description = "统计周期"
        )
        private String cycle;

        /**
         * Distinct from checkoutType below: one is documented as a summary across checkout
         * methods, the other as a single selected method, and either may be set independently.
         */
        @FieldDoc(
                description = "结账方式汇总"
        )
        private String checkoutTypeSummary;

        @FieldDoc(
                description = "收银员"
        )
        private String cashier;

        @FieldDoc(
                description = "结账方式"
        )
        private String checkoutType;


    }


    /**
     * A fixed set of business categories, each with a count and an amount; payTotal is stored, not
     * derived from the other items, so it must be filled consistently by the caller.
     */
    @Data
    @TypeDoc(
            description = "业务收款"
    )
    public static class BusinessPay implements Serializable {

        private static final long serialVersionUID = -1804524640027413263L;

        @FieldDoc(
                description = "收款合计"
        )
        private Item payTotal;

        @FieldDoc(
                description = "营业收入"
        )
        private Item income;

        @FieldDoc(
                description = "会员充值"
        )
        private Item vipRecharge;

        @FieldDoc(
                description = "挂账还款"
        )
        private Item debt;

        @FieldDoc(
                description = "订金收退"
        )
        private Item deposit;

        @FieldDoc(
                description = "礼品卡收退"
        )
        private Item giftCard;

        /**
         * Referenced elsewhere as BusinessPay.Item, since two sibling nested classes are also
         * named Item and the simple name alone is ambiguous outside this class.
         */
        @Data
        @TypeDoc(
                description = "数据项"
        )
        public static class Item implements Serializable {

            private static final long serialVersionUID = -178530393030083056L;

            @FieldDoc(
                    description = "次/张数"
            )
            private String count;

            /**
             * The annotation documents the #0.00 pattern, so an amount of one half would be
             * carried as "0.50"; no formatting happens in this class.
             */
            @FieldDoc(
                    description = "金额 #0.00"
            )
            private String money;

        }
    }

    /**
     * An ordered list of payment categories, printed in list order.
     */
    @Data
    @TypeDoc(
            description = "收款构成"
    )
    public static class PayConstitute implements Serializable {

        private static final long serialVersionUID = -8112098822350446900L;

        @FieldDoc(
                description = "条目"
        )
        private List<Item> items;

        @Data
        @TypeDoc(
                description = "数据项"
        )
        public static class Item implements Serializable {

            private static final long serialVersionUID = -397434171621287424L;

            @FieldDoc(
                    description = "条目名称"
            )
            private String name;

            @FieldDoc(
                    description = "次/张数"
            )
            private String count;

            @FieldDoc(
                    description = "金额"
            )
            private String money;

            /**
             * Items nest recursively to any depth, such as a payment method with sub-methods
             * beneath it; a leaf may hold a null or empty list, and nothing here distinguishes the
             * two.
             */
            @FieldDoc(
                    description = "子条目"
            )
            private List<Item> items;

        }
    }

    @Data
    @TypeDoc(
            description = "收银员收款统计"
    )
    public static class CashierPayStatistics implements Serializable {


        private static final long serialVersionUID = 4156416732150309915L;

        @FieldDoc(
                description = "标题"
        )
        private String title;

        @FieldDoc(
                description = "条目"
        )
        private List<Item> items;

        /**
         * One row per business date and cashier or source, holding its own business and
         * payment-makeup totals in the same shapes as the top-level summary.
         */
        @Data
        @TypeDoc(
                description = "数据项"
        )
        public static class Item implements Serializable {

            private static final long serialVersionUID = 3741594423157194802L;

            @FieldDoc(
                    description = "营业日期"
            )
            private String businessTime;

            /**
             * Stored as a key/value pair rather than a single name, so a row can carry both an
             * identifier and a display value.
             */
            @FieldDoc(
                    description = "收银员/结账来源"
            )
            private Pair cashier;

            @FieldDoc(
                    description = "业务收款统计"
            )
            private BusinessPay businessPayStatistics;

            @FieldDoc(
                    description = "收款构成统计"
            )
            private PayConstitute payStatistics;
        }

    }

    /**
     * Generic string pair; both key and value may be null since nothing here requires them.
     */
    @Data
    @TypeDoc(
            description = "键值对"
    )
    public static class Pair implements Serializable {

        private static final long serialVersionUID = 9014414231594739329L;

        @FieldDoc(
                description = "键名"
        )
        private String key;

        @FieldDoc(
                description = "数值"
        )
        private String value;

    }
}
