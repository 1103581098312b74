/*
 * Holds the data for printing an in-store order receipt and exposes computed display strings for
 * the template to read. Most fields are plain Lombok-generated properties: money amounts are
 * marked with @Output(Type.money), and timestamps with Type.time plus an optional pattern. The
 * overridden getters build order-number and charge-back-number text from the string lists. When
 * there are more than two numbers, they add a table count taken from the nested Table.
 * Table.toString renders a table, or a group of union tables, as one escaped label. Its output
 * depends on the banquet flag, the receipt type and the hide-number flag.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;
import com.sankuai.sjst.print.receipt.velocity.type.Formater;
import com.sankuai.sjst.rms.ls.print.common.CommonIntStatusEnum;
import com.sankuai.sjst.rms.ls.print.common.ThreePartyCodeOrderSourceTypeEnum;
import com.sankuai.sjst.rms.ls.print.template.bo.Campaign;
import com.sankuai.sjst.rms.ls.print.template.bo.Operate;
import com.sankuai.sjst.rms.ls.print.template.bo.Raw;
import com.sankuai.sjst.rms.ls.print.template.bo.ReusableReceiptEnum;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Because callSuper is false, the generated equals and hashCode compare only the fields declared
 * in this class and ignore those inherited from OrderInnerTemplate. The generated toString renders
 * the table fields through Table's own toString.
 */
@ToString
@EqualsAndHashCode(callSuper = false)
@TypeDoc(description = "店内订单")
public class OrderTemplate extends OrderInnerTemplate {

    private static final long serialVersionUID = -5572461121566623299L;

    public static final int MAX_ORDER_NO_COUNT = 5;

    @FieldDoc(description = "是否快餐，模板无用")
    @Getter
    @Setter
    private boolean snack;

    @FieldDoc(description = "店铺名称")
    @Getter
    @Setter
    private String poiName;

    @FieldDoc(description = "开单人、时间")
    @Getter
    @Setter
    private Operate operateOrder;

    @FieldDoc(description = "结账人、时间")
    @Getter
    @Setter
    private Operate operatePay;

    @FieldDoc(description = "打印人、操作人、时间")
    @Getter
    @Setter
    private Operate operatePrint;

    @FieldDoc(description = "LS本地订单id, localOrderId")
    @Getter
    @Setter
    private List<String> orderId;

    @FieldDoc(description = "订单号")
    @Getter
    @Setter
    private List<String> orderNo;

    @FieldDoc(description = "调整单类型")
    @Getter
    @Setter
    private AdjustType adjustType;

    @FieldDoc(description = "调整单号")
    @Getter
    @Setter
    private String adjustOrderNoStr;

    @FieldDoc(description = "调整单原单号")
    @Getter
    @Setter
    private String originalOrderNoStr;

    @FieldDoc(description = "备注")
    @Getter
    @Setter
    private List<String> comments;

    /**
     * getOrderNoStr and getChargeBackOrderNoStr take the "(N桌)" count from this field, not from
     * tableNew.
     */
    @FieldDoc(description = "当有转菜/转台时，是之前的桌台、区域、虚拟桌台")
    @Getter
    @Setter
    private Table table;

    @FieldDoc(description = "桌台、区域、虚拟桌台")
    @Getter
    @Setter
    private Table tableNew;

    @FieldDoc(description = "扫码点餐-快餐场景下支持的桌台")
    @Getter
    @Setter
    private Table snackTable;

    @FieldDoc(description = "人数")
    @Getter
    @Setter
    private Integer customers;

    @FieldDoc(description = "订单状态，反结")
    @Getter
    @Setter
    private AntiCheckout antiCheckout;

    @FieldDoc(description = "快餐，流水号、牌号")
    @Getter
    @Setter
    private SerialType serialType;

    @FieldDoc(description = "快餐，流水号的值、牌号的值")
    @Getter
    @Setter
    private String serialNo;

    @FieldDoc(description = "WQ，用户标记 ，差评客户显示优待（YD）")
    @Getter
    @Setter
    private String userMark;

