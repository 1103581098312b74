/*
 * Gathers the order module's fixed values: filter and status texts, date patterns, preference and
 * navigation keys, a report path, numeric status and type codes, chart colours and the UI strings
 * in OrderMessages. OrderTypeCodes adds two lookups that turn an order-source value or an
 * order-tag code into one of its own type codes. Each lookup tests a fixed list of enum constants
 * in order, returns the code of the first match, and returns -1 when nothing matches. Every field
 * is static and final, and a private constructor keeps the outer class from being instantiated.
 * Many message strings are java.util.Formatter patterns, so the number and types of arguments a
 * caller passes must suit each pattern.
 */
package com.sankuai.ng.business.order.constants;

import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderTagEnum;

/**
 * 订单常量类
 *
 * 订单模块常量
 *
 * 包含：
 * 1. 订单类型代码（OrderTypeCodes）
 * 2. 颜色值（ColorPalette）
 * 3. 文案（OrderMessages）
 */
public final class OrderConstants {
    /**
     * Private, so code outside this class cannot create an instance; everything is reached through
     * static fields and the static methods of OrderTypeCodes.
     */
    private OrderConstants() {
    }

    /**
     * 超时时间(毫秒)
     */
    public static final long TIMEOUT_MS = 800;
    /**
     * 全部来源
     */
    public static final String ALL_SOURCES = "全部来源";
    /**
     * 订单来源
     */
    public static final String ORDER_SOURCE = "订单来源";
    /**
     * 全部状态
     */
    public static final String ALL_STATUS = "全部状态";
    /**
     * 订单状态
     */
    public static final String ORDER_STATUS = "订单状态";

    /**
     * Header text for the refund-status filter, used in the same way as ORDER_STATUS and
     * ALL_STATUS above.
     */
    public static final String REFUND_STATUS = "退单状态";

    /**
     * 待退款审核
     */
    public static final String PENDING_REFUND_AUDIT = "待退款审核";

    /**
     * Each STATUS_CODE_ field holds exactly the number in its name. They are declared as 3, 4, 17,
     * 14, 13, 12, 24, which is not numeric order, so check every one before adding a new code to
     * avoid a duplicate value.
     */
    public static final int STATUS_CODE_3 = 3;

    public static final int STATUS_CODE_4 = 4;

    public static final int STATUS_CODE_17 = 17;

    public static final int STATUS_CODE_14 = 14;

    public static final int STATUS_CODE_13 = 13;

    public static final int STATUS_CODE_12 = 12;

    public static final int STATUS_CODE_24 = 24;

    /**
     * 日期格式
     */
    public static final String DATE_FORMAT = "yyyy/MM/dd";

    /**
     * 时间格式
     */
    public static final String TIME_FORMAT = "MM/dd HH:mm";

    /**
     * 分隔符
     */
    public static final String SEPARATOR = ";";

    /**
     * Changing the text of any key or name literal below means values stored or passed under the
     * old text are no longer found with the new one.
     */
    public static final String ORDER_PREFERENCE_NAME = "business_order";

    /**
     * 订单到期时间key
     */
    public static final String ORDER_EXPIRE_TIME_KEY = "order_expire_time";

    /**
     * 订单中心
     */
    public static final String ORDER_CENTER_MODULE = "order_center";

    /**
     * 过滤条件-初始选中状态
     */
    public static final String FILTER_INITIAL_STATE_KEY = "order_filter_initial_state";

    /**
     * 过滤条件-初始选中业务类型
     */
    public static final String FILTER_INITIAL_BUSINESS_TYPE_KEY = "order_filter_initial_business_type";

    /**
     * 订单ID key
     */
    public static final String ORDER_ID_KEY = "orderId";

    /**
     * 订单类型key
     */
    public static final String ORDER_TYPE_KEY = "orderType";

    /**
     * 快捷入口跳转的业务类型Key
     */
    public static final String SHORTCUT_BUSINESS_TYPE_KEY = "shortcut_navigation_business_type";

    /**
     * 订单列表报表地址
     */
    public static final String ORDER_LIST_REPORT_URL = "/web/report/orderList?_fe_report_use_storage_query=true#/rms-report/orderList";

    public static final int ORDER_LIST_CODE_93 = 93;

    // ==================== 订单类型常量 ====================

    /**
     * 订单类型代码，以及订单来源、订单标签到类型代码的映射
     */
    public static final class OrderTypeCodes {
        /** 店内订单类型代码（POS、PAD_DC、WAITER、ORDER_PDA 来源） */
        public static final int DINE_IN_TYPE = 1200;
        /** 美团团购类型代码 */
        public static final int MEITUAN_GROUP_TYPE = 2400;

