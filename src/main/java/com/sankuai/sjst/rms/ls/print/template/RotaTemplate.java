/*
 * Holds the data for one shift-handover receipt as a plain bean. A caller fills the top-level
 * fields and the nested value types, and the @Output annotations attach a print format to
 * individual fields: a time pattern, a money pattern or a string template. Lombok @Data generates
 * accessors, equals, hashCode and toString for the outer class and for each nested class.
 * @AllArgsConstructor on the nested classes generates constructors whose parameters follow field
 * declaration order. No method here computes anything, so every figure arrives already computed.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;
import com.sankuai.sjst.rms.ls.print.template.bo.ComboBlock;
import com.sankuai.sjst.rms.ls.print.template.bo.Pager;
import com.sankuai.sjst.rms.ls.print.template.bo.SensitiveOperationComboRow;
import com.sankuai.sjst.rms.ls.print.template.bo.SensitiveOperationRow;
import com.sankuai.sjst.rms.ls.print.template.bo.Total;
import com.sankuai.sjst.rms.ls.print.template.bo.TotalCell;
import com.sankuai.sjst.rms.ls.print.template.bo.TotalCompound;
import com.sankuai.sjst.rms.ls.print.template.bo.TotalCompoundRow;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 说明：交班
 */
@Data
@TypeDoc(description = "交班")
public class RotaTemplate extends BaseTemplate {

    /**
     * Only two constants exist, so the third case in the field doc ("not passed") can only be
     * expressed by leaving this reference null.
     */
    @FieldDoc(description = "不传、补打、预打")
    private Action action;

    @FieldDoc(description = "门店名称")
    private String poiName;

    @FieldDoc(description = "交班单号")
    private String rotaNo;

    /**
     * Primitive long, so unlike printTime it cannot be null and stays 0 when never set; its time
     * pattern includes seconds.
     */
    @Output(format = "yyyy/MM/dd HH:mm:ss", value = Type.time)
    @FieldDoc(description = "开班时间")
    private long openTime;

    @Output(format = "yyyy/MM/dd HH:mm:ss", value = Type.time)
    @FieldDoc(description = "交班时间")
    private long closeTime;

    @FieldDoc(description = "交班人")
    private String cashierName;

    @FieldDoc(description = "打印人，补打传值，非补打，不传值")
    private String printPerson;

    /**
     * A boxed Long so it can stay null for prints that are not reprints; its pattern drops the
     * seconds that openTime and closeTime show.
     */
    @Output(format = "yyyy/MM/dd HH:mm", value = Type.time)
    @FieldDoc(description = "打印时间，补打传值，非补打，不传值")
    private Long printTime;

    @FieldDoc(description = "统计范围")
    private Range range;

    /**
     * Reuses Range, so the overdue window carries the same days/startTime/endTime triple as the
     * statistics range.
     */
    @FieldDoc(description = "超7天未交班提醒")
    private Range over7Days;

    /**
     * The money fields are boxed Long, so each may be null when a section is not filled; the
     * #,##0.00 pattern prints two decimals with thousands grouping.
     */
    @Output(format = "#,##0.00", value = Type.money)
    @FieldDoc(description = "本班次实收（本班次收款）")
    private Long incomeMoney;

    @Output(format = "#,##0.00", value = Type.money)
    @FieldDoc(description = "现金收款")
    private Long incomeCash;

    @Output(format = "#,##0.00", value = Type.money)
    @FieldDoc(description = "上交现金")
    private Long handOverMoney;

    @Output(format = "#,##0.00", value = Type.money)
    @FieldDoc(description = "应交备用金")
    private Long spareMoney;

    @Output(format = "#,##0.00", value = Type.money)
    @FieldDoc(description = "抽大抄")
    private Long drawBigMoney;

    @FieldDoc(description ="其他收款统计, firstColSum - 小计。rows - 详情列表：name - 名称，firstCol - 金额")
    private Total otherIncomeMoney;

    @FieldDoc(description = "本班次收款+其他收款统计")
    private Long incomeMoneyAndOtherTotal;

    @FieldDoc(description = "收款统计, firstCol数量，secondCol金额")
    private Total payDetails;

    @FieldDoc(description = "收款构成, firstCol数量，secondCol金额")
    private Total incomeComposition;

    @FieldDoc(description = "收款构成-堂食/外带, firstCol数量，secondCol金额")
    private Total icInnerTakeout;

    @FieldDoc(description = "收款构成-会员业务, firstCol数量，secondCol金额")
    private Total icVip;

