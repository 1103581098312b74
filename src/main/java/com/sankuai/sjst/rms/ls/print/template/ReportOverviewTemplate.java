/*
 * Holds the data printed on a business report receipt, as plain fields with no behaviour of their
 * own. The top-level class groups the report into sections: a header, business statistics, member
 * business, other business and item sales. Each section is typed as one of the nested holders, and
 * most of them reuse ReportModule with its tree of ReportRow. The @Output annotations pair a field
 * with a value type and a format pattern for rendering. Lombok @Data generates the accessors,
 * equals, hashCode and toString for the outer class and for every nested class.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;
import com.sankuai.sjst.rms.ls.print.template.bo.Operate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 报表单
 */
@TypeDoc(description = "报表单")
@Data
public class ReportOverviewTemplate implements Template {

    /**
     * Java serialization checks this value, so changing it makes instances serialized under the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = 6632209443406784532L;
    @FieldDoc(description = "票据名称")
    private String title;
    @FieldDoc(description = "门店名称")
    private String poiName;
    /**
     * 营业时间
     */
    @FieldDoc(description = "营业日期-开始时间")
    @Output(value = Type.time,format = "yyyy-MM-dd")
    private Long businessStartTime;
    /**
     * Both business-date bounds use a day-only pattern, so any hours and minutes held in the Long
     * are not printed.
     */
    @FieldDoc(description = "营业日期-结束时间")
    @Output(value = Type.time,format = "yyyy-MM-dd")
    private Long businessEndTime;
    /**
     * 时间范围
     */
    @FieldDoc(description = "时间范围-开始时间")
    @Output(value = Type.time,format = "yyyy-MM-dd HH:mm")
    private Long startTime;
    /**
     * Unlike the business dates, the time-range bounds are printed with hours and minutes.
     */
    @FieldDoc(description = "时间范围-结束时间")
    @Output(value = Type.time,format = "yyyy-MM-dd HH:mm")
    private Long endTime;
    @FieldDoc(description = "打印人，打印时间")
    private Operate operator;
    /**
     * 营业统计
     */
    @FieldDoc(description = "营业总览标题")
    private String overviewTitle;
    @FieldDoc(description = "营业指标标题")
    private String indicatorTitle;
    /**
     * Headline figures for the report, each a single value rather than a list of rows.
     */
    @FieldDoc(description = "营业指标")
    private Indicator indicator;
    /**
     * The payment breakdown uses the generic module shape: a total, an order count and a tree of
     * rows.
     */
    @FieldDoc(description = "支付方式构成")
    private ReportModule pay;
    /**
     * @see ReportRow
     */
    @FieldDoc(description = "货币")
    private ReportModule currency;
    /**
     * @see ReportRow
     */
    @Deprecated
    @FieldDoc(description = "收款统计, 5.2.10版本废弃")
    private ReportModule payStatistics;