        /**
         * TYPE_0, TYPE_100 and TYPE_200 are not returned by either resolver in this class. The
         * same is true of TYPE_600, TYPE_700 and TYPE_1800 to TYPE_2200. Only the codes named in
         * resolveSourceType and resolveTagType can come back from them.
         */
        public static final int TYPE_0 = 0;
        public static final int TYPE_100 = 100;
        public static final int TYPE_200 = 200;
        /** 联台标签类型代码 */
        public static final int UNION_TABLE_TAG = 300;
        /** STRIKE 标签类型代码 */
        public static final int STRIKE_TAG = 400;
        /** SHARE_TABLE 标签类型代码 */
        public static final int SHARE_TABLE_TAG = 500;
        /**
         * These sit inside the hundreds-based tag range, but resolveTagType has no branch that
         * returns them.
         */
        public static final int TYPE_600 = 600;
        public static final int TYPE_700 = 700;
        /** 发票标签类型代码 */
        public static final int INVOICE_TAG = 800;
        /** 宴会标签类型代码 */
        public static final int BANQUET_TAG = 900;
        /** 转台标签类型代码 */
        public static final int TRANSFER_TABLE_TAG = 1000;
        /** VIP 标签类型代码 */
        public static final int VIP_TAG = 1100;
        /** 第三方小程序类型代码（来源与标签共用） */
        public static final int THIRD_APPLET_TYPE = 29;

        // ==================== 外卖订单类型 ====================
        /** 美团外卖类型代码 */
        public static final int MEITUAN_TAKEOUT_TYPE = 1400;
        /** 饿了么外卖类型代码 */
        public static final int ELEME_TAKEOUT_TYPE = 1500;
        /** 抖音外卖类型代码 */
        public static final int DOUYIN_TAKEOUT_TYPE = 2300;

        /** DC 来源类型代码 */
        public static final int DC_TYPE = 1300;
        /** PRE_DC 来源类型代码 */
        public static final int PRE_ORDER_TYPE = 1600;
        /** QUEUE_DC 来源类型代码 */
        public static final int QUEUE_TYPE = 1700;
        /**
         * TYPE_1800 to TYPE_2200 fill the gap between QUEUE_TYPE and DOUYIN_TAKEOUT_TYPE. New
         * codes must differ from all of these, because callers compare the returned int and a
         * shared value would make two meanings indistinguishable.
         */
        public static final int TYPE_1800 = 1800;
        public static final int TYPE_1900 = 1900;
        public static final int TYPE_2000 = 2000;
        public static final int TYPE_2100 = 2100;
        public static final int TYPE_2200 = 2200;

        /** 自提类型代码 */
        public static final int SELF_PICKUP_TYPE = 2500;
        /** Keeta 外卖类型代码 */
        public static final int KEETA_TAKEOUT_TYPE = 2600;