    @FieldDoc(description = "订单制作流水号")
    @Getter
    @Setter
    private String makeNo;

    @FieldDoc(description = "优惠列表，相同优惠合并")
    @Getter
    @Setter
    private List<Campaign> campaigns;

    /**
     * The pattern has separate positive and negative subpatterns, so a positive amount prints with
     * an explicit plus sign.
     */
    @Output(format = "+0.##;-0.##", value = Type.money)
    @FieldDoc(description = "系统抹零")
    @Getter
    @Setter
    private Long oddmentAuto;

    @Output(Type.money)
    @FieldDoc(description = "减免(手动打折)")
    @Getter
    @Setter
    private Long oddmentReduce;

    @FieldDoc(description = "支付列表")
    @Getter
    @Setter
    private List<Pay> pays;

    @FieldDoc(description = "服务费列表")
    @Getter
    @Setter
    private List<Pay> fees;

    /**
     * Unlike the other money fields, this pattern groups thousands with commas for both signs.
     */
    @Output(format = "#,###.##;-#,###.##", value = Type.money)
    @FieldDoc(description = "服务费总额")
    @Getter
    @Setter
    private Long totalServiceFee;

    @FieldDoc(description = "找零列表")
    @Getter
    @Setter
    private List<Pay> changes;

    @Output(Type.money)
    @FieldDoc(description = "合计金额")
    @Getter
    @Setter
    private Long priceAmount;

    @Output(Type.money)
    @FieldDoc(description = "应收金额")
    @Getter
    @Setter
    private Long priceReceive;

    @Output(Type.money)
    @FieldDoc(description = "实收金额")
    @Getter
    @Setter
    private Long pricePay;

    @Output(Type.money)
    @FieldDoc(description = "可开票金额")
    @Getter
    @Setter
    private Long priceCanInvoice;

    @FieldDoc(description = "没有餐盒情况下取消打包")
    @Getter
    @Setter
    private boolean refundWithoutBox;

    @FieldDoc(description = "二维码")
    @Getter
    @Setter
    private String qrcode;

    @FieldDoc(description = "二维码提示信息")
    @Getter
    @Setter
    private String qrCodeTipsMsg;

    @FieldDoc(description = "二维码过期时间")
    @Output(Type.time)
    @Getter
    @Setter
    private Long expiredTime;

    @FieldDoc(description = "在线支付是否开通")
    @Getter
    @Setter
    private CommonIntStatusEnum onlinePayStatus;

    @FieldDoc(description = "vip信息")
    @Getter
    @Setter
    private VipTemplate vip;

    @FieldDoc(description = "vip错误信息")
    @Getter
    @Setter
    private String vipErrorMsg;

    @FieldDoc(description = "挂账")
    @Getter
    @Setter
    private Debtor debtor;

    /**
     * The list nests the same template type, so each sub-order is a full OrderTemplate.
     */
    @FieldDoc(description = "联台子单，目前只有人数。桌台、菜品、订单号都在母模板里")
    @Getter
    @Setter
    private List<OrderTemplate> subOrders;

    @FieldDoc(description = "退菜原因")
    @Getter
    @Setter
    private String refundReason;

    @FieldDoc(description = "退单原因")
    @Getter
    @Setter
    private String chargeBackReason;

    /**
     * The time is rendered to minute precision with the given slash-separated date pattern.
     */
    @FieldDoc(description = "退单时间")
    @Output(format = "yyyy/MM/dd HH:mm", value = Type.time)
    @Getter
    @Setter
    private Long chargeBackTime;

    @FieldDoc(description = "退单订单")
    @Getter
    @Setter
    private List<String> chargeBackOrderNo;

    @Output(Type.money)
    @FieldDoc(description = "应退金额")
    @Getter
    @Setter
    private Long amountRefundedPrice;

    @FieldDoc(description = "是否是加菜")
    @Getter
    @Setter
    private AddDish addDish;

    @FieldDoc(description = "是否是改重")
    @Getter
    @Setter
    private ChangeWeight changeWeight;