    /**
     * @see ReportRow
     */
    @Deprecated
    @FieldDoc(description = "收款构成-堂食/外带, 5.2.10版本废弃")
    private ReportModule orderPay;
    /**
     * @see ReportRow
     */
    @Deprecated
    @FieldDoc(description = "收款构成-外卖, 5.2.10版本废弃")
    private ReportModule takeoutPay;
    /**
     * 营业构成
     */
    @FieldDoc(description = "营业详情标题")
    private String businessTitle;
    /**
     * Sales splits its total into a list of titled SalesInfo details. The deprecated turnover
     * field below covers the same section as one flat ReportModule.
     */
    @FieldDoc(description = "营业额构成V2, 5.3.18版本新增")
    private Sales sales;
    @FieldDoc(description = "优惠构成")
    private ReportModule orderDiscount;
    @FieldDoc(description = "营业收入构成, 5.2.10版本新增")
    private ReportModule income;
    /**
     * Department ranking reuses ReportModule, so the ranking order is simply the order of its rows
     * list.
     */
    @FieldDoc(description = "部门营业排行, 5.16.10版本新增")
    private ReportModule departmentStatistics;
    /**
     * Sensitive operations use their own row type, which adds a separate order or item count and
     * an upstream-built count-and-unit string.
     */
    @FieldDoc(description = "敏感操作统计")
    private OrderSensitive orderSensitive;
    @FieldDoc(description = "券消费统计")
    private ReportModule orderCoupon;
    @FieldDoc(description = "餐段分布")
    private ReportModule mealPeriod;
    @FieldDoc(description = "订单来源")
    private ReportModule orderSource;
    /**
     * Averages and rates for the period, held apart from the indicator block.
     */
    @FieldDoc(description = "消费指标")
    private Consumption consumption;
    /**
     * @see ReportRow
     */
    @Deprecated
    @FieldDoc(description = "营业额构成, 5.2.10版本新增，5.3.18废弃")
    private ReportModule turnover;
    /**
     * @see ReportRow
     */
    @Deprecated
    @FieldDoc(description = "渠道营业统计, 5.2.10版本废弃")
    private ReportModule businessStatistics;
    /**
     * @see ReportRow
     */
    @Deprecated
    @FieldDoc(description = "堂食/外带-营业额构成, 5.2.10版本废弃")
    private ReportModule orderIncome;
    /**
     * @see TakeoutIncomeRow
     */
    @Deprecated
    @FieldDoc(description = "外卖-营业额构成, 5.2.10版本废弃")
    private TakeoutIncome takeoutIncome;
    /**
     * 会员分析
     */
    @FieldDoc(description = "会员业务标题")
    private String vipTitle;
    /**
     * Only two plain counts, with no amount or rows.
     */
    @FieldDoc(description = "会员波动")
    private VipWave vipWave;
    /**
     * Recharge, cancelled recharge, spending, spending refund and card refund all share VipModule,
     * which splits money into stored and gifted balances.
     */
    @FieldDoc(description = "会员充值统计")
    private VipModule vipRecharge;
    @FieldDoc(description = "会员撤销充值统计")
    private VipModule vipCancelRecharge;
    @FieldDoc(description = "会员消费统计")
    private VipModule vipSpending;
    @FieldDoc(description = "会员消费退统计")
    private VipModule vipSpendingRefund;
    @FieldDoc(description = "会员退卡统计")
    private VipModule vipRefundCard;
    @FieldDoc(description = "会员权益包")
    private ReportModule vipPackage;
    @FieldDoc(description = "权益包退款")
    private ReportModule vipPackageRefund;
    @FieldDoc(description = "会员卡押金统计")
    private ReportModule vipDeposit;
    @FieldDoc(description = "会员充值来源")
    private ReportModule vipSource;
    /**
     * @see ReportRow
     */
    @FieldDoc(description = "收款构成-会员")
    private ReportModule vipPay;
    /**
     * Point redemption reuses VipModule, so its point figures arrive in the string fields
     * pointChange and pointAsCash.
     */
    @FieldDoc(description = "积分兑换")
    private VipModule vipPoint;
    @FieldDoc(description = "礼品卡统计")
    private ReportModule giftCard;
    @FieldDoc(description = "其他业务标题")
    private String otherTitle;
    @FieldDoc(description = "挂账统计")
    private ReportModule debt;
    @FieldDoc(description = "收款构成-挂账还款")
    private ReportModule debtPay;
    @FieldDoc(description = "订金统计")
    private ReportModule deposit;
    @FieldDoc(description = "收款构成-订金")
    private ReportModule depositPay;
    /**
     * 菜品销售统计
     */
    @FieldDoc(description = "菜品标题")
    private String itemTitle;
    @FieldDoc(description = "堂食/外带-菜类销售统计")
    private ReportModule orderCate;
    @FieldDoc(description = "外卖-菜类销售统计")
    private ReportModule takeoutCate;
    @FieldDoc(description = "堂食/外带-菜品销售统计")
    private ReportModule orderItem;
    @FieldDoc(description = "外卖-菜类销售统计")
    private ReportModule takeoutItem;
    /**
     * Spec-level item sales use the generic module, so each spec is one ReportRow and can nest
     * sub-rows.
     */
    @FieldDoc(description = "菜品规格销售统计，5.21.10 增加")
    private ReportModule itemSpec;