        /** 订单来源映射为订单类型代码，未匹配时返回 -1 */
        public static int resolveSourceType(int sourceType) {
            // Each branch unboxes the enum's source value with intValue() and compares it to the
            // argument, and the first equal branch decides the result. Four sources (POS here,
            // then PAD_DC, WAITER and ORDER_PDA) all give DINE_IN_TYPE, so the result cannot be
            // mapped back to a single source.
            if (OrderSourceEnum.POS.getSource().intValue() == sourceType) {
                return DINE_IN_TYPE;
            } else if (OrderSourceEnum.PAD_DC.getSource().intValue() == sourceType) {
                return DINE_IN_TYPE;
            } else if (OrderSourceEnum.WAITER.getSource().intValue() == sourceType) {
                return DINE_IN_TYPE;
            } else if (OrderSourceEnum.DC.getSource().intValue() == sourceType) {
                return DC_TYPE;
            } else if (OrderSourceEnum.MT_WM.getSource().intValue() == sourceType) {
                // Example: a sourceType equal to MT_WM's source value fails the POS, PAD_DC,
                // WAITER and DC checks first and then returns 1400 here.
                return MEITUAN_TAKEOUT_TYPE;
            } else if (OrderSourceEnum.ELE_WM.getSource().intValue() == sourceType) {
                return ELEME_TAKEOUT_TYPE;
            } else if (OrderSourceEnum.DY_WM.getSource().intValue() == sourceType) {
                return DOUYIN_TAKEOUT_TYPE;
            } else if (OrderSourceEnum.PRE_DC.getSource().intValue() == sourceType) {
                return PRE_ORDER_TYPE;
            } else if (OrderSourceEnum.QUEUE_DC.getSource().intValue() == sourceType) {
                return QUEUE_TYPE;
            } else if (OrderSourceEnum.ORDER_PDA.getSource().intValue() == sourceType) {
                // This branch comes after the takeaway, pre-order and queue checks, yet it maps to
                // the same dine-in code as the first three branches.
                return DINE_IN_TYPE;
            } else if (OrderSourceEnum.THIRD_APPLET.getSource().intValue() == sourceType) {
                // The value 29 is also what resolveTagType returns for the THIRD_APPLET tag. A
                // caller holding only the result therefore can't tell which lookup produced it.
                return THIRD_APPLET_TYPE;
            } else if (OrderSourceEnum.MT_GROUP.getSource().intValue() == sourceType) {
                return MEITUAN_GROUP_TYPE;
            }
            else if (OrderSourceEnum.SELF_PICKUP.getSource().intValue() == sourceType) {
                return SELF_PICKUP_TYPE;
            } else if (OrderSourceEnum.KEETA_WM.getSource().intValue() == sourceType) {
                return KEETA_TAKEOUT_TYPE;
            }
            // -1 is below every code in OrderTypeCodes, the smallest of which is TYPE_0, so
            // callers can test for it before using the result. Any enum source with no branch
            // above ends up here.
            return -1;
        }

        /**
         * 订单标签映射为订单类型代码，未匹配时返回 -1
         *
         * @param tagType 订单标签代码
         * @return 订单类型代码
         */
        public static int resolveTagType(int tagType) {
            // Branches are tested in the order BANQUET, INVOICE, SHARE_TABLE, TRANSFER_TABLE,
            // STRIKE, UNION_TABLE, VIP, THIRD_APPLET, and the first equal code wins. Example: a
            // tagType equal to VIP's code passes through seven failed checks and returns 1100.
            if (tagType == OrderTagEnum.BANQUET.getCode()) {
                return OrderTypeCodes.BANQUET_TAG;
            } else if (tagType == OrderTagEnum.INVOICE.getCode()) {
                return OrderTypeCodes.INVOICE_TAG;
            } else if (tagType == OrderTagEnum.SHARE_TABLE.getCode()) {
                return OrderTypeCodes.SHARE_TABLE_TAG;
            } else if (tagType == OrderTagEnum.TRANSFER_TABLE.getCode()) {
                return OrderTypeCodes.TRANSFER_TABLE_TAG;
            } else if (tagType == OrderTagEnum.STRIKE.getCode()) {
                return OrderTypeCodes.STRIKE_TAG;
            } else if (tagType == OrderTagEnum.UNION_TABLE.getCode()) {
                return OrderTypeCodes.UNION_TABLE_TAG;
            } else if (tagType == OrderTagEnum.VIP.getCode()) {
                return OrderTypeCodes.VIP_TAG;
            } else if (tagType == OrderTagEnum.THIRD_APPLET.getCode()) {
                // Here the tag path returns the source-style code 29 rather than a hundreds-based
                // tag code.
                return OrderTypeCodes.THIRD_APPLET_TYPE;
            } else {
                // Any tag code without a branch above gives -1, the same sentinel
                // resolveSourceType uses.
                return -1;
            }
        }

    }

    // 颜色常量（ARGB）
    public static final class ColorPalette {
        /**
         * All six colours have a top byte of 0xFF, meaning fully opaque, and the lower three bytes
         * are red, green and blue. CHART_COLOR_1 and CHART_COLOR_2 therefore have equal channels
         * and are greys.
         */
        public static final int CHART_COLOR_1 = 0xFFBBBBBB;
        public static final int CHART_COLOR_2 = 0xFF999999;
        public static final int CHART_COLOR_3 = 0xFF222333;
        public static final int CHART_COLOR_4 = 0xFF8D8D98;
        public static final int CHART_COLOR_5 = 0xFFC62D2D;
        public static final int CHART_COLOR_6 = 0xFF3492E6;
    }

    // ==================== 文案消息常量 ====================

    /**
     * 订单相关文案消息常量
     */
    public static final class OrderMessages {

        /** 退单按钮 */
        public static final String RefundOrderLabel = "退单";

        /** 打印小票按钮 */
        public static final String PrintReceiptLabel = "打印小票";