    @Output(Type.money)
    @FieldDoc(description = "菜品原价、菜品价格合计")
    @Getter
    @Setter
    private Long goodsOriginalAmount;

    @Output(Type.money)
    @FieldDoc(description = "免找")
    @Getter
    @Setter
    private Long noCharge;

    @FieldDoc(description = "属于支付优惠的支付方式")
    @Getter
    @Setter
    private List<Pay> campaignPays;

    @FieldDoc(description = "支付优惠找零")
    @Getter
    @Setter
    private List<Pay> campaignChanges;

    @Output(Type.money)
    @FieldDoc(description = "支付优惠")
    @Getter
    @Setter
    private Long campaignPayAmount;

    @FieldDoc(description = "属于订单收入的支付方式")
    @Getter
    @Setter
    private List<Pay> orderIncomePays;

    @FieldDoc(description = "订单收入找零")
    @Getter
    @Setter
    private List<Pay> orderIncomeChanges;

    @Output(Type.money)
    @FieldDoc(description = "订单收入")
    @Getter
    @Setter
    private Long orderIncomePayAmount;

    @FieldDoc(description = "false：展示金额，true：计算未完成，展示“-”")
    @Getter
    @Setter
    private boolean orderIncomeAmountCalcShow;

    @FieldDoc(description = " eg：美团外卖，饿了么等.用于kds传菜外卖单")
    @Getter
    @Setter
    private String businessType;

    @FieldDoc(description = "订单序号.用于kds传菜外卖单")
    @Getter
    @Setter
    private String orderSeq;

    @FieldDoc(description = "传菜超时预警")
    @Getter
    @Setter
    private String outTimeWarning;

    @FieldDoc(description = "不参与优惠金额")
    @Getter
    @Setter
    private ExcludeInVoucher excludeInVoucher;

    @FieldDoc(description = "参与优惠金额")
    @Getter
    @Setter
    private ExcludeInVoucher includeInVoucher;

    @FieldDoc(description = "预点餐预订人姓名、时间")
    @Getter
    @Setter
    private Operate operatePreOrder;

    @FieldDoc(description = "预点餐预订人电话")
    @Getter
    @Setter
    private String customerPhoneOfPreOrder;

    @FieldDoc(description = "复用模版的小票")
    @Getter
    @Setter
    private ReusableReceiptEnum reusableReceipt;

    @FieldDoc(description = "开台备注")
    @Getter
    @Setter
    private String openTableComment;

    @FieldDoc(description = "找零/还差")
    @Getter
    @Setter
    private ChangeOrUnpaid changeOrUnpaid;

    /**
     * Lombok strips the "is" prefix for a primitive boolean, so the accessors are
     * isMergeTableAction() and setMergeTableAction().
     */
    @FieldDoc(description = "是否是并台")
    @Getter
    @Setter
    private boolean isMergeTableAction;

    @FieldDoc(description = "部分退打印结账单的信息")
    @Getter
    @Setter
    private PartRefund partRefund;

    @FieldDoc(description = "订单详情二维码url")
    @Getter
    @Setter
    private String orderDetailUrl;

    @FieldDoc(description = "优先制作标识，true：展示，false：隐藏")
    @Getter
    @Setter
    private Boolean priorityProduction;

    @FieldDoc(description = "转并台及转菜客单打印")
    @Getter
    @Setter
    private OrderPrintAddType printAddType;

    @FieldDoc(description = "是否是下单后等叫")
    @Getter
    @Setter
    private ServingAfterOrder servingAfterOrder;

