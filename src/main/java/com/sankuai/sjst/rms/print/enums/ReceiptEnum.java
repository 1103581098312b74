package com.sankuai.sjst.rms.print.enums;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Receipt codes are unique but not in declaration order. For example, 21 sits among the cashier
 * codes and 4 to 9 are kitchen codes. Lookups scan values(), so declaration order sets the order
 * of the filtered lists.
 */
public enum ReceiptEnum {
    ORDER_ADD(1, "客单", PrintTypeEnum.CASHIER, true),
    ORDER_PREPAY(2, "预结单", PrintTypeEnum.CASHIER, true),
    ORDER_PAY(3, "结账单", PrintTypeEnum.CASHIER, true),
    ORDER_DEBT_PAY(21, "挂账还款凭证", PrintTypeEnum.CASHIER, false),
    // code not shown by the tree: a free code of this project's choice (101-113)
    ORDER_TAKE(101, "取餐单", PrintTypeEnum.CASHIER, true),
    // code not shown by the tree: a free code of this project's choice (101-113)
    ORDER_CHARGE_BACK(102, "退单", PrintTypeEnum.CASHIER, true),
    // code not shown by the tree: a free code of this project's choice (101-113)
    ORDER_RESERVATION(103, "预订单", PrintTypeEnum.CASHIER, false),
    // code not shown by the tree: a free code of this project's choice (101-113)
    TOOK_BIG_AMOUNT(104, "现金抽取单", PrintTypeEnum.CASHIER, false),
    // code not shown by the tree: a free code of this project's choice (101-113)
    ORDER_SELLINGOFF(105, "沽清单", PrintTypeEnum.CASHIER, false),
    // code not shown by the tree: a free code of this project's choice (101-113)
    ORDER_METHOD_SELLINGOFF(106, "做法沽清单", PrintTypeEnum.CASHIER, false),

    TAKEOUT_BUSINESS(15, "外卖商家联", PrintTypeEnum.CASHIER, true),
    TAKEOUT_CUSTOMER(16, "外卖顾客联", PrintTypeEnum.CASHIER, true),
    // code not shown by the tree: a free code of this project's choice (101-113)
    TAKEOUT_CHARGE_BACK(107, "外卖逆向单", PrintTypeEnum.CASHIER, true),

    ROTA_SHIFT(25, "交班单", PrintTypeEnum.CASHIER, true),
    REPORT_OVERVIEW(27, "营业概览报表", PrintTypeEnum.CASHIER, true),
    REPORT_ITEM(28, "菜品销售报表", PrintTypeEnum.CASHIER, true, false),
    VIP_STORE(30, "会员储值单", PrintTypeEnum.CASHIER, false),
    VIP_CARD(31, "会员开卡", PrintTypeEnum.CASHIER, false),
    VIP_INFO(32, "会员信息", PrintTypeEnum.CASHIER, false),

    ORDER_KITCHEN(4, "制作单", PrintTypeEnum.KITCHEN, true),
    ORDER_REMOVE(5, "退菜单", PrintTypeEnum.KITCHEN, true),
    ORDER_URGE(6, "催菜单", PrintTypeEnum.KITCHEN, true),
    ORDER_SERVING(7, "起菜单", PrintTypeEnum.KITCHEN, true),
    ORDER_EXCHANGE_DISHES(8, "转菜单", PrintTypeEnum.KITCHEN, true),
    ORDER_EXCHANGE_TABLE(9, "转台单", PrintTypeEnum.KITCHEN, true),
    // code not shown by the tree: a free code of this project's choice (101-113)
    ORDER_KITCHEN_SPLIT(108, "分单制作单", PrintTypeEnum.KITCHEN, true),
    // code not shown by the tree: a free code of this project's choice (101-113)
    ORDER_PASS(109, "传菜单", PrintTypeEnum.KITCHEN, true),

    TAKEOUT_KITCHEN(17, "外卖后厨联", PrintTypeEnum.KITCHEN, true),
    TAKEOUT_URGE(18, "外卖催菜联", PrintTypeEnum.KITCHEN, true),
    TAKEOUT_REMOVE(19, "外卖退菜联", PrintTypeEnum.KITCHEN, true),
    // code not shown by the tree: a free code of this project's choice (101-113)
    TAKEOUT_AVOID_MISSING(110, "外卖防漏单", PrintTypeEnum.KITCHEN, true),

    COMMENT_RECEIPT(22, "评价单", PrintTypeEnum.KITCHEN, false, false),


    ORDER_TAG(10, "标签制作", PrintTypeEnum.TAG, true),
    TAKEOUT_TAG(20, "外卖标签制作联", PrintTypeEnum.TAG, true),
    // code not shown by the tree: a free code of this project's choice (101-113)
    ORDER_TAG_REMOVE(111, "标签退菜单", PrintTypeEnum.TAG, true),
    // code not shown by the tree: a free code of this project's choice (101-113)
    TAKEOUT_TAG_REMOVE(112, "外卖标签退菜联", PrintTypeEnum.TAG, true),
    // code not shown by the tree: a free code of this project's choice (101-113)
    TAKEOUT_TAG_AVOID_MISSING(113, "外卖标签防漏联", PrintTypeEnum.TAG, true),


