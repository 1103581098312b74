/*
 * Holds the data for a shift-handover or day-end summary receipt: store and period headers, money
 * totals, and nested statistic rows and subtotals for refunds, categories, payments, discounts,
 * delivery fees and item sales. A caller fills the fields, and the receipt library reads the
 * @Output annotations to format them: time fields as "yyyy-MM-dd HH:mm:ss", money fields with
 * "#,##0.00", and some fields carry def "-". Nothing here computes totals or rates, so the caller
 * must keep derived fields consistent with their parts. The nested static classes are the row
 * shapes that the list and subtotal fields reuse, and all of them are Serializable.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;
import com.sankuai.sjst.rms.ls.print.template.bo.Pager;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@TypeDoc(description = "甲品牌交班单和日结单模型结构，乙品牌也使用，https://wiki.example/collabpage/0")
public class WqRotaTemplate extends BaseTemplate {

    @FieldDoc(description = "不传、补打、预打")
    private RotaTemplate.Action action;

    @FieldDoc(description = "门店编号")
    private String poiNo;

    @FieldDoc(description = "组织机构代码")
    private String orgId;

    @FieldDoc(description = "门店名称")
    private String poiName;

    /**
     * openTime and closeTime are primitive long, so an unset value is 0 and is still formatted as
     * a time; printTime is a Long and can stay null.
     */
    @FieldDoc(description = "开始时间")
    @Output(value = Type.time, format = "yyyy-MM-dd HH:mm:ss")
    private long openTime;

    @FieldDoc(description = "结束时间")
    @Output(value = Type.time, format = "yyyy-MM-dd HH:mm:ss")
    private long closeTime;

    @FieldDoc(description = "交班次数，交班没有，日结有")
    private Integer rotaNum;

    @FieldDoc(description = "操作人员")
    private String cashierName;

    @FieldDoc(description = "打印时间")
    @Output(value = Type.time, format = "yyyy-MM-dd HH:mm:ss")
    private Long printTime;

    /**
     * Each detail list is paired with a StatisticDetailTotal subtotal field, as refundOrderList is
     * with refundSubtotal; the caller fills both.
     */
    @FieldDoc(description = "跨营业日退单/跨班次退单")
    private List<RefundOrder> refundOrderList;

    @FieldDoc(description = "跨营业日退单/跨班次退单 - 小计")
    private StatisticDetailTotal refundSubtotal;

    @FieldDoc(description = "销售订单数")
    private Long orderNum;

    @FieldDoc(description = "营业额")
    @Output(value = Type.money, format = "#,##0.00")
    private Long operatingReceivable;

    @FieldDoc(description = "取消金额-乙品牌使用")
    @Output(value = Type.money, format = "#,##0.00")
    private Long cancelAmount;

    @FieldDoc(description = "优惠金额")
    @Output(value = Type.money, format = "#,##0.00")
    private Long discountAmount;

    @FieldDoc(description = "营业收入")
    @Output(value = Type.money, format = "#,##0.00")
    private Long operatingActuallyReceived;

    @FieldDoc(description = "营业净额")
    @Output(value = Type.money, format = "#,##0.00")
    private Long operatingNetSales;

    /**
     * Among the top-level money fields, only serviceCharge declares def "-".
     */
    @FieldDoc(description = "服务费（含服务费）")
    @Output(value = Type.money, format = "#,##0.00", def = "-")
    private Long serviceCharge;

    @FieldDoc(description = "备用金：交班详情：开班时的填写的备用金，日结详情：无本数据")
    @Output(value = Type.money, format = "#,##0.00")
    private Long pettyCash;

    @FieldDoc(description = "总计")
    @Output(value = Type.money, format = "#,##0.00")
    private Long businessTotal;

    @FieldDoc(description = "菜品实收")
    private StatisticDetail itemActuallyReceived;

    @FieldDoc(description = "菜品优惠")
    private StatisticDetail itemDiscountAmount;

    @FieldDoc(description = "菜品销售金额")
    private StatisticDetail itemSalesFlow;

    @FieldDoc(description = "菜品小类，分类明细")
    private List<StatisticDetail> categoryStatisticsList;

    @FieldDoc(description = "分类明细-小计")
    private StatisticDetailTotal categorySubtotal;

    @FieldDoc(description = "分类明细-按商标统计")
    private List<SalesCategoryDetailInfo> salesCategoryDetailList;

    @FieldDoc(description = "配送费统计")
    private DeliveryFeeInfo deliveryFeeInfo;

    @FieldDoc(description = "结账方式明细")
    private List<StatisticDetail> payDetailList;

    @FieldDoc(description = "结账支付方式-小计")
    private StatisticDetailTotal paySubtotal;

    @FieldDoc(description = "抽大抄")
    @Output(value = Type.money, format = "#,##0.00")
    private Long drawBigMoney;

    /**
     * This value is stored, not computed; whoever sets it must also set the subtotal and pettyCash
     * it is described as combining.
     */
    @FieldDoc(description = "收银机共计, =小计+备用金")
    @Output(value = Type.money, format = "#,##0.00")
    private Long cashDrawerTotal;

    @FieldDoc(description = "平台外卖收入统计")
    private List<StatisticDetailTotal> wmIncomeStatistics;

    @FieldDoc(description = "平台外卖订单量统计")
    private List<StatisticDetailTotal> wmOrderCountStatistics;

    @FieldDoc(description = "用餐人数")
    private Long numberGuests;

    @FieldDoc(description = "折后人均")
    @Output(value = Type.money, format = "#,##0.00")
    private Long perCapitaConsumption;

    @FieldDoc(description = "订单量")
    private Long billNumber;

    @FieldDoc(description = "折后单均")
    @Output(value = Type.money, format = "#,##0.00")
    private Long billAvg;

    @FieldDoc(description = "桌台数=管家后台配置的桌台数")
    private Long tableNumber;

    /**
     * The rate is a String, so the caller formats the percentage. For example, 30 table openings
     * on 10 tables give (30/10-1)*100% = 200%, and 8 openings give a negative result, which is
     * shown as 0.
     */
    @FieldDoc(description = "翻台率=（开台次数/桌台数-1）*100%，如果为负数，则为0")
    private String turnoverRate;

    @FieldDoc(description = "座位数=管家后台配置的桌台的座位数之和")
    private Long seatsNumber;

    /**
     * For example, 45 guests on 60 seats give 45/60*100% = 75%, passed in as a preformatted
     * String.
     */
    @FieldDoc(description = "上座率=来客人数/座位数*100%")
    private String attendanceRate;

    @FieldDoc(description = "整单取消=整单取消的订单数及订单金额之和")
    private StatisticDetail wholeOrderCancel;

    @FieldDoc(description = "结账后退单")
    private StatisticDetail orderPayChargeback;

    @FieldDoc(description = "结账后非菜")
    private StatisticDetail orderPayRefundNonDish;

    @FieldDoc(description = "下单后退菜金额")
    private StatisticDetail itemRefundAmount;

    @FieldDoc(description = "结账后退菜金额")
    private StatisticDetail orderPayRefundAmount;

    @FieldDoc(description = "折扣明细统计")
    private List<StatisticDetail> discountDetailList;

    @FieldDoc(description = "折扣项目小计")
    private StatisticDetailTotal discountSubtotal;

    @FieldDoc(description = "优惠券使用数量")
    private Long couponUsageCount;

    @FieldDoc(description = "折扣订单数量")
    private Long discountOrderCount;

    /**
     * The four deprecated fields below share their names and types with fields of
     * SalesItemDetailInfo, which groups the same item lists and subtotals per tradeMark.
     */
    @Deprecated
    @FieldDoc(description = "菜品销售统计列表 - 套餐头和单菜；528 - 使用，529 - 废弃")
    private List<ItemInfo> comboHeadAndSingleItemList;

    @Deprecated
    @FieldDoc(description = "菜品销售小计 - 套餐头和单菜；528 - 使用，529 - 废弃")
    private StatisticDetailTotal comboHeadAndSingleItemSubtotal;

    @Deprecated
    @FieldDoc(description = "菜品销售统计列表 - 单菜和套餐明细；528 - 使用，529 - 废弃")
    private List<ItemInfo> comboDetailAndSingleItemList;

    @Deprecated
    @FieldDoc(description = "菜品销售小计 - 单菜和套餐明细；528 - 使用，529 - 废弃")
    private StatisticDetailTotal comboDetailAndSingleItemSubtotal;

    /**
     * canteenOrderItemDetailList and manualOrderRecordItemDetailList hold one SalesItemDetailInfo
     * each, despite their names, while wmOrderItemDetailList holds a List of them.
     */
    @FieldDoc(description = "堂食部分。统计堂食的菜品销售明细")
    private SalesItemDetailInfo canteenOrderItemDetailList;

    @FieldDoc(description = "外卖系统接单部分（包括手动接单和自动接单）。统计外卖的菜品销售明细，包括美团和饿了么，其中饿了么为系统接单的部分数据")
    private List<SalesItemDetailInfo> wmOrderItemDetailList;

    @FieldDoc(description = "饿了么手工录单部分。仅统计手工录单的菜品销售明细")
    private SalesItemDetailInfo manualOrderRecordItemDetailList;

    @FieldDoc(description = "分多张打印信息")
    private Pager pager;

    @TypeDoc(description = "统计信息")
    @NoArgsConstructor
    @Data
    @AllArgsConstructor
    public static class StatisticDetailTotal implements Serializable {

        @FieldDoc(description = "商标")
        private String tradeMark;

        @FieldDoc(description = "项目名称")
        private String name;

        @FieldDoc(description = "子项目名称")
        private String subName;

        @FieldDoc(description = "项目数量")
        private String count;

        @FieldDoc(description = "返还数量")
        private String revertCount;

        @Output(value = Type.money, format = "#,##0.00", def = "-")
        @FieldDoc(description = "项目实收金额")
        private Long receivedPrice;

        @Output(value = Type.money, format = "#,##0.00", def = "-")
        @FieldDoc(description = "项目金额总计")
        private Long totalPrice;

        /**
         * Sets only count and totalPrice; every other field stays null.
         */
        public StatisticDetailTotal(String count, Long totalPrice) {
            this.count = count;
            this.totalPrice = totalPrice;
        }

        /**
         * This overload (String, String, Long) and the next one (String, Long, Long) differ only
         * in the second argument, so passing a bare null there is ambiguous and needs a cast to
         * pick one.
         */
        public StatisticDetailTotal(String count, String revertCount, Long totalPrice) {
            this.count = count;
            this.totalPrice = totalPrice;
            this.revertCount = revertCount;
        }

        /**
         * The argument order is receivedPrice before totalPrice, the reverse of how they are
         * listed next to each other in the fields.
         */
        public StatisticDetailTotal(String count, Long receivedPrice, Long totalPrice) {
            this.count = count;
            this.totalPrice = totalPrice;
            this.receivedPrice = receivedPrice;
        }
    }

    /**
     * Single detail row. Unlike StatisticDetailTotal, it has no all-args constructor, only the
     * no-arg one and the three-argument one below.
     */
    @TypeDoc(description = "统计信息")
    @NoArgsConstructor
    @Data
    public static class StatisticDetail implements Serializable {

        @FieldDoc(description = "名称，小计、总计可不传值")
        private String name;

        @FieldDoc(description = "商标")
        private String tradeMark;

        @FieldDoc(description = "项目数量1")
        private String count;

        @FieldDoc(description = "返还数量")
        private String revertCount;

        @Output(value = Type.money, format = "#,##0.00", def = "-")
        @FieldDoc(description = "项目实收金额")
        private Long receivedPrice;

        @Output(value = Type.money, format = "#,##0.00", def = "-")
        @FieldDoc(description = "项目金额总计")
        private Long totalPrice;

        @FieldDoc(description = "项目单位")
        private String unit;

        /**
         * tradeMark, revertCount, receivedPrice and unit are left null and must be set through
         * setters when needed.
         */
        public StatisticDetail(String name, String count, Long totalPrice) {
            this.name = name;
            this.count = count;
            this.totalPrice = totalPrice;
        }
    }

    /**
     * Item row that adds itemNo to the inherited fields. With callSuper = false, equals and
     * hashCode compare only itemNo, so two items with the same itemNo but different names or
     * amounts are equal.
     */
    @TypeDoc(description = "菜品销售统计信息")
    @EqualsAndHashCode(callSuper = false)
    @Data
    public static class ItemInfo extends StatisticDetail implements Serializable {

        @FieldDoc(description = "菜品编码、助记码")
        private String itemNo;

        /**
         * Written out because declaring the other constructors removes the implicit no-arg one.
         */
        public ItemInfo() {
        }

        public ItemInfo(String itemNo, String name, String count, Long totalPrice) {
            super(name, count, totalPrice);
            this.itemNo = itemNo;
        }

        /**
         * Takes a primitive long and boxes it for the super constructor, so totalPrice is never
         * null here; itemNo stays null.
         */
        public ItemInfo(String name, String count, long totalPrice) {
            super(name, count, Long.valueOf(totalPrice));
        }
    }

    /**
     * Refund row; totalPrice is a primitive long that defaults to 0, while date is a Long
     * formatted as a number with def "-".
     */
    @TypeDoc(description = "退单数据")
    @Data
    public static class RefundOrder implements Serializable {

        @FieldDoc(description = "行名称")
        private String name;

        @FieldDoc(description = "日期")
        @Output(value = Type.number, def = "-")
        private Long date;

        @FieldDoc(description = "数量")
        private String count;

        @FieldDoc(description = "项目金额")
        @Output(value = Type.money, format = "#,##0.00")
        private long totalPrice;

        public RefundOrder() {
        }

        public RefundOrder(String name, Long date, String count, long totalPrice) {
            this.name = name;
            this.date = date;
            this.count = count;
            this.totalPrice = totalPrice;
        }
    }

    /**
     * Groups three delivery-fee subtotals; the all-args order is paid, discount, receivable.
     */
    @TypeDoc(description = "配送费统计")
    @AllArgsConstructor
    @NoArgsConstructor
    @Data
    public static class DeliveryFeeInfo implements Serializable {

        @FieldDoc(description = "配送费实收")
        private StatisticDetailTotal shippingFeePaid;

        @FieldDoc(description = "配送费优惠")
        private StatisticDetailTotal shippingFeeDiscount;

        @FieldDoc(description = "配送费应收")
        private StatisticDetailTotal shippingFeeReceivable;
    }

    /**
     * Repeats the top-level categoryStatisticsList/categorySubtotal pair for each group, and an
     * Integer type distinguishes the groups.
     */
    @TypeDoc(description = "分类销售统计信息")
    @AllArgsConstructor
    @NoArgsConstructor
    @Data
    public static class SalesCategoryDetailInfo implements Serializable {

        @FieldDoc(description = "标题")
        private Integer type;

        @FieldDoc(description = "菜品小类，分类明细")
        private List<StatisticDetail> categoryStatisticsList;

        @FieldDoc(description = "分类明细-小计")
        private StatisticDetailTotal categorySubtotal;
    }

    /**
     * For one tradeMark, holds two views of item sales, each with its own list and subtotal: combo
     * headers with single items, and single items with combo details.
     */
    @TypeDoc(description = "菜品销售统计信息")
    @AllArgsConstructor
    @NoArgsConstructor
    @Data
    public static class SalesItemDetailInfo implements Serializable {
        @FieldDoc(description = "商标")
        private String tradeMark;

        @FieldDoc(description = "菜品销售统计列表 - 套餐头和单菜")
        private List<ItemInfo> comboHeadAndSingleItemList;

        @FieldDoc(description = "菜品销售小计 - 套餐头和单菜")
        private StatisticDetailTotal comboHeadAndSingleItemSubtotal;

        @FieldDoc(description = "菜品销售统计列表 - 单菜和套餐明细")
        private List<ItemInfo> comboDetailAndSingleItemList;

        @FieldDoc(description = "菜品销售小计 - 单菜和套餐明细")
        private StatisticDetailTotal comboDetailAndSingleItemSubtotal;
    }
}