    /**
     * Builds the order-number text from orderNo. Up to two numbers are shown in full, joined by
     * "、". Longer lists are cut to the first two plus an ellipsis.
     */
    @Override
    public String getOrderNoStr() {
        if (CollectionUtils.isEmpty(orderNo)) {
            // With no order numbers, the result is null when adjustOrderNoStr is set and an empty
            // string otherwise.
            return adjustOrderNoStr != null ? null : "";
        }

        StringBuilder sb = new StringBuilder();
        int count = orderNo.size();

        if (count == 1) {
            return sb.append(orderNo.get(0)).toString();
        }
        if (count == 2) {
            return sb.append(orderNo.get(0)).append("、").append(orderNo.get(1)).toString();
        }
        // For three or more numbers, only the first two are kept. For example, ["A01","A02","A03"]
        // becomes "A01、A02、..." before the optional table count.
        sb.append(orderNo.get(0));
        sb.append("、");
        sb.append(orderNo.get(1));
        sb.append("、...");
        // The count is appended only when table is non-null and has union tables. With three union
        // tables, the text ends in "(3桌)".
        if (table != null && table.getTableSize() > 0) {
            sb.append("(");
            sb.append(table.getTableSize());
            sb.append("桌");
            sb.append(")");
        }
        return sb.toString();
    }