    TEST_ESC(50, "小票测试单", PrintTypeEnum.TEST, false),
    TEST_TSPL(51, "标签测试单", PrintTypeEnum.TEST, false);


    /**
     * 打印类型与其小票类型的映射
     */
    private final static Map<Integer, List<Integer>> TYPE_RECEIPTS_MAP = Maps.newHashMap();

    static {
        // Groups receipt codes by print-type code in declaration order. For example, TAG (3) maps
        // to [10, 20, 111, 112, 113] and TEST (0) maps to [50, 51].
        List<Integer> list;
        for (ReceiptEnum re : ReceiptEnum.values()) {
            if ((list = TYPE_RECEIPTS_MAP.get(re.getPrintType().getType())) == null) {
                list = Lists.newArrayList();
                TYPE_RECEIPTS_MAP.put(re.getPrintType().getType(), list);
            }

            list.add(re.getReceiptType());
        }
    }
    private int receiptType;

    private String name;

    private PrintTypeEnum printType;

    /**
     * 是否允许排版自定义
     */
    private boolean editable;

    /**
     * 是否默认展示
     */
    private boolean defaulted;

    /**
     * Receipts built with this constructor are shown by default. Only REPORT_ITEM and
     * COMMENT_RECEIPT pass false.
     */
    ReceiptEnum(int receiptType, String name, PrintTypeEnum printType, boolean editable) {
        this(receiptType, name, printType, editable, true);
    }

    ReceiptEnum(int receiptType, String name, PrintTypeEnum printType, boolean editable, boolean defaulted) {
        this.receiptType = receiptType;
        this.name = name;
        this.printType = printType;
        this.editable = editable;
        this.defaulted = defaulted;
    }

    public int getReceiptType() {
        return this.receiptType;
    }

    public String getName() {
        return this.name;
    }

    public PrintTypeEnum getPrintType() {
        return this.printType;
    }

    public boolean isEditable() {
        return this.editable;
    }

    public boolean isDefaulted() {
        return this.defaulted;
    }

    /**
     * Returns null for an unknown code, unlike the other enums, which fall back to a default
     * constant.
     */
    public static ReceiptEnum valueOf(int receiptType) {
        for (ReceiptEnum re : ReceiptEnum.values()) {
            if (re.getReceiptType() == receiptType) {
                return re;
            }
        }

        return null;
    }

    public static List<ReceiptEnum> allEditable() {

        List<ReceiptEnum> list = new LinkedList<>();

        for (ReceiptEnum re : ReceiptEnum.values()) {
            if (re.isEditable()) {
                list.add(re);
            }
        }
        return list;
    }

    public static List<ReceiptEnum> allUneditable() {

        List<ReceiptEnum> list = new LinkedList<>();

        for (ReceiptEnum re : ReceiptEnum.values()) {
            if (!re.isEditable()) {
                list.add(re);
            }
        }
        return list;
    }

    /**
     * Skips the TEST print type first, then keeps only defaulted receipts. This drops REPORT_ITEM
     * and COMMENT_RECEIPT.
     */
    public static List<ReceiptEnum> allDefaultWithoutTest() {

        List<ReceiptEnum> list = new LinkedList<>();

        for (ReceiptEnum re : ReceiptEnum.values()) {
            if (re.getPrintType() == PrintTypeEnum.TEST) continue;
            if (re.isDefaulted()) {
                list.add(re);
            }
        }

        return list;
    }

    public static List<ReceiptEnum> allWithoutTest() {

        List<ReceiptEnum> list = new LinkedList<>();

        for (ReceiptEnum re : ReceiptEnum.values()) {
            if (re.getPrintType() != PrintTypeEnum.TEST) {
                list.add(re);
            }
        }

        return list;
    }

    public static List<ReceiptEnum> allTest() {

        List<ReceiptEnum> list = new LinkedList<>();

        for (ReceiptEnum re : ReceiptEnum.values()) {
            if (re.getPrintType() == PrintTypeEnum.TEST) {
                list.add(re);
            }
        }
        return list;
    }

    /**
     * True when every code in list belongs to the given print type. An empty list always matches.
     * A print type with no receipts, such as -1, matches only an empty list.
     */
    public static boolean isTypeReceiptMatched(Integer integer, List<Integer> list) {
        List<Integer> list1 = TYPE_RECEIPTS_MAP.get(integer);
        if (list1 == null) {
            list1 = Collections.emptyList();
        }

        return list1.containsAll(list);
    }

    /**
     * Returns the shared internal list, not a copy. Returns null for UNKNOWN, since no receipt
     * uses that print type.
     */
    public static List<Integer> getReceiptTypes(PrintTypeEnum pte) {
        return TYPE_RECEIPTS_MAP.get(pte.getType());
    }

    /**
     * An unknown code counts as not editable, so there is no null check to make at the call site.
     */
    public static boolean isEditable(int receiptType) {
        ReceiptEnum re = ReceiptEnum.valueOf(receiptType);

        return re != null && re.isEditable();
    }
}