    @FieldDoc(description = "收款构成-挂账还款, firstCol数量，secondCol金额")
    private Total icDebtor;

    @FieldDoc(description = "收款构成-订金收款, firstCol数量，secondCol金额")
    private Total icDeposit;

    @FieldDoc(description = "收款构成-自营外卖, firstCol数量，secondCol金额")
    private Total icInnerWaimai;

    @FieldDoc(description = "收款构成-礼品卡, firstCol数量，secondCol金额")
    private Total icInnerGiftCard;

    @FieldDoc(description = "美团团购券统计")
    private List<Coupon> coupons;

    @FieldDoc(description = "口碑团购券统计")
    private List<Coupon> kbCoupons;

    @FieldDoc(description = "抖音团购券统计")
    private List<Coupon> dyCoupons;

    @FieldDoc(description = "快手团购券统计")
    private List<Coupon> ksCoupons;

    @FieldDoc(description = "支付宝团购券统计")
    private List<Coupon> alipayCoupons;

    /**
     * Every TotalCompound section in this class uses TotalCell as its cell type.
     */
    @FieldDoc(description = "会员消费")
    private TotalCompound<TotalCell> vipConsumption;

    @FieldDoc(description = "会员消费(退)")
    private TotalCompound<TotalCell> vipConsumptionRefund;

    @FieldDoc(description = "会员充值")
    private TotalCompound<TotalCell> vipCharge;

    @FieldDoc(description = "撤销充值")
    private TotalCompound<TotalCell> cancelCharge;

    @FieldDoc(description = "会员退卡")
    private TotalCompound<TotalCell> vipRefundV2;

    @FieldDoc(description = "会员卡押金")
    private TotalCompound<TotalCell> vipDeposit;

    @FieldDoc(description = "权益包售卖")
    private TotalCompound<TotalCell> vipRights;

    @FieldDoc(description = "权益包退款")
    private TotalCompound<TotalCell> vipRefundRights;

    @FieldDoc(description = "积分兑换")
    private TotalCompound<TotalCell> pointsExchange;

    @FieldDoc(description = "挂账统计")
    private Debtor debtor;

    @FieldDoc(description = "挂账还款统计")
    private Debtor debtorPay;

    @FieldDoc(description = "订金统计")
    private TotalCompound<TotalCell> depositStatistics;

    @FieldDoc(description = "礼品卡统计")
    private TotalCompound<TotalCell> giftCardStatistics;

    /**
     * Coexists with orderNew; the field docs tie each one to a client version, so a producer fills
     * the one its consumer reads.
     */
    @FieldDoc(description = "pos v5.5.10以前使用，订单统计")
    private Order order;

    @FieldDoc(description = "pos v5.5.10及以后使用, 订单统计")
    private TotalCompound<TotalCell> orderNew;

    @FieldDoc(description = "敏感操作统计")
    private TotalCompound<TotalCell> sensitiveOperation;

    /**
     * Uses its own nested SensitiveOperation type with named rows, rather than the generic
     * TotalCompound table of sensitiveOperation.
     */
    @FieldDoc(description = "敏感操作统计V2, 5.8.10及以后的pos使用该字段")
    private SensitiveOperation sensitiveOperationV2;

    @FieldDoc(description = "优惠统计")
    private TotalCompound<TotalCell> discountStatistics;

    @FieldDoc(description = "门店未完结订单统计")
    private TotalCompound<TotalCell> poiUnfinishedOrderStatistics;

    @FieldDoc(description = "反结本班次订单/对账优化版里表示本班次被其他班次反结")
    private AntiCheckout antiCheckout;

    @FieldDoc(description = "反结跨班次订单")
    private AntiCheckout antiCheckoutCross;

    @FieldDoc(description = "本班次一键退单订单")
    private AntiCheckout antiChargeBack;

    @FieldDoc(description = "一键退单跨班次订单")
    private AntiCheckout antiChargeBackCross;

    @FieldDoc(description = "备用金异常")
    private Abnormal abnormal;

    /**
     * A boxed Boolean, so null, meaning not set, is distinct from false.
     */
    @FieldDoc(description = "网络异常")
    private Boolean networkAbnormal;

    @FieldDoc(description = "菜品销售统计-店内销售，firstCol=菜品名称, secondCol=数量，thirdCol=金额")
    private TotalCompound<TotalCell> item;

    /**
     * A List of ComboBlock rather than one TotalCompound, so takeout sales are held as several
     * blocks instead of a single table.
     */
    @FieldDoc(description = "菜品销售统计-外卖，包含自营外卖、美团外卖、饿了么外卖，firstCol=菜品名称, secondCol=数量，thirdCol=金额")
    private List<ComboBlock> itemWm;