    /**
     * Uses the same truncation and table-count rules as getOrderNoStr. An empty or null
     * chargeBackOrderNo list always gives null here, never an empty string.
     */
    @Override
    public String getChargeBackOrderNoStr() {
        if (CollectionUtils.isEmpty(chargeBackOrderNo)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int count = chargeBackOrderNo.size();
        if (count == 1) {
            return sb.append(chargeBackOrderNo.get(0)).toString();
        }
        if (count == 2) {
            return sb.append(chargeBackOrderNo.get(0)).append("、").append(chargeBackOrderNo.get(1)).toString();
        }
        sb.append(chargeBackOrderNo.get(0));
        sb.append("、");
        sb.append(chargeBackOrderNo.get(1));
        sb.append("、...");
        if (table != null && table.getTableSize() > 0) {
            sb.append("(");
            sb.append(table.getTableSize());
            sb.append("桌");
            sb.append(")");
        }
        return sb.toString();
    }

    @Override
    public String getThreePartyCodeOrderSourceType() {
        // Maps the inherited type value to its three-party source type through
        // ThreePartyCodeOrderSourceTypeEnum and returns that entry's code.
        return ThreePartyCodeOrderSourceTypeEnum.valueOfByBusinessTypeSourceCode(type).getTypeCode();
    }

    /**
     * One named payment line. The generated all-args constructor takes name and then pay. The same
     * type is reused for pays, service fees, changes and campaign lists.
     */
    @AllArgsConstructor
    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public static class Pay implements Serializable {

        @FieldDoc(description = "支付名称")
        private String name;

        @FieldDoc(description = "实际付款金额")
        @Output(Type.money)
        private Long pay;
    }

    /**
     * Table identity plus display settings. Its toString produces the printed table label, and
     * getTableSize counts the union tables.
     */
    @TypeDoc(description = "桌台信息")
    @NoArgsConstructor
    @AllArgsConstructor
    @Getter
    @Setter
    @EqualsAndHashCode
    public static class Table implements Serializable {
        @FieldDoc(description = "桌台ID")
        private long id;

        @FieldDoc(description = "桌台名字")
        private String name;

        @FieldDoc(description = "区域ID")
        private int areaId;

        @FieldDoc(description = "区域名字")
        private String areaName;

        @FieldDoc(description = "虚拟桌台ID，没有为null")
        private Integer virtualId;

        @FieldDoc(description = "订单号")
        private String orderNo;

        /**
         * A non-empty list marks this table as the head of a union. isUnion and getTableSize both
         * read this list.
         */
        @FieldDoc(description = "联台时，桌台列表")
        private List<Table> tableUnion;

        /**
         * Lombok generates isBanquet() and setBanquet() for this primitive flag.
         */
        @FieldDoc(description = "是否是宴会")
        private boolean isBanquet;

        @FieldDoc(description = "票据类型")
        private ReceiptEnum receiptEnum;

        /**
         * This is read only in showOneTableIfKitchenAndBanquet, and only after isBanquet is true,
         * because the && short-circuits.
         */
        @FieldDoc(description = "隐藏桌号")
        private Boolean hideTableNo;

        /**
         * buildString checks this flag on the table whose toString is running, so it also decides
         * whether area names are printed for every union member.
         */
        @FieldDoc(description = "根据业务设置决定是否打印桌台区域名称")
        private boolean printTableAreaName;

        /**
         * Delegates to the all-args constructor in field order, using defaults: no union list, not
         * a banquet, no receipt type, hideTableNo false, and area names printed.
         */
        public Table(long id, String name, int areaId, String areaName, Integer virtualId, String orderNo) {
            this(id, name, areaId, areaName, virtualId, orderNo, null, false, null, false, true);
        }

        public Table(long id, String name, int areaId, String areaName, Integer virtualId, String orderNo, List<Table> tableUnion) {
            this(id, name, areaId, areaName, virtualId, orderNo, tableUnion, false, null, false, true);
        }

        /**
         * True only for a non-null, non-empty union list. For such a table, getTableSize equals
         * the list size.
         */
        public boolean isUnion() {
            return tableUnion != null && tableUnion.size() != 0;
        }

        /**
         * Picks one of three layouts. The first is the cashier banquet summary, which returns
         * early. Otherwise it writes this table's own label. For a union it then adds the members
         * in parentheses, which may be cut short by the kitchen banquet rule.
         */
        @Override
        public String toString() {
            boolean isUnion = isUnion();
            StringBuilder sb = new StringBuilder();
            int tableSize = getTableSize();
            if (showOneTableIfCashierAndBanquet(isUnion, sb, tableSize)) {
                return sb.toString();
            }

            // With isUnion true, the head's virtualId is not printed. Only a single, non-union
            // table shows "-virtualId".
            buildString(sb, this, isUnion);

            if (isUnion) {
                sb.append("(");
                // Index 0 always prints in full. At index 1, the kitchen banquet rule may stop the
                // loop and close the parenthesis itself.
                for (int i = 0; i < tableUnion.size(); i++) {
                    if (showOneTableIfKitchenAndBanquet(sb, i)) {
                        return sb.toString();
                    }
                    if (i != 0) {
                        sb.append("、");
                    }
                    // For example, head "A1" with union [A2, A3], area name "Hall", printing on
                    // and no banquet, gives "Hall-A1(Hall-A2、Hall-A3)".
                    buildString(sb, tableUnion.get(i), isUnion);
                }
                sb.append(")");
            }

            return sb.toString();
        }

        /**
         * Applies to a banquet union on one of the five listed order-type receipts. The output is
         * a leading space, the table count and only the first union member. For example, three
         * tables starting with "B1" give " 3桌(B1...)" without the head's own name. The tableSize >
         * 0 test always holds once isUnion is true.
         */
        private boolean showOneTableIfCashierAndBanquet(boolean isUnion, StringBuilder sb, int tableSize) {
            if (isUnion && isBanquet
                    && (receiptEnum == ReceiptEnum.ORDER_TAKE || receiptEnum == ReceiptEnum.ORDER_ADD ||
                    receiptEnum == ReceiptEnum.ORDER_PREPAY || receiptEnum == ReceiptEnum.ORDER_PAY ||
                    receiptEnum == ReceiptEnum.ORDER_CHARGE_BACK)
                    && tableSize > 0) {
                sb.append(" ");
                sb.append(tableSize);
                sb.append("桌");
                sb.append("(");
                buildString(sb, tableUnion.get(0), isUnion);
                sb.append("...");
                sb.append(")");
                return true;
            }
            return false;
        }

        /**
         * Runs inside the union loop after the first member has been written. For a banquet with
         * hideTableNo set, it stops at index 1, appending "..." and the closing ")". For example,
         * head "A1" with [A2, A3] becomes "A1(A2...)".
         */
        private boolean showOneTableIfKitchenAndBanquet(StringBuilder sb, int i) {
            if (isBanquet && hideTableNo && i == 1) {
                // Reaching i == 1 already means the list has at least two entries, so the ellipsis
                // is appended whenever this branch runs.
                if (tableUnion.size() > 1) {
                    sb.append("...");
                }
                sb.append(")");
                return true;
            }
            return false;
        }

        /**
         * Writes one table label as "area-name", escaping both text parts with Formater.escape.
         * The area name and the "-" separator are written only when the area is non-null and
         * printing is enabled. The name is skipped if it is null.
         */
        private void buildString(StringBuilder sb, Table table, boolean isUnion) {
            if (table.areaName != null && printTableAreaName) {
                sb.append(Formater.escape(table.areaName));
                sb.append("-");
            }
            if (table.name != null) {
                sb.append(Formater.escape(table.name));
            }
            // The virtual table id is a suffix only in the non-union layout. Inside a union,
            // neither the head nor the members show it.
            if (!isUnion && table.virtualId != null) {
                sb.append("-");
                sb.append(table.virtualId);
            }
        }

        /**
         * Returns 0 for a null or empty union list. A single, non-union table therefore never adds
         * the "(N桌)" suffix in the order-number getters.
         */
        public int getTableSize() {
            if (CollectionUtils.isEmpty(tableUnion)) {
                return 0;
            }
            return tableUnion.size();
        }

    }

    /**
     * One wrapper type carries both the excluded and the included voucher amounts, as a single
     * money value.
     */
    @Getter
    @Setter
    @AllArgsConstructor
    @EqualsAndHashCode(callSuper = false)
    @ToString
    @TypeDoc(description = "参与/不参与优惠金额")
    public static class ExcludeInVoucher implements Serializable {
        @Output(Type.money)
        private Long amount;
    }

    /**
     * Credit account details, with the owed amount rendered as money.
     */
    @Getter
    @Setter
    @EqualsAndHashCode(callSuper = false)
    @AllArgsConstructor
    @ToString
    @NoArgsConstructor
    public static class Debtor implements Serializable {

        private DebtorType type;

        private String name;

        private String company;

        private String phone;

        @Output(Type.money)
        private Long amount;
    }

    /**
     * 找零或者还差
     */
    public static class ChangeOrUnpaid extends Raw<Long> {

        public static final String CHANGE = "需找零";

        public static final String UNPAID = "还差";

        /**
         * This mirrors the value passed to Raw so the template can also read the signed amount as
         * money through getMoney().
         */
        @Output(Type.money)
        @Getter
        private long money;

        /**
         * The same value goes to the Raw base, where mature() reads it, and into money for output.
         */
        public ChangeOrUnpaid(long money) {
            super(money);
            this.money = money;
        }

        /**
         * The sign picks the label. A negative value such as -500 gives "需找零", a positive value
         * gives "还差", and exactly zero gives null, so no label is shown.
         */
        @Override
        public String mature() {
            if (super.value < 0) {
                return CHANGE;
            }
            if (super.value > 0) {
                return UNPAID;
            }
            return null;
        }
    }

    /**
     * 调整单类型
     */
    public static class AdjustType extends Raw<Integer> {

        public static final String POSITIVE_ORDER = "正调整单";
        public static final String NEGATIVE_ORDER = "负调整单";

        public AdjustType(Integer adjustType) {
            super(adjustType);
        }

        /**
         * Only codes 1 and 2 map to the positive and negative adjustment labels. Any other code
         * gives null.
         */
        @Override
        public String mature() {
            if (super.value == 1) {
                return POSITIVE_ORDER;
            }
            if (super.value == 2) {
                return NEGATIVE_ORDER;
            }
            return null;
        }
    }

    /**
     * Extra section for a partially refunded order's checkout receipt. The generated constructor
     * takes the title, the pay list, the total and then the reason.
     */
    @AllArgsConstructor
    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public static class PartRefund implements Serializable{
        @FieldDoc(description = "部分退附加的结账单标题")
        private String partRefundTitle;
        @FieldDoc(description = "部分退的支付列表")
        private List<Pay> partRefundPays;
        @Output(Type.money)
        @FieldDoc(description = "部分退的支付合计")
        private Long partRefundTotalPay;
        @FieldDoc(description = "部分退的原因")
        private String partRefundReason;
    }
}