        /** 退单/退菜 */
        public static final String RefundOrRefundDishLabel = "退单/退菜";

        /** 退单标题标签 */
        public static final String RefundOrderTitle = "退单";

        /** 去接单按钮 */
        public static final String AcceptOrderLabel = "去接单";

        /** 上拉加载更多 */
        public static final String LoadMoreLabel = "上拉加载更多";

        /** 格式化数字 */
        public static final String PlainValueFormat = "%s";

        /** 钱格式化数字 */
        public static final String AmountValueFormat = "%s";

        /**
         * PlainValueFormat, AmountValueFormat and TextValueFormat are the same single %s pattern.
         * Each formats one argument through its toString, so swapping one for another changes
         * nothing at runtime.
         */
        public static final String TextValueFormat = "%s";

        /** 加载完成 */
        public static final String LoadCompleteLabel = "加载完成";

        /** 加载失败 */
        public static final String LoadFailedLabel = "加载失败";

        /** 没有更多订单 */
        public static final String NoMoreOrdersLabel = "没有更多订单了";

        /** 正在加载 */
        public static final String LoadingLabel = "正在加载...";

        /** 退款信息 */
        public static final String RefundInfoLabel = "退款信息";

        /** 时间填写提示 */
        public static final String SettleTimeHint = "请填写具体时间,30天内";

        /** 就餐人数 */
        public static final String DiningPeopleFormat = "%s人就餐";

        /** 订单/流水号 */
        public static final String OrderSerialLabel = "订单/流水号";

        /** 订单/桌牌/流水号 */
        public static final String OrderTableSerialLabel = "订单/桌牌/流水号";

        /** 接单人格式 */
        public static final String AcceptorFormat = "接单人：%s";

        // 订单状态筛选
        public static final String AllStatusLabel = "全部状态";
        public static final String CashierOrderNoFormat = "收银订单号：%s";
        public static final String DiscountDishesHint = "以下为优惠菜品";
        /**
         * Exactly two arguments are read by index. Formatter ignores any extras and throws
         * MissingFormatArgumentException if only one is given.
         */
        public static final String RangeFormat = "%1$s 至 %2$s";
        public static final String ConfirmReverseSettlePrompt = "确认反结账？";

        public static final String CustomerPayableLabel = "顾客应付：";
        /**
         * This is the same prefix as CustomerPayableLabel, followed by a single %s for the amount.
         */
        public static final String CustomerPayableFormat = "顾客应付：%s";

        public static final String CommissionerFormat = "提成人：%s";
        public static final String InStoreLabel = "店内";

        /**
         * %1$d needs an integral argument such as int, long or Integer. A String or double makes
         * Formatter throw IllegalFormatConversionException.
         */
        public static final String ItemsCountFormat = "共%1$d项";
        public static final String ConfirmRefundPrompt = "确认退单？";
        public static final String ReverseSettleInfoTitle = "反结账信息";
        public static final String OrderInfoLabel = "订单信息";
        public static final String SettleTimeLabel = "结账时间";
        /**
         * Takes two values: the first is shown outside the brackets, and the second is shown as
         * the other joined orders.
         */
        public static final String JoinedTableOrderFormat = "%1$s(联台其他订单：%2$s)";
        public static final String RefundStatusLabel = "退款状态：";
        public static final String IssueInvoiceLabel = "开发票";
        public static final String CustomerActualPaidFormat = "顾客实付：%s";
        public static final String RefundSerialNoLabel = "退款流水号：";

        // Filter panel labels
        public static final String MoreFilterLabel = "更多筛选";
        public static final String ClearLabel = "清空";
        public static final String SearchLabel = "搜索";
        public static final String StatusLabel = "状态";
        public static final String SourceLabel = "来源";
        public static final String OrderTimeLabel = "下单时间";
        public static final String AllLabel = "全部";
        /**
         * Same text as the outer ALL_SOURCES constant. The two are separate fields, so changing
         * one leaves the other unchanged.
         */
        public static final String AllSourcesLabel = "全部来源";
        public static final String ResetLabel = "重置";
        public static final String NoOrderInfoMessage = "未查询到订单信息";

        // 退单支付说明
        public static final String RefundPaymentNotice = "订单退单后以下支付金额将全部退款，金额将原路返回账户中";
        public static final String MemberPriceLabel = "会员价：";

        public static final String OrderRemarkFormat = "整单备注：%s";

        // 撤单信息
        public static final String VoidInfoHeader = "撤单信息";
        public static final String VoidTimeFormat = "撤单时间：%s";

