/*
 * Holds the data for a printed business collection statistics report. Lombok's @Data gives each
 * class its getters, setters, equals, hashCode and toString. The fields nest as a tree: a header
 * (Base), the filter conditions, a summary block with one count/money pair per category, and
 * itemized detail lists for the same categories. Every value is a String, so callers format
 * numbers and times before setting them.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @Description: 营业收款统计报表
 */
@Data
@TypeDoc(
        description = "营业收款统计报表"
)
public class ReportPayStatisticsTemplate implements Template {
    /**
     * Changing this value makes Java serialization reject data that was serialized before the
     * change. The same holds for each nested class's serialVersionUID.
     */
    private static final long serialVersionUID = -4777141291728960991L;

    @FieldDoc(
            description = "基础信息"
    )
    private Base base;

    @FieldDoc(
            description = "统计条件"
    )
    private StatisticsCondition condition;

    @FieldDoc(
            description = "收款统计"
    )
    private PayStatistics payStatistics;

    /**
     * The overall collection breakdown uses the same StatisticsDetail tree as the five category
     * fields below.
     */
    @FieldDoc(
            description = "收款构成"
    )
    private StatisticsDetail businessPay;

    /**
     * The five detail fields from here down share their names with the summary entries in
     * PayStatistics. The summary holds one total per category, and these fields hold that
     * category's item list.
     */
    @FieldDoc(
            description = "营业收入"
    )
    private StatisticsDetail income;

    @FieldDoc(
            description = "会员充值"
    )
    private StatisticsDetail vipRecharge;

    @FieldDoc(
            description = "挂账还款"
    )
    private StatisticsDetail debt;
    @FieldDoc(
            description = "订金收退"
    )
    private StatisticsDetail deposit;
    @FieldDoc(
            description = "礼品卡收退"
    )
    private StatisticsDetail giftCard;

    @Data
    @TypeDoc(
            description = "基础信息"
    )
    public static class Base implements Serializable{

        private static final long serialVersionUID = 4869811652544955422L;

        /**
         * The header fields are stored as display text. Nothing here parses or checks them, so the
         * caller must supply the final formatted values, such as times.
         */
        @FieldDoc(
                description = "票据名称"
        )
        private String title;
        @FieldDoc(
                description = "门店名称"
        )
        private String poiName;
        @FieldDoc(
                description = "营业开始时间"
        )
        private String businessStartTime;
        @FieldDoc(
                description = "营业结束时间"
        )
        private String businessEndTime;
        @FieldDoc(
                description = "开始时间"
        )
        private String startTime;
        @FieldDoc(
                description = "结束时间"
        )
        private String endTime;
        @FieldDoc(
                description = "打印时间"
        )
        private String printTime;
        @FieldDoc(
                description = "打印人"
        )
        private String printOperator;
    }

    @Data
    @TypeDoc(
            description = "统计条件"
    )
    public static class StatisticsCondition implements Serializable{

        private static final long serialVersionUID = 3706137326793179643L;

        /**
         * Both conditions are display text describing the filters applied, not codes that this
         * class interprets.
         */
        @FieldDoc(
                description = "结账方式"
        )
        private String payType;
        @FieldDoc(
                description = "业务类型"
        )
        private String businessType;
    }

    @Data
    @TypeDoc(
            description = "收款统计"
    )
    public static class PayStatistics implements Serializable{
        private static final long serialVersionUID = -6073438716842690075L;

        @FieldDoc(
                description = "提示文案"
        )
        private String tips;

        /**
         * Count and money stay Strings, so no arithmetic happens here.
         */
        @Data
        @TypeDoc(
                description = "收款统计条目"
        )
        public static class PayStaticsItem implements Serializable{

            private static final long serialVersionUID = 6042768996271291475L;

            @FieldDoc(
                    description = "次/张数"
            )
            private String count;
            @FieldDoc(
                    description = "金额"
            )
            private String money;
        }
        /**
         * Nothing in this class derives payTotal from the category entries below it. Whoever fills
         * the report sets it and must keep it consistent with them.
         */
        @FieldDoc(
                description = "收款合计"
        )
        private PayStaticsItem payTotal;
        @FieldDoc(
                description = "营业收入"
        )
        private PayStaticsItem income;
        @FieldDoc(
                description = "会员充值"
        )
        private PayStaticsItem vipRecharge;
        @FieldDoc(
                description = "挂账还款"
        )
        private PayStaticsItem debt;
        @FieldDoc(
                description = "订金收退"
        )
        private PayStaticsItem deposit;
        @FieldDoc(
                description = "礼品卡收退"
        )
        private PayStaticsItem giftCard;
    }

    @Data
    @TypeDoc(
            description = "统计详情"
    )
    public static class StatisticsDetail implements Serializable{

        private static final long serialVersionUID = -4268280828705748010L;

        /**
         * An item can hold child items of its own type, so details form a tree of any depth. The
         * generated equals, hashCode and toString walk that tree recursively, so it must not
         * contain cycles.
         */
        @Data
        @TypeDoc(
                description = "统计条目"
        )
        public static class StatisticsItem implements Serializable{

            private static final long serialVersionUID = -8321698557450919669L;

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

            @FieldDoc(
                    description = "子条目"
            )
            private List<StatisticsItem> items;
        }
        /**
         * These are only the top-level entries. Deeper levels hang off each StatisticsItem's own
         * items list.
         */
        @FieldDoc(
                description = "条目"
        )
        private List<StatisticsItem> items;
    }
}