    @FieldDoc(description = "菜品销售统计-自提，firstCol=菜品名称, secondCol=数量，thirdCol=金额")
    private TotalCompound<TotalCell> itemSelfTake;

    @FieldDoc(description = "菜品分类销售统计-店内销售，firstCol=菜品分类，secondCol=数量，thirdCol=金额")
    private TotalCompound<TotalCell> itemCategory;

    @FieldDoc(description = "菜品分类销售统计-外卖，包含自营外卖、美团外卖、饿了么外卖，firstCol=菜品分类，secondCol=数量，thirdCol=金额")
    private List<ComboBlock> itemWmCategory;

    @FieldDoc(description = "菜品分类销售统计-自提，firstCol=菜品分类，secondCol=数量，thirdCol=金额")
    private TotalCompound<TotalCell> itemSelfTakeCategory;

    @FieldDoc(description = "会员卡退卡")
    private VipRefund vipRefund;

    @FieldDoc(description = "抵用券统计")
    private List<Voucher> vouchers;

    @FieldDoc(description = "交班模式")
    private String modeName;

    @FieldDoc(description = "分多张打印信息")
    private Pager pager;

    @FieldDoc(description = "分单标志，例如'整单'或者统计日期范围等")
    private String combineTag;

    @FieldDoc(description = "盲交班时，跨结算日时展示提示文案")
    private String footTip;

    @FieldDoc(description = "交班班次")
    private String shiftName;

    @FieldDoc(description = "收银员")
    private String cashierOperName;

    @FieldDoc(description = "外币")
    private TotalCompound<TotalCell> currency;

    @FieldDoc(description = "提示文案1")
    private String tips1;

    @FieldDoc(description = "提示文案2")
    private String tips2;

    /**
     * Print-action labels; each constant stores its display text.
     */
    public enum Action {
        PRE("预打"),
        MAKE_UP("补打");

        Action(String value) {
            this.value = value;
        }

        private String value;

        /**
         * Returns the label instead of the constant name, so string concatenation prints the
         * Chinese text, while name() still yields PRE or MAKE_UP.
         */
        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * The generated constructor takes (days, startTime, endTime) in that order; reordering the
     * fields changes what every caller passes.
     */
    @Data
    @AllArgsConstructor
    @TypeDoc(description = "交班范围")
    public static class Range implements Serializable {

        @FieldDoc(description = "天数")
        private int days;

        /**
         * The pattern omits the year, so range bounds print as month/day hour:minute.
         */
        @FieldDoc(description = "开始时间")
        @Output(format = "MM/dd HH:mm", value = Type.time)
        private long startTime;

        @FieldDoc(description = "结束时间")
        @Output(format = "MM/dd HH:mm", value = Type.time)
        private long endTime;
    }

    @Data
    @AllArgsConstructor
    @TypeDoc(description = "团购券")
    public static class Coupon implements Serializable {

        private final static String DEF_UNIT = "张";

        /**
         * Delegates to the generated constructor with DEF_UNIT and zero money, e.g. new Coupon(n,
         * 5, 1) gives checkCount 5, cancelCount 1, unit DEF_UNIT and money 0.
         */
        public Coupon(String name, long checkCount, long cancelCount) {
            this(name, checkCount, cancelCount, DEF_UNIT, 0L);
        }

        /**
         * Same delegation with a caller-chosen unit; money is still 0, so the setter is needed to
         * record an amount.
         */
        public Coupon(final String name,final long checkCount,final long cancelCount,final String unit) {
            this(name, checkCount, cancelCount, unit, 0L);
        }

        @FieldDoc(description = "券名称")
        private String name;

        @FieldDoc(description = "验券数量")
        private long checkCount;

        @FieldDoc(description = "撤销数量")
        private long cancelCount;

        @FieldDoc(description = "单位")
        private String unit;

        @FieldDoc(description = "金额")
        @Output(format = "#,##0.00", value = Type.money)
        private long money;
    }

    /**
     * The generated constructor order is (name, checkCount, cancelCount, money).
     */
    @Data
    @AllArgsConstructor
    @TypeDoc(description = "抵用券")
    public static class Voucher implements Serializable {

        /**
         * Delegates with money 0, leaving the amount to be set afterwards.
         */
        public Voucher(String name, long checkCount, long cancelCount) {
            this(name, checkCount, cancelCount, 0L);
        }

        @FieldDoc(description = "券名称")
        private String name;