        /**
         * The minus sign is literal text, so pass the magnitude of the amount. A negative argument
         * would print a doubled minus sign.
         */
        public static final String CustomerPayableNegativeFormat = "顾客应付：-%s";
        public static final String PaymentTotalPrefix = "支付合计：";

        /**
         * RefundReasonLabel has no colon and different wording from RefundReasonColonLabel. They
         * are separate texts, not plain and colon forms of one label.
         */
        public static final String RefundReasonLabel = "退单原因";
        public static final String RefundReasonColonLabel = "退款原因：";
        public static final String RefundMethodLabel = "退款方式：";
        public static final String ReverseSettleTimeFormat = "反结账时间：%s";

        // 订单信息相关常量
        public static final String OrderAmountLabel = "订单金额：";
        /**
         * Same text as BusinessLabel. OrderAmountLabel above also shares its text with
         * OrderTotalLabel and OrderSumLabel.
         */
        public static final String BusinessTypeLabel = "业务";

        public static final String PaymentTotalLabel = "支付合计";
        /**
         * Same text as VoidInfoHeader.
         */
        public static final String VoidInfoLabel = "撤单信息";
        public static final String HandlerFormat = "处理人：%s";
        public static final String OperatorFormat = "操作人：%s";
        public static final String VoidReasonFormat = "撤单原因：%s";
        public static final String RefundTimeLabel = "退款时间：";
        public static final String RefundAmountLabel = "退款金额：";
        public static final String TakeawayLabel = "外卖";

        public static final String CashierFormat = "收银员：%s";
        public static final String ReverseSettleReasonLabel = "反结账原因";
        public static final String ReverseSettleLabel = "反结账";
        /**
         * Same text as ReverseSettleInfoTitle.
         */
        public static final String ReverseSettleInfoLabel = "反结账信息";

        public static final String PaymentInfoLabel = "支付信息";
        /**
         * The first argument must be integral and the second can be any value. Example: 3 and
         * "58.00" give 共3项，合计58.00.
         */
        public static final String ItemsTotalFormat = "共%1$d项，合计%2$s";

        public static final String ReverseSettleReasonFormat = "反结账原因：%s";

        public static final String OrderNoFormat = "外卖订单号：%s";
        public static final String DishInfoLabel = "菜品信息";

        public static final String GoSettleLabel = "去结账";

        // 用餐方式与发票
        public static final String DiningModeLabel = "用餐方式";
        public static final String BusinessLabel = "业务";
        public static final String InvoiceAmountLabel = "发票金额";
        public static final String CompanyLabel = "单位";
        public static final String InvoiceTypeLabel = "发票类型";
        public static final String PersonalLabel = "个人";
        public static final String InvoiceTitleLabel = "发票抬头";
        public static final String InvoiceTitleColonLabel = "发票抬头：";
        public static final String InvoiceTitleHint = "输入单位/个人名称";
        public static final String TaxNoLabel = "税号";
        public static final String EmailHint = "输入邮箱";
        public static final String TaxNoHint = "输入税号";
        public static final String SaveLabel = "保存";
        public static final String OperatorLabel = "操作人：";
        /**
         * Needs one integral argument, like ItemsCountFormat.
         */
        public static final String TimesCountFormat = "共%1$d次";
        public static final String NetworkUnavailableMessage = "未连接到网络，请检查网络问题后重试";

        // 取消信息
        public static final String CancelInfoTitle = "取消信息";
        public static final String CancelTimeLabel = "取消时间：";
        public static final String CancelReasonLabel = "取消原因：";
        public static final String HandleTimeLabel = "处理时间：";
        public static final String HandleResultLabel = "处理结果：";

        // 会员信息
        public static final String MemberInfoTitle = "会员信息";
        public static final String MemberNameLabel = "会员姓名：";
        public static final String MemberPhoneLabel = "会员手机号：";
        public static final String MemberCardNoLabel = "会员卡号：";

        // 挂账信息
        public static final String CreditPersonLabel = "挂账人：";
        public static final String CreditCompanyLabel = "挂账企业：";
        public static final String CreditTypeLabel = "挂账类型：";
        public static final String CreditInfoTitle = "挂账信息";

        // 发票信息
        public static final String InvoiceInfoTitle = "发票信息";
        public static final String InvoiceAmountColonLabel = "发票金额：";
        public static final String InvoiceTimeLabel = "发票时间：";

        // 配送信息
        public static final String DeliveryInfoTitle = "配送信息";
        public static final String RiderLabel = "骑手：";
        public static final String RecipientLabel = "收餐人：";
        public static final String RecipientAddressLabel = "收餐人地址：";