    /**
     * Generic section shape that most report sections share.
     */
    @Data
    @TypeDoc(description = "通用报表模块信息")
    public static class ReportModule implements Serializable{
        /**
         * In DecimalFormat syntax this pattern turns 1234.5 into 1,234.50 and -1234.5 into
         * -1,234.50. The part after the semicolon only repeats the positive pattern with a leading
         * minus.
         */
        @FieldDoc(description = "总金额")
        @Output(value = Type.money, format = "#,##0.00;-#,##0.00")
        private Long totalAmount;
        @FieldDoc(description = "订单量")
        private Long orderCount;
        /**
         * Top-level rows of the section, each of which may hold its own child rows.
         */
        @FieldDoc(description = "行数据列表")
        private List<ReportRow> rows;
        /**
         * Free-text notes for the section, one list entry per note.
         */
        @FieldDoc(description = "备注信息")
        private List<String> tips;
    }

    /**
     * Headline metrics block; each amount carries the same money pattern as the modules.
     */
    @Data
    @TypeDoc(description = "指标")
    public static class Indicator implements Serializable{
        /**
         * The %s placeholder takes the count, so 12 is printed as 12单.
         */
        @FieldDoc(description = "单数")
        @Output(value= Type.string, format = "%s单")
        private Long orderCount;
        @FieldDoc(description = "营业额")
        @Output(value = Type.money, format = "#,##0.00;-#,##0.00")
        private Long turnoverAmount;
        @FieldDoc(description = "优惠金额")
        @Output(value = Type.money, format = "#,##0.00;-#,##0.00")
        private Long discountAmount;
        @FieldDoc(description = "营业收入")
        @Output(value = Type.money, format = "#,##0.00;-#,##0.00")
        private Long incomeAmount;
        /**
         * With the same placeholder scheme, 30 diners are printed as 30人.
         */
        @FieldDoc(description = "就餐人数")
        @Output(value= Type.string, format = "%s人")
        private Long customerCount;
        /**
         * Other income is a whole nested module, not a single amount.
         */
        @FieldDoc(description = "其他收入")
        private ReportModule otherIncome;
        /**
         * Unlike ReportModule, the note here is one string rather than a list.
         */
        @FieldDoc(description = "备注, 5.2.10新增，给票据预览使用")
        private String tips;
        @FieldDoc(description = "未结账订单数量")
        private Long uncheckedOrderCount;
        @FieldDoc(description = "未结账金额")
        @Output(value = Type.money, format = "#,##0.00;-#,##0.00")
        private Long uncheckedMoney;
        @FieldDoc(description = "税额")
        @Output(value = Type.money, format = "#,##0.00;-#,##0.00")
        private Long taxAmount;
        @FieldDoc(description = "不含税收入")
        @Output(value = Type.money, format = "#,##0.00;-#,##0.00")
        private Long incomeWithoutTaxAmount;
    }