        /**
         * The %s placeholder receives the count and the unit character is fixed in the pattern.
         */
        @FieldDoc(description = "验券数量")
        @Output(format = "%s张", value = Type.string)
        private long checkCount;

        @FieldDoc(description = "撤销数量")
        @Output(format = "%s张", value = Type.string)
        private long cancelCount;

        @FieldDoc(description = "金额")
        @Output(format = "#,##0.00", value = Type.money)
        private long money;
    }

    /**
     * Shared by the debtor and debtorPay fields; the generated constructor takes (count, money).
     */
    @Data
    @AllArgsConstructor
    @TypeDoc(description = "挂账")
    public static class Debtor implements Serializable {

        @FieldDoc(description = "笔数")
        @Output(format = "%s笔", value = Type.string)
        private long count;

        @FieldDoc(description = "金额")
        @Output(format = "#,##0.00", value = Type.money)
        private long money;
    }

    @Data
    @AllArgsConstructor
    @TypeDoc(description = "订单统计")
    public static class Order implements Serializable {

        /**
         * A single-field holder; the %s template wraps the checked-out count with its unit.
         */
        @FieldDoc(description = "已结账数")
        @Output(format = "%s个", value = Type.string)
        private long checkCount;
    }

    @Data
    @AllArgsConstructor
    @TypeDoc(description = "异常")
    public static class Abnormal implements Serializable {

        /**
         * Read through the abnormal field; the generated constructor takes only this amount.
         */
        @FieldDoc(description = "备用金")
        @Output(format = "#,##0.00", value = Type.money)
        private long spareMoney;
    }

    @Data
    @AllArgsConstructor
    @TypeDoc(description = "反结账")
    public static class AntiCheckout implements Serializable {

        /**
         * Sets only the summary fields, so rows stays null for objects built this way; code
         * reading rows must allow for that.
         */
        public AntiCheckout(long orderCount, long diffMoney, List<String> orderNos) {
            this.orderCount = orderCount;
            this.diffMoney = diffMoney;
            this.orderNos = orderNos;
        }

        @FieldDoc(description = "已结账数")
        @Output(format = "%s个", value = Type.string)
        private long orderCount;

        @FieldDoc(description = "差额")
        @Output(format = "#,##0.00", value = Type.money)
        private long diffMoney;

        @FieldDoc(description = "订单号列表")
        private List<String> orderNos;

        /**
         * Filled only through the generated constructor or its setter.
         */
        @FieldDoc(description = "反结账统计-数据行")
        private List<TotalCompoundRow<TotalCell>> rows;
    }

    /**
     * The generated constructor takes (count, money, cardNos) in declaration order.
     */
    @Data
    @AllArgsConstructor
    @TypeDoc(description = "会员")
    public static class VipRefund implements Serializable {

        @FieldDoc(description = "会员卡退卡张数")
        @Output(format = "%s张", value = Type.string)
        private long count;

        @FieldDoc(description = "差退卡金额")
        @Output(format = "#,##0.00", value = Type.money)
        private long money;

        @FieldDoc(description = "退卡卡号列表")
        private List<String> cardNos;
    }

    /**
     * The generated constructor takes all eight rows in declaration order, so adding or moving a
     * field changes every call site.
     */
    @Data
    @AllArgsConstructor
    @TypeDoc(description = "敏感操作统计")
    public static class SensitiveOperation implements Serializable {

        @FieldDoc(description = "本班次反结订单")
        private SensitiveOperationRow antiCheckoutOrder;

        @FieldDoc(description = "撤单")
        private SensitiveOperationRow cancel;

        @FieldDoc(description = "免单")
        private SensitiveOperationRow freeDiscount;

        /**
         * The old gift and refund rows use SensitiveOperationRow, while their new counterparts
         * below use SensitiveOperationComboRow, so a producer fills the pair that matches its data
         * version.
         */
        @FieldDoc(description = "赠菜，旧版交班数据使用")
        private SensitiveOperationRow giftDishesOld;

        @FieldDoc(description = "退菜，旧版交班数据使用")
        private SensitiveOperationRow refundDishesOld;

        @FieldDoc(description = "赠菜，新版交班数据使用")
        private SensitiveOperationComboRow giftDishesNew;

        @FieldDoc(description = "退菜，新版交班数据使用")
        private SensitiveOperationComboRow refundDishesNew;

        /**
         * Shares the combo row type with the new gift and refund entries.
         */
        @FieldDoc(description = "调整单信息")
        private SensitiveOperationComboRow adjustOrders;
    }
}