        public static final String ReverseSettleTimeLabel = "反结账时间：";
        public static final String ReverseSettleReasonColonLabel = "反结账原因：";
        public static final String TableNoLabel = "桌号：";
        public static final String SerialNoLabel = "流水号：";
        public static final String TakeawaySerialNoFormat = "外卖流水号：%s";
        public static final String MealCardNoLabel = "餐牌号：";
        public static final String PickupNoLabel = "取餐号：";
        /**
         * Has the same two-argument shape as JoinedTableOrderFormat, but the bracket lists other
         * tables rather than other orders.
         */
        public static final String JoinedTableFormat = "%1$s(联台其他桌台：%2$s)";
        /**
         * Two blanks separate the two values, and both are formatted through toString.
         */
        public static final String TwoValuesFormat = "%1$s  %2$s";
        public static final String ReverseSettleReasonHint = "请输入反结账原因";
        /**
         * Reads three positional arguments in order, and all are formatted as strings.
         */
        public static final String AbnormalPaymentRefundFormat = "异常支付退款: %1$s %2$s,退款流水号:%3$s";
        public static final String OtherTableDishesLabel = "其它桌台菜品";
        public static final String NoDetailPermissionMessage = "您没有查看订单明细的权限";
        public static final String NoDishesMessage = "当前订单无菜品";
        public static final String ReasonLabel = "原因";
        /**
         * The 20-character limit appears only as words in this hint. Nothing in this class checks
         * the length.
         */
        public static final String ReverseSettleReasonLimitHint = "请输入反结账原因，不得超过20个字";

        // 送达/自提时间
        public static final String ImmediateExpectedDeliveryFormat = "立即  期望%s送达";
        public static final String DeliveryTimeFormat = "送达时间：%s";
        public static final String ImmediateLabel = "立即";
        /**
         * The delivery patterns differ in their spacing: this one has two blanks before %s, while
         * ScheduledDeliveryFormat puts single blanks on both sides. Pick the one whose exact
         * output is wanted, since they are not interchangeable.
         */
        public static final String ReservedDeliveryFormat = "预约  %s送达";
        public static final String ScheduledDeliveryFormat = "预约 %s 送达";
        public static final String ScheduledPickupFormat = "预约 %s 自提";
        public static final String InStorePickupFormat = "到店  %s自取";

        // 退款状态
        public static final String ApplyTimeLabel = "申请时间：";
        public static final String ManualRefundConfirmLabel = "人工确认退款";
        public static final String SystemRefundLabel = "系统退款";
        public static final String OriginalRouteRefundLabel = "原路退回";
        public static final String ManualPaySuccessLabel = "人工确认支付成功";
        public static final String ManualPayFailedLabel = "人工确认支付失败";
        public static final String RefundSuccessLabel = "退款成功";
        public static final String RefundSuccessFormat = "%s 退款成功";
        /**
         * Takes two arguments: the status text, then the partially refunded amount.
         */
        public static final String PartialRefundAmountFormat = "%1$s-部分退款：%2$s";
        public static final String PartialRefundSuccessFormat = "%1$s 部分退款成功";
        public static final String PartialStatusFormat = "%1$s 部分%2$s";
        public static final String PartialRefundLabel = "部分退款：";