    /**
     * One line of a report section. It can carry a preformatted value, a quantity with a unit, and
     * up to four money amounts.
     */
    @Data
    @TypeDoc(description = "通用报表行数据")
    public static class ReportRow implements Serializable{
        @FieldDoc(description = "行名称")
        private String name;
        /**
         * A string, so the value is printed as given and is not passed through a money or number
         * pattern.
         */
        @FieldDoc(description = "行的数值")
        private String value;
        /**
         * BigDecimal lets quantities be fractional, for example 1.5 of an item sold by weight.
         */
        @FieldDoc(description = "数量")
        @Output(Type.number)
        private BigDecimal count;
        @FieldDoc(description = "单位，用于数量后会有不同单位的情况")
        private String unit;
        /**
         * Already joined by the report side, for example 1次 or 1张, so it is printed as is.
         */
        @FieldDoc(description = "数量单位，报表侧拼接好，1次/1张")
        private String payAndPieceCount;
        @FieldDoc(description = "金额、营业额（人民币）")
        @Output(value  = Type.money, format = "#,##0.00;-#,##0.00")
        private Long money;
        @FieldDoc(description = "折扣金额")
        @Output(value  = Type.money, format = "#,##0.00;-#,##0.00")
        private Long discount;
        @FieldDoc(description = "外币金额，仅用于外币打印")
        @Output(value  = Type.money, format = "#,##0.00;-#,##0.00")
        private Long exchange;
        /**
         * Used only when money already holds a different amount; a row with a single amount puts
         * it in money.
         */
        @FieldDoc(description = "收入，仅用于money被占用时。若仅有一个金额用money即可。见餐段")
        @Output(value  = Type.money, format = "#,##0.00;-#,##0.00")
        private Long income;
        /**
         * Child rows of the same type, so a section can form a tree of any depth.
         */
        @FieldDoc(description = "报表子行数据")
        private List<ReportRow> rows;
    }

    @Data
    @TypeDoc(description = "会员波动")
    public static class VipWave implements Serializable{
        @FieldDoc(description = "会员数")
        private Long vipCount;
        @FieldDoc(description = "会员卡数")
        private Long vipCardCount;
    }

    /**
     * Shared shape for member business figures, with separate stored and gifted balance movements.
     */
    @Data
    @TypeDoc(description = "会员通用模块")
    public static class VipModule implements Serializable{
        @FieldDoc(description = "笔数")
        private Long count;
        @FieldDoc(description = "收款、退款、会员消费对应积分抵扣金额")
        @Output(value = Type.money, format = "#,##0.00;-#,##0.00")
        private Long money;
        @FieldDoc(description = "储值余额变动、消费、扣减")
        @Output(value = Type.money, format = "#,##0.00;-#,##0.00")
        private Long storedBalance;
        @FieldDoc(description = "赠送余额变动、消费、扣减")
        @Output(value = Type.money, format = "#,##0.00;-#,##0.00")
        private Long giftedBalance;
        /**
         * Point changes are strings, so unlike the money fields they get no money formatting.
         */
        @FieldDoc(description = "积分变动")
        private String pointChange;
        @FieldDoc(description = "积分抵现变动，会员消费专用")
        private String pointAsCash;
    }

    /**
     * Per-diner and per-order averages, each given before and after discount.
     */
    @Data
    @TypeDoc(description = "消费指标")
    public static class Consumption implements Serializable{
        @FieldDoc(description = "折前人均")
        @Output(value  = Type.money, format = "#,##0.00;-#,##0.00")
        private Long perAvg;
        @FieldDoc(description = "折后人均")
        @Output(value  = Type.money, format = "#,##0.00;-#,##0.00")
        private Long perAvgAfterDisc;
        @FieldDoc(description = "折前单均")
        @Output(value  = Type.money, format = "#,##0.00;-#,##0.00")
        private Long orderAvg;
        @FieldDoc(description = "折后单均")
        @Output(value  = Type.money, format = "#,##0.00;-#,##0.00")
        private Long orderAvgAfterDisc;
        /**
         * Diner count and average dining time are BigDecimal values rendered as numbers, so
         * fractional values such as an average of 42.5 can be held.
         */
        @FieldDoc(description = "用餐人数")
        @Output(Type.number)
        private BigDecimal count;
        @FieldDoc(description = "平均用餐时长")
        @Output(Type.number)
        private BigDecimal avgTime;
        /**
         * The three rates are preformatted strings and are printed without any pattern.
         */
        @FieldDoc(description = "开台率")
        private String openRate;
        @FieldDoc(description = "翻台率")
        private String turnoverRate;
        @FieldDoc(description = "上座率")
        private String seatRate;
    }