        // 金额明细
        public static final String OrderTotalLabel = "订单金额：";
        /**
         * OrderTotalLabel, OrderSumLabel and OrderAmountLabel all hold identical text.
         */
        public static final String OrderSumLabel = "订单金额：";
        public static final String ExpectedIncomeLabel = "本单预计收入：";
        public static final String OrderIncomeLabel = "订单收入：";
        public static final String OriginalExpectedIncomeLabel = "本单预计收入(原)：";
        public static final String DishTotalPriceLabel = "菜品总价：";
        public static final String DeliveryFeeLabel = "配送费：";
        public static final String MinimumChargeSupplementLabel = "最低消费补差价：";
        public static final String PlatformCustomerServiceFeeLabel = "平台收取顾客的服务费：";
        public static final String CourierTipLabel = "配送员小费：";
        public static final String LunchBoxFeeLabel = "餐盒费：";
        public static final String PackingFeeLabel = "打包费：";
        public static final String ServiceFeeTotalLabel = "服务费合计：";
        /**
         * The leading blanks indent fee lines. Two blanks mark items under the service-fee total,
         * and four mark the parts of the fulfilment fee, so keep the spacing when editing these
         * texts.
         */
        public static final String FulfillmentServiceFeeLabel = "  履约服务费：";
        public static final String TimePeriodSurchargeLabel = "    时段增值收费：";
        public static final String PriceChargeLabel = "    价格收费：";
        public static final String DistanceChargeLabel = "    距离收费：";
        public static final String TechServiceFeeLabel = "  技术服务费：";
        public static final String CustomerActualPaidLabel = "顾客实付：";
        public static final String GoodsAmountLabel = "商品金额：";
        public static final String GoodsAmountExplanation = "商品金额=菜品价格合计+餐盒费+赠品原价";
        public static final String OnlinePaymentLabel = "在线支付：";
        public static final String MerchantActivityExpenseLabel = "商家活动支出：";
        public static final String OtherExpenseLabel = "其他支出：";
        public static final String ShiftHandoverRemarkLabel = "交班时备注：";
        public static final String RevokedLabel = "已撤销";
        public static final String SettleMethodLabel = "结账方式";
        public static final String PartialTakeoutLabel = "部分外带";
        /**
         * %2$d needs an integral quantity. Use NameQuantityTextFormat when the quantity is a
         * String or a non-integer number. Both patterns end in two trailing blanks.
         */
        public static final String NameQuantityFormat = "%1$s  x%2$d  ";
        public static final String NameQuantityTextFormat = "%1$s  x%2$s  ";
        /**
         * The minus sign is literal, so pass the amount without a sign.
         */
        public static final String NameNegativeAmountFormat = "%1$s  -%2$s  ";

        // 平台名称
        public static final String MeituanLabel = "美团";
        public static final String ElemeLabel = "饿了么";
        public static final String DouyinLabel = "抖音";
        public static final String SelfPickupLabel = "自提";

        public static final String FastFoodModeSettleMessage = "当前为快餐模式，暂不支持正餐订单进行结账";
        public static final String DinnerModeSettleMessage = "当前为正餐模式，暂不支持快餐订单进行结账";
        public static final String TableRemarkFormat = "桌台备注：%s";
        public static final String FailReasonFormat = "失败原因：%1$s";
        /**
         * Joins a label and a value with a full-width colon. It needs exactly two arguments.
         */
        public static final String LabelValueFormat = "%1$s：%2$s";

        // 开发票提示
        public static final String InvoiceQrPrintSuccessMessage = "发票二维码打印成功";
        public static final String InvoiceQrPrintFailedMessage = "发票二维码打印失败";
        public static final String PaperInvoiceMarkCanceledMessage = "已取消纸票标记";
        public static final String MarkSuccessMessage = "标记成功";
        public static final String NoInvoiceQualificationMessage = "您不具备开发票资质";
        public static final String InvalidAmountMessage = "请输入正确的金额";
        public static final String InvoiceAmountPositiveMessage = "开票金额必须大于0";
        public static final String InvoiceAmountExceedMessage = "开票金额不能超过订单金额和订单收入的最大值，请修改后再提交";
        public static final String TaxItemErrorMessage = "税目信息异常";
        public static final String TaxItemNameEmptyMessage = "税目名称为空，请修改后再提交";
        /**
         * %1s is a width of 1, not argument index 1 (which would be written %1$s). The first
         * argument is read as a string padded to at least one character, so an empty string
         * becomes one blank.
         */
        public static final String ZeroTaxAmountFormat = "%1s的税额为0，请修改后再提交";
        public static final String IssueInvoiceFailedMessage = "开发票失败，请稍后重试";

        // 数量与支付格式
        public static final String SheetsPriceFormat = "%1d张 %2s元/张";
        /**
         * In SheetsPriceFormat just above, %1d and %2s are widths, not indexes, so arguments are
         * consumed in order. Example: 3 and "5" give 3张  5元/张, because "5" is padded on the left
         * to two characters. The %d patterns here need integral arguments.
         */
        public static final String SheetsCountFormat = "%d张";
        public static final String PortionsCountFormat = "%d份";
        public static final String TimesFormat = "%d次";
        /**
         * Takes one value, which is shown inside the brackets after the fixed text.
         */
        public static final String NoChangeFormat = "(免找：%s)";
        public static final String DiscountFormat = "%s优惠：";
        public static final String IncomeFormat = "%s收入：";
        public static final String ChangeFormat = "找零-%s";
        /**
         * Same as ChangeFormat with a trailing colon added. RevokedChangeLabelFormat adds a
         * further prefix to the same shape.
         */
        public static final String ChangeLabelFormat = "找零-%s：";
        public static final String RevokedChangeLabelFormat = "撤销找零-%s：";

        public static final String DineInCounterLabel = "堂食台";
        public static final String NonDineInCounterLabel = "非堂食台";
        public static final String WholeOrderTakeoutLabel = "整单外带";

        // 宴会预订信息
        public static final String BanquetReserveInfoTitle = "预订信息";
        public static final String BanquetNoLabel = "宴会单号：";
        public static final String BanquetReserveTimeLabel = "预订时间：";
        /**
         * Same text as PreOrderNameLabel. BanquetReserveInfoTitle and PreOrderReserveInfoTitle are
         * also equal.
         */
        public static final String BanquetContactNameLabel = "姓名：";
        public static final String BanquetPhoneLabel = "联系电话：";
        public static final String BanquetDiningTimeLabel = "预订用餐时间：";
        public static final String BanquetTableCountLabel = "桌数：";
        public static final String SalespersonLabel = "销售员：";
        public static final String BanquetTitleLabel = "宴会名称：";

        // 预点餐预订信息
        public static final String PreOrderReserveInfoTitle = "预订信息";
        public static final String PreOrderNoLabel = "预点餐订单号：";
        public static final String PreOrderReserveTimeLabel = "预订时间：";
        public static final String PreOrderNameLabel = "姓名：";
        public static final String PreOrderPhoneLabel = "手机号：";
        public static final String PreOrderDiningTimeLabel = "预订用餐时间：";
        public static final String PreOrderCancelOperatorLabel = "预订取消操作人：";
        public static final String PreOrderCancelTimeLabel = "预订取消时间：";

        public static final String OrderNumberLabel = "订单单号：";
        public static final String OrderDownloadIncompleteMessage = "订单未下载完成,您将无法看到所有近7天订单,建议下载完毕后使用";
        public static final String OfflineDownloadIncompleteMessage = "收银机网络异常,订单未下载完成,您将无法看到所有近7天订单,建议联网下载完毕后使用";

        // 分页
        public static final String PageSizeFormat = "每页%1$s条";
        /**
         * Takes three positional values: the total count, then the first and last index shown.
         * Example: 45, 21 and 40 give 共45条记录，本页展示21-40. Because the conversions are %s, numbers
         * are accepted.
         */
        public static final String PageSummaryFormat = "共%1$s条记录，本页展示%2$s-%3$s";
        public static final String CashierDeviceFormat = "收银设备 %s";

        // 引导提示
        public static final String TimeFilterGuide = "点这里可以切换按下单时间、结账时间和营业日期筛选";
        public static final String ConditionFilterGuide = "点这里可以按订单状态、结账方式、收银员等条件筛选订单";
        public static final String OperationLogGuide = "下滑可以查看操作日志";
        public static final String KuaishouCouponRefundHint = "使用快手菜品券的菜品仅支持全部退菜，点击\"+/-\"调整是否退菜";
        public static final String ThirdPartyResultPendingHint = "第三方返回结果后展示";
        public static final String MemberCardRemovedReverseSettleMessage = "该订单登录的会员卡已删卡/退卡。如需对该订单操作反结账，请先操作登出会员";
        public static final String MemberCardRemovedRefundMessage = "该订单登录的会员卡已删卡/退卡。如需对该订单操作退单/退菜，请先操作登出会员";

        public static final String OrderSourceLabel = "订单来源";
        public static final String ManualRefundRequiredHint = "需手动为顾客退款";

        // 操作日志
        public static final String OperationLogItemFormat = "%s   操作人：%s   %s";
        /**
         * OperationLogItemFormat just above reads three unindexed %s values in argument order,
         * separated by three blanks.
         */
        public static final String OperationLogTitle = "操作日志";
        public static final String RecordCountFormat = "%d条";
        /**
         * %05d zero-pads the integer to five digits, so a name with 42 gives name(00042). Values
         * above 99999 print in full, and a non-integral argument throws
         * IllegalFormatConversionException.
         */
        public static final String NameWithSerialFormat = "%s(%05d)";
        /**
         * Same as NameWithSerialFormat, except a newline puts the bracketed serial on its own
         * line.
         */
        public static final String NameWithSerialMultilineFormat = "%s\n(%05d)";
        public static final String NameWithDetailFormat = "%s(%s)";
        /**
         * Needs one integral count.
         */
        public static final String FilteredOrderCountFormat = "已筛选出%d个订单";
    }
}