    /**
     * Row type only for the deprecated takeout income section; each row holds two money columns
     * and may nest further rows.
     */
    @Deprecated
    @Data
    @TypeDoc(description = "外卖营业构成行数据, 5.2.10废弃")
    public static class TakeoutIncomeRow implements Serializable{
        @FieldDoc(description = "行名称")
        private String name;
        @FieldDoc(description = "美团外卖收入")
        @Output(value  = Type.money, format = "#,##0.00;-#,##0.00")
        private Long mtMoney;
        @FieldDoc(description = "饿了么外卖收入")
        @Output(value  = Type.money, format = "#,##0.00;-#,##0.00")
        private Long elemMoney;
        @FieldDoc(description = "外卖营业构成子行数据")
        private List<TakeoutIncomeRow> rows;
    }

    @Deprecated
    @Data
    @TypeDoc(description = "外卖营业额构成, 5.2.10废弃")
    public static class TakeoutIncome implements Serializable{
        /**
         * This order count and the next one pair with the mtMoney and elemMoney columns of the
         * rows.
         */
        @FieldDoc(description = "订单量")
        private Long mtOrderCount;
        @FieldDoc(description = "订单量")
        private Long elemOrderCount;
        @FieldDoc(description = "行数据列表")
        private List<TakeoutIncomeRow> rows;
        @FieldDoc(description = "备注信息")
        private List<String> tips;
    }

    /**
     * Row type for sensitive operations; it counts how often an operation happened as well as the
     * orders or items it touched.
     */
    @Data
    @TypeDoc(description = "敏感操作行数据")
    public static class SensitiveRow implements Serializable{
        @FieldDoc(description = "行名称")
        private String name;
        @FieldDoc(description = "次数")
        @Output(Type.number)
        private BigDecimal count;
        /**
         * Holds the number of orders or items affected, apart from count, which holds how many
         * times the operation occurred.
         */
        @FieldDoc(description = "订单数/菜品数")
        @Output(Type.number)
        private BigDecimal orderCount;
        @FieldDoc(description = "单位")
        private String unit;
        @FieldDoc(description = "金额、收入")
        @Output(value  = Type.money, format = "#,##0.00;-#,##0.00")
        private Long money;
        /**
         * Count and unit already joined upstream, printed as given.
         */
        @FieldDoc(description = "上游拼接好的数量和单位")
        private String countAndUnit;
        /**
         * Second-level sensitive operations nest here with the same row type.
         */
        @FieldDoc(description = "二级敏感操作行数据")
        private List<SensitiveRow> rows;
    }

    /**
     * Wraps only the row list, with no total amount or order count as ReportModule has.
     */
    @Data
    @TypeDoc(description = "堂食/外带-敏感操作")
    public static class OrderSensitive implements Serializable{
        @FieldDoc(description = "敏感操作行数据")
        private List<SensitiveRow> rows;
    }

    /**
     * One titled part of the sales breakdown, with its own count and two row lists.
     */
    @Data
    @TypeDoc(description = "营业额构成详情")
    public static class SalesInfo implements Serializable{
        @FieldDoc(description = "标题")
        private String title;
        @FieldDoc(description = "次数")
        @Output(Type.number)
        private BigDecimal count;
        @FieldDoc(description = "行数据列表")
        private List<ReportRow> rows;
        /**
         * Both lists hold ReportRow, so a consumer tells the two apart only by which list it
         * reads.
         */
        @FieldDoc(description = "行数据列表，5.7.10新增，行数据的金额使用字符串格式")
        private List<ReportRow> rowsV2;
    }

    /**
     * Sales total together with its titled parts.
     */
    @Data
    @TypeDoc(description = "营业额构成")
    public static class Sales implements Serializable{
        @FieldDoc(description = "总金额")
        @Output(value  = Type.money, format = "#,##0.00;-#,##0.00")
        private Long totalAmount;
        /**
         * Each entry is one titled SalesInfo part of the total.
         */
        @FieldDoc(description = "营业额构成详情")
        private List<SalesInfo> details;
    }
}
