/*
 * Static helpers that turn order, payment, staff and member data into display text for order
 * screens, and mask personal data. Name formatters share one rule: the system-customer label
 * passes through untouched, and other names are cut to display width 10 before a serial or suffix
 * is added. Payment summaries filter records by status and type, then either dedupe by pay type or
 * net the amounts per pay type. They use isPayFullyRefunded and findRelatedPays to drop payments
 * whose linked refunds add up to the paid amount. Tag-code builders emit the source code first,
 * then tag drawables, then the codes for abnormal pay and adjusted orders; the cashier lookup
 * reads the staff list from the config service on each call.
 */
package com.sankuai.ng.business.order.utils;

import com.sankuai.ng.business.order.common.data.to.instore.OnlineOrder;
import com.sankuai.ng.business.order.common.data.to.instore.OnlineOrderPay;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.to.instore.OrderVip;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiPay;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiVip;
import com.sankuai.ng.business.order.constants.OrderConstants.OrderTypeCodes;
import com.sankuai.ng.business.order.constants.annotation.DrawableType;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.staff.Staff;
import com.sankuai.ng.config.sdk.staff.StaffService;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderPay;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderTagEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderPayItem;
import com.sankuai.sjst.rms.ls.order.to.OrderSearchItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 订单显示格式化和一些共通工具类
 */
public final class OrderFormatUtils {


    /**
     * Positional format: the first argument is printed, then the second inside parentheses.
     */
    public static final String NAME_WITH_SUFFIX_FORMAT = "%1$s(%2$s)";

    /**
     * Five zeros, used as the default suffix and inside the system-customer label.
     */
    public static final String DEFAULT_CODE = "00000";

    /**
     * Names equal to this label are returned unchanged by the serial and suffix formatters.
     */
    public static final String SYSTEM_CUSTOMER_LABEL = "顾客/系统（" + DEFAULT_CODE + "）";

    /**
     * 30 days is 2,592,000,000 ms, which is beyond int range, so every factor is a long literal.
     */
    public static final long THIRTY_DAYS_MILLIS = 30L * 24L * 60L * 60L * 1000L;

    /**
     * Holds only static members, so it is never instantiated.
     */
    private OrderFormatUtils() {
    }


    /**
     * 订单尾号格式化
     *
     * @param orderCode
     * @param withPrefix 是否加入前缀字符串
     * @return eg ：原oderCode=460813060325649, 输出string=“订单尾号:325649” or “325649”
     */
    public static String formatOrderTailNo(String orderCode, boolean withPrefix) {
        // Null, empty, or codes of six characters or fewer come back unchanged, so a short code
        // never gets the prefix.
        if (StringUtils.isEmpty(orderCode) || orderCode.length() <= 6) {
            return orderCode;
        }
        if (withPrefix) {
            // Keeps the last six characters; for a 15-character code, the range is 9 to 15.
            return "订单尾号:" + StringUtils.substring2(orderCode, orderCode.length() - 6, orderCode.length());
        }
        return StringUtils.substring2(orderCode, orderCode.length() - 6, orderCode.length());
    }

    /**
     * 名字 + 序列号的格式化，名字与序号之间换行，序号补足5位，eg : serial = 3, 输出string = "名字\n(00003)"
     *
     * @param name
     * @param serial
     * @return
     */
    public static String formatNameWithLineBreakSerial(String name, int serial) {
        if (StringUtils.contentEquals(name, SYSTEM_CUSTOMER_LABEL)) {
            return name;
        }
        // %05d pads with zeros to five digits, so 42 gives "(00042)". Longer serials print in
        // full, and -3 gives "(-0003)".
        return formatString("%s\n(%05d)", StringUtils.abbreviateWidthDefault(name, 10, true), serial);
    }


    /**
     * Same rules as formatNameWithLineBreakSerial, but the serial follows the name on one line, eg
     * "名字(00003)".
     */
    public static String formatNameWithSerial(String name, int serial) {
        if (StringUtils.contentEquals(name, SYSTEM_CUSTOMER_LABEL)) {
            return name;
        }
        return formatString("%s(%05d)", StringUtils.abbreviateWidthDefault(name, 10, true), serial);

    }

    /**
     * 名字 + suffix的格式化 eg : 输出string = "名字(后缀)"
     *
     * @param name   name
     * @param suffix suffix，为空时只返回名字
     * @return
     */
    public static String formatNameWithSuffix(String name, String suffix) {
        if (StringUtils.contentEquals(name, SYSTEM_CUSTOMER_LABEL)) {
            return name;
        }
        // The width cut happens before the suffix check, so an empty suffix still returns the
        // shortened name.
        String phoneLimit = StringUtils.abbreviateWidthDefault(name, 10, true);
        // 防止后台有空字符串的出现
        if (StringUtils.isEmpty(suffix)) {
            return phoneLimit;
        }
        return formatString("%s(%s)", phoneLimit, suffix);

    }


    /**
     * 名字 + 工号的格式化, eg: "名字(12)"; a staff number of 0 or less means none and gives the name
     * alone.
     */
    public static String formatNameWithSuffix(String name, int staffNo) {
        return formatNameWithSuffix(name, staffNo <= 0 ? "" : String.valueOf(staffNo));
    }

    /**
     * 名字 + 后缀的格式化，后缀为空时使用默认编号，eg : "名字(00000)"
     *
     * @param name
     * @param suffix
     * @return
     */
    public static String formatNameWithDefaultSuffix(String name, String suffix) {
        // Unlike the other name formatters, this one neither shortens the name nor compares it
        // with the system label. A null or empty suffix becomes "00000", so ("名字", "") gives
        // "名字(00000)".
        suffix = StringUtils.isEmpty(suffix) ? DEFAULT_CODE : suffix;
        return formatString("%s(%s)", name, suffix);
    }

    /**
     * 长文本截断：显示宽度不超过30时原样返回，否则保留开头和结尾两段
     *
     * @param origin 原始String
     * @return 宽度不超过30的原String，或截断后的string
     */
    public static String maskLongText(String origin) {
        if (StringUtils.getWidth(origin) <= 30) {
            return origin;
        }
        // Joins the head cut to width 16 with the tail. Reversing the text, cutting it to width 15
        // and reversing back keeps the end of the text instead of its start.
        return StringUtils.abbreviateWidthDefault(origin, 16, true)
                + StringUtils.reverse(StringUtils.abbreviateWidthDefault(StringUtils.reverse(origin), 15, false));
    }

    /**
     * 外卖订单支付方式展示
     *
     * @param payInfos 支付列表
     * @param dashVal  没有可展示的支付方式时，是否输出“--”
     * @return 以逗号分隔的支付方式名称
     */
    public static String formatWaiMaiPayTypes(List<OrderWaiMaiPay> payInfos, boolean dashVal) {
        if (CollectionUtils.isEmpty(payInfos)) {
            if (dashVal) {
                return "--";
            }
            return "";
        }

        StringBuilder builder = new StringBuilder();
        // Only PAY records count, and a payment is skipped when its linked refunds sum to its
        // amount; the full list is passed so refunds anywhere in it are matched. Records are not
        // deduped, so two payments by one method list its name twice.
        for (OrderWaiMaiPay payInfo : payInfos) {
            if (OrderPayTypeEnum.PAY.getCode() != payInfo.getType() || isPayFullyRefunded(payInfo, payInfos)) {
                continue;
            }
            builder.append(PayHelper.getPayTypeNameById(payInfo.getPayType()));
            builder.append(",");
        }

        // Each kept record adds a name and a comma, so more than one character means a name was
        // written; the trailing comma is then dropped.
        if (builder.length() > 1) {
            builder.deleteCharAt(builder.length() - 1);
            return builder.toString();
        } else {
            if (dashVal) {
                return "--";
            }
            return "";
        }
    }

    /**
     * 输出类型"08/16\n11:59:59"，时间为0时输出"--"
     *
     * @param time
     * @return
     */
    public static String formatDateTimeWithSeconds(long time) {
        // Zero is treated as no time; any other value, negatives included, is formatted.
        if (time == 0) {
            return "--";
        }
        return DateUtils.formatMillis(time, "MM/dd\nHH:mm:ss");
    }

    /**
     * 输出类型"08/16 11:59:59"
     *
     * @param time
     * @return
     */
    public static String formatDateTimeNoLineBreak(long time) {
        if (time == 0) {
            return "--";
        }
        return DateUtils.formatMillis(time, "MM/dd HH:mm:ss");
    }

    /**
     * Year-first date with slashes (yyyy/MM/dd); 0 gives "--".
     */
    public static String formatDate(long time) {
        if (time == 0) {
            return "--";
        }
        return DateUtils.formatMillis(time, "yyyy/MM/dd");
    }

    /**
     * Only swaps each hyphen for a slash, so yyyy-MM-dd text becomes yyyy/MM/dd; null or empty
     * gives "--".
     */
    public static String formatDateString(String date) {
        if (StringUtils.isEmpty(date)) {
            return "--";
        }
        return date.replaceAll("-", "/");
    }

    /**
     * 给定支付记录列表，判断某一条支付记录是否已经全部退货 总的退款额等于支付金额,即为已全部退货
     * 只要某笔支付已被退款，且总的已被退款金额==支付金额，则true
     **/
    public static boolean isPayFullyRefunded(OrderWaiMaiPay refundPayInfo, List<OrderWaiMaiPay> allPays) {
        // Works only on the refund records linked to this payment; when there are none, the
        // payment is not refunded.
        List<OrderWaiMaiPay> pays = findRelatedWaiMaiPays(refundPayInfo, allPays);
        if (CollectionUtils.isEmpty(pays)) {
            return false;
        }

        long totalPayed = 0l;
        // Example: a payment of 5000 with linked refunds of 3000 and 2000, both in counted
        // statuses, sums to 5000 and gives true; with only the 3000 refund it gives false. A zero
        // payment whose refunds are all in skipped statuses also gives true, since 0 equals 0.
        for (OrderWaiMaiPay pay : pays) {
            // 如果支付、待支付、支付中的状态，payed字段没有意义，所以要屏蔽掉
            if (OrderPayStatusEnum.PAID.getStatus() == pay.getStatus()
                    || OrderPayStatusEnum.UNPAID.getStatus() == pay.getStatus()
                    || OrderPayStatusEnum.PAYING.getStatus() == pay.getStatus()) {
                continue;
            }
            totalPayed += pay.getPayed();
        }

        return totalPayed == refundPayInfo.getPayed();
    }

    /**
     * Returns the refund-type records that point to the given payment. A null payment or an empty
     * list gives an immutable empty list.
     */
    public static List<OrderWaiMaiPay> findRelatedWaiMaiPays(OrderWaiMaiPay refundPayInfo, List<OrderWaiMaiPay> allPays) {
        if (CollectionUtils.isEmpty(allPays) || refundPayInfo == null) {
            return Collections.emptyList();
        }

        // 退款记录优先按关联支付单号匹配，没有关联单号时按交易号匹配
        return com.annimon.stream.Stream.ofNullable(allPays)
                .filter(pay -> OrderPayTypeEnum.REFUND.getCode() == pay.getType())
                .filter(pay -> {
                    // The trade number is used only when the related number is empty, so a refund
                    // that has a related number never matches by trade number, even if the trade
                    // numbers agree.
                    if (StringUtils.isEmpty(pay.getRelatedPayNo())) {
                        return StringUtils.contentEquals(pay.getTradeNo(), refundPayInfo.getTradeNo());
                    }
                    return StringUtils.contentEquals(pay.getRelatedPayNo(), refundPayInfo.getPayNo());
                })
                .toList();
    }

    /**
     * Builds a comma-separated list of pay type names, and an empty string for empty input. With
     * filter off, every record is listed in input order, duplicates included; with filter on,
     * records are reduced by status, type, refund state and pay type.
     */
    public static String formatPayTypeSummary(List<OrderPay> orderPayInfos, boolean filter) {
        if (CollectionUtils.isEmpty(orderPayInfos)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        if (filter) {
            // The unfiltered list is kept so the refund check still sees the refund records that
            // the status and type filters drop.
            final List<OrderPay> allPays = orderPayInfos;
            // 去重
            List<OrderPay> payList = com.annimon.stream.Stream.ofNullable(orderPayInfos)
                    .filter(pay -> pay.getStatus() != OrderPayStatusEnum.UNPAID
                            && pay.getStatus() != OrderPayStatusEnum.PAY_FAIL
                            && pay.getStatus() != OrderPayStatusEnum.REFUND_FAIL)
                    .filter(pay -> (OrderPayTypeEnum.PAY == pay.getType() || OrderPayTypeEnum.CHANGE == pay.getType())
                            && !isPayFullyRefunded(pay, allPays))
                    .toList();
            // Dedupes by pay type before sorting and keeps the first record in list order, so a
            // PAY and a CHANGE record of one type collapse into whichever comes first.
            Set<Integer> payTypes = new HashSet<>();
            List<OrderPay> payInfos = new ArrayList<>();
            if (!CollectionUtils.isEmpty(payList)) {
                for (OrderPay pay : payList) {
                    if (!payTypes.contains(pay.getPayType())) {
                        payTypes.add(pay.getPayType());
                        payInfos.add(pay);
                    }
                }
            }
            // Orders the kept records by ascending pay type id.
            orderPayInfos = com.annimon.stream.Stream.ofNullable(payInfos)
                    .sorted((first, second) -> Integer.compare(first.getPayType(), second.getPayType()))
                    .toList();
        }
        // Each record appends its name and a comma via access$26700.
        com.annimon.stream.Stream.ofNullable(orderPayInfos).forEach(pay -> access$26700(builder, pay));

        // Drops the trailing comma; a lone comma from an empty name gives an empty string.
        if (builder.length() > 1) {
            builder.deleteCharAt(builder.length() - 1);
            return builder.toString();
        } else {
            return "";
        }

    }


    /**
     * Lists the names of pay types whose net amount is not zero, or an empty string when there are
     * none.
     */
    public static String formatOnlinePayTypes(List<OnlineOrderPay> orderPayInfos) {
        if (CollectionUtils.isEmpty(orderPayInfos)) {
            return "";
        }

        // 去掉空记录、payType为0以及未支付、支付失败、退款失败的支付，并按payType排序
        StringBuilder builder = new StringBuilder();
        Set<Object> payTypes = new HashSet<>();
        // Records with payType 0, or with an unpaid, pay-failed or refund-failed status, never
        // take part in the netting.
        List<OnlineOrderPay> payInfos = com.annimon.stream.Stream.ofNullable(orderPayInfos)
                .filter(pay -> pay != null && pay.payType != 0
                        && pay.status != OrderPayStatusEnum.UNPAID.getStatus()
                        && pay.status != OrderPayStatusEnum.PAY_FAIL.getStatus()
                        && pay.status != OrderPayStatusEnum.REFUND_FAIL.getStatus())
                .sorted((first, second) -> Integer.compare(first.payType, second.payType))
                .toList();
        // The set holds each pay type once, and names are emitted in the HashSet's iteration
        // order.
        for (OnlineOrderPay pay : payInfos) {
            payTypes.add(pay.payType);
        }

        for (Object typeKey : payTypes) {
            // The set stores boxed Integers, and the text round trip turns a key back into an int.
            int payType = Integer.parseInt(typeKey.toString());
            long payed = 0L;
            String name = "";
            for (OnlineOrderPay pay : payInfos) {
                if (null == pay || pay.payType != payType) {
                    continue;
                }
                // Net per type: PAY and CHANGE_CANCEL add, REFUND and CHANGE subtract, and other
                // types are ignored. Example: PAY 10000 with REFUND 10000 nets to 0 and the type
                // is left out, while PAY 10000 with CHANGE 2000 nets to 8000 and the type is
                // listed.
                if (pay.type == OrderPayTypeEnum.PAY.getCode() || pay.type == OrderPayTypeEnum.CHANGE_CANCEL.getCode()) {
                    payed += pay.payed;
                } else if (pay.type == OrderPayTypeEnum.REFUND.getCode() || pay.type == OrderPayTypeEnum.CHANGE.getCode()) {
                    payed -= pay.payed;
                }
                // The last non-empty name among the type's records wins.
                if (!StringUtils.isEmpty(pay.payTypeName)) {
                    name = pay.payTypeName;
                }
            }
            // 去掉名称中的“找零-”前缀
            if (!StringUtils.isEmpty(name) && name.indexOf("找零-") == 0) {
                // The prefix is three characters long, so substring(3) leaves the bare method
                // name.
                name = name.substring(3);
            }
            if (payed == 0 || StringUtils.isEmpty(name)) {
                continue;
            }
            builder.append(name);
            builder.append(",");
        }

        if (builder.length() > 1) {
            builder.deleteCharAt(builder.length() - 1);
            return builder.toString();
        } else {
            return "";
        }
    }

    /**
     * Fallback name from PayHelper for a record that carries no name of its own.
     */
    private static String resolvePayTypeName(OrderPay orderPayInfo) {
        return PayHelper.getOrderPayTypeName(orderPayInfo);
    }

    /**
     * 给定支付记录列表，判断某一条支付记录是否已经全部退货 总的退款额等于支付金额,即为已全部退货
     * 只要某笔支付已被退款，且总的已被退款金额==支付金额，则true
     **/
    public static boolean isPayFullyRefunded(OrderPay refundPayInfo, List<OrderPay> allPays) {
        // Same summing rule as the waimai overload, but comparing status enums instead of int
        // codes.
        List<OrderPay> pays = findRelatedPays(refundPayInfo, allPays);
        if (CollectionUtils.isEmpty(pays)) {
            return false;
        }

        long totalPayed = 0l;
        for (OrderPay pay : pays) {
            // 如果支付、待支付、支付中的状态，payed字段没有意义，所以要屏蔽掉
            if (OrderPayStatusEnum.PAID == pay.getStatus()
                    || OrderPayStatusEnum.UNPAID == pay.getStatus()
                    || OrderPayStatusEnum.PAYING == pay.getStatus()) {
                continue;
            }
            totalPayed += pay.getPayed();
        }

        return totalPayed == refundPayInfo.getPayed();
    }

    /**
     * OrderPay counterpart of findRelatedWaiMaiPays: it returns refund records matched by related
     * pay number, or by trade number when the related number is empty.
     */
    public static List<OrderPay> findRelatedPays(OrderPay refundPayInfo, List<OrderPay> allPays) {
        if (CollectionUtils.isEmpty(allPays) || refundPayInfo == null) {
            return Collections.emptyList();
        }

        // 退款记录优先按关联支付单号匹配，没有关联单号时按交易号匹配
        return com.annimon.stream.Stream.ofNullable(allPays)
                .filter(pay -> pay.getType() == OrderPayTypeEnum.REFUND)
                .filter(pay -> {
                    if (StringUtils.isEmpty(pay.getRelatedPayNo())) {
                        return StringUtils.contentEquals(pay.getTradeNo(), refundPayInfo.getTradeNo());
                    }
                    return StringUtils.contentEquals(pay.getRelatedPayNo(), refundPayInfo.getPayNo());
                })
                .toList();
    }

    /**
     * String.format with the JVM's default format locale; formatStringWithLocale takes an explicit
     * locale instead.
     */
    public static String formatString(String format, Object... args) {
        return String.format(format, args);
    }

    public static String formatStringWithLocale(Locale locale, String format, Object... args) {
        return String.format(locale, format, args);
    }


    /**
     * Builds the display codes for a search-list row in fixed groups: the source code, then one
     * drawable per tag in the order of order.tags, then 1800 when haveAbnormalPay is non-zero,
     * then 1900 for adjust types. The order must not be null.
     */
    public static List<Integer> getOrderSearchTagCodes(OrderSearchItem order) {
        int sourceId = order.source;
        List<Integer> tagIds = order.tags;
        List<Integer> codes = new ArrayList<>();

        // 是否显示订单来源标识
        int source = OrderTypeCodes.resolveSourceType(sourceId);
        // A result of -1 from the resolver means the source has no code to show.
        if (source != -1) {
            codes.add(source);
        }

        // 是否需要显示标签
        if (!CollectionUtils.isEmpty(tagIds)) {
            for (Integer tagId : tagIds) {
                // 若订单状态为退单，则隐藏STRIKE标签
                if (OrderTagEnum.STRIKE.getCode() == tagId && OrderStatusEnum.CHARGE_BACK.getStatus() == order.getStatus()) {
                    continue;
                }
                Integer icon = getOrderTagDrawable(tagId);
                // Tags that the resolver maps to -1 are left out.
                if (icon != -1) {
                    codes.add(icon);
                }
            }
        }

        // 是否有异常支付
        if (order.haveAbnormalPay != 0) {
            codes.add(1800);
        }

        // 是否为调整单
        if (AdjustOrderUtils.isAdjustTypeCode(order.adjustType)) {
            codes.add(1900);
        }
        return codes;
    }

    /**
     * Returns an immutable empty list for a null order or base. Tags are emitted in a fixed order
     * (STRIKE, INVOICE, TRANSFER_TABLE, SHARE_TABLE, VIP, BANQUET, UNION_TABLE) whatever the order
     * of orderTagList, and a repeated tag is added only once.
     */
    public static List<Integer> getOrderTagCodes(OnlineOrder order) {
        if (order == null || order.orderBase == null) {
            return Collections.emptyList();
        }

        int sourceId = order.orderBase.source;
        List<Integer> tagIds = order.orderBase.orderTagList;
        // 宴请订单不再展示联台标签
        if (!CollectionUtils.isEmpty(tagIds) && tagIds.contains(OrderTagEnum.BANQUET.getCode())) {
            // Integer.valueOf selects remove(Object) rather than remove(int index). This removes
            // the first UNION_TABLE entry from the order's own tag list, so the passed order is
            // changed as well.
            tagIds.remove(Integer.valueOf(OrderTagEnum.UNION_TABLE.getCode()));
        }
        List<Integer> codes = new ArrayList<>();

        // 是否显示订单来源标识
        int source = OrderTypeCodes.resolveSourceType(sourceId);
        if (source != -1) {
            codes.add(source);
        }

        // 是否需要显示标签
        if (!CollectionUtils.isEmpty(tagIds)) {
            // 若订单状态为退单，则隐藏STRIKE标签
            if (tagIds.contains(OrderTagEnum.STRIKE.getCode()) && OrderStatusEnum.CHARGE_BACK.getStatus() != order.orderBase.status) {
                // Drawables here are added as returned, without the -1 check used for search rows.
                codes.add(getOrderTagDrawable(OrderTagEnum.STRIKE.getCode()));
            }
            if (tagIds.contains(OrderTagEnum.INVOICE.getCode())) {
                codes.add(getOrderTagDrawable(OrderTagEnum.INVOICE.getCode()));
            }
            if (tagIds.contains(OrderTagEnum.TRANSFER_TABLE.getCode())) {
                codes.add(getOrderTagDrawable(OrderTagEnum.TRANSFER_TABLE.getCode()));
            }
            if (tagIds.contains(OrderTagEnum.SHARE_TABLE.getCode())) {
                codes.add(getOrderTagDrawable(OrderTagEnum.SHARE_TABLE.getCode()));
            }
            if (tagIds.contains(OrderTagEnum.VIP.getCode())) {
                codes.add(getOrderTagDrawable(OrderTagEnum.VIP.getCode()));
            }
            if (tagIds.contains(OrderTagEnum.BANQUET.getCode())) {
                codes.add(getOrderTagDrawable(OrderTagEnum.BANQUET.getCode()));
            }
            if (tagIds.contains(OrderTagEnum.UNION_TABLE.getCode())) {
                codes.add(getOrderTagDrawable(OrderTagEnum.UNION_TABLE.getCode()));
            }
        }
        // 是否有异常支付
        if (order.orderBase.haveAbnormalPay != 0) {
            codes.add(1800);
        }

        // 是否为调整单
        if (AdjustOrderUtils.isAdjustTypeCode(order.orderBase.adjustType)) {
            codes.add(1900);
        }
        return codes;
    }

    /**
     * Writes one "name money" entry per item, with no filtering or dedupe; an empty list gives
     * "--".
     */
    public static String formatPayItemSummary(List<OrderPayItem> payInfos, boolean isMoneyPc) {
        if (CollectionUtils.isEmpty(payInfos)) {
            return "--";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (OrderPayItem payInfo : payInfos) {
            String name = payInfo.getPayTypeName();
            String money = MoneyUtils.formatYuan(payInfo.payed);
            // When isMoneyPc is false, the minus is stripped before signAdjust sees the amount.
            if (!isMoneyPc) {
                money = stripNegativeSign(money);
            }
            money = AdjustOrderUtils.signAdjust(money, isMoneyPc);
            stringBuilder.append(name).append(" ").append(money).append(",");
        }
        // The list is non-empty here, so at least one comma was appended and deleting the last
        // character never fails.
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }

    public static String stripNegativeSign(String sign) {
        if (StringUtils.isEmpty(sign)) {
            return sign;
        }
        // Only a leading minus triggers this, but replace then removes every hyphen, so "-12.50"
        // gives "12.50".
        if (sign.startsWith("-")) {
            return sign.replace("-", "");
        }
        return sign;
    }

    public static String getCashierNameOrEmpty(String cashierId) {
        if (StringUtils.isEmpty(cashierId)) {
            return "";
        }
        // Non-numeric or out-of-int-range ids such as "abc" or "99999999999" are logged and give
        // an empty string.
        try {
            int id = Integer.parseInt(cashierId);
            return OrderFormatUtils.getCashierName(id);
        } catch (NumberFormatException e) {
            LogHelper.error("business_order", "getCashierNameWithId -> id is not integer");
            return "";
        }
    }


    /**
     * Like formatOnlinePayTypes, but with amounts, and with change kept apart from payments. Empty
     * input gives "--", while input that filters down to nothing gives an empty string.
     */
    public static String formatOnlinePaySummary(List<OnlineOrderPay> orderPayInfos, boolean needSign) {
        if (CollectionUtils.isEmpty(orderPayInfos)) {
            return "--";
        }

        StringBuilder builder = new StringBuilder();
        Set<Object> payTypes = new HashSet<>();
        List<OnlineOrderPay> payInfos = com.annimon.stream.Stream.ofNullable(orderPayInfos)
                .filter(pay -> pay != null && pay.payType != 0
                        && pay.status != OrderPayStatusEnum.UNPAID.getStatus()
                        && pay.status != OrderPayStatusEnum.PAY_FAIL.getStatus()
                        && pay.status != OrderPayStatusEnum.REFUND_FAIL.getStatus())
                .sorted((first, second) -> Integer.compare(first.payType, second.payType))
                .toList();
        for (OnlineOrderPay pay : payInfos) {
            if (null == pay || pay.payType == 0) {
                continue;
            }
            payTypes.add(pay.payType);
        }

        for (Object typeKey : payTypes) {
            int payType = Integer.parseInt(typeKey.toString());
            // payed nets PAY minus REFUND, and change nets CHANGE_CANCEL minus CHANGE, so change
            // is negative when change was given.
            long payed = 0L, change = 0L;
            String name = "";
            for (OnlineOrderPay pay : payInfos) {
                if (null == pay || pay.payType != payType) {
                    continue;
                }
                if (pay.type == OrderPayTypeEnum.PAY.getCode()) {
                    payed += pay.payed;
                } else if (pay.type == OrderPayTypeEnum.REFUND.getCode()) {
                    payed -= pay.payed;
                } else if (pay.type == OrderPayTypeEnum.CHANGE_CANCEL.getCode()) {
                    change += pay.payed;
                } else if (pay.type == OrderPayTypeEnum.CHANGE.getCode()) {
                    change -= pay.payed;
                }
                if (!StringUtils.isEmpty(pay.payTypeName)) {
                    name = pay.payTypeName;
                }
            }
            if (!StringUtils.isEmpty(name) && name.indexOf("找零-") == 0) {
                name = name.substring(3);
            }

            // With no net change, only a non-zero payment is shown.
            if (change == 0) {
                if (payed == 0 || StringUtils.isEmpty(name)) {
                    continue;
                }
                String money = MoneyUtils.formatYuan(payed);
                money = AdjustOrderUtils.signAdjust(money, needSign);
                builder.append(name).append(" ").append(money).append(",");
            } else {
                // With change, the payment entry appears only when non-zero, and the change entry
                // whenever a name exists. Example: PAY 10000 with CHANGE 2000 gives payed 10000
                // and change -2000, so two entries follow, the second prefixed 找零- and shown
                // without a minus.
                if (payed != 0 && !StringUtils.isEmpty(name)) {
                    String money = MoneyUtils.formatYuan(payed);
                    money = AdjustOrderUtils.signAdjust(money, needSign);
                    builder.append(name).append(" ").append(money).append(",");
                }
                //所有的找零，无论多少，都要展示出来
                if (!StringUtils.isEmpty(name)) {
                    String money = MoneyUtils.formatYuan(change);
                    money = AdjustOrderUtils.signAdjust(money, needSign);
                    // Removes the minus after signAdjust so the change amount is shown as a
                    // positive figure.
                    money = stripNegativeSign(money);
                    builder.append("找零-").append(name).append(" ").append(money).append(",");
                }
            }
        }

        if (builder.length() > 1) {
            builder.deleteCharAt(builder.length() - 1);
            return builder.toString();
        } else {
            return "";
        }
    }

    /**
     * Null and zero both give a bare "0" rather than formatYuan's text for zero.
     */
    public static String formatAmountOrZero(Long amount) {
        if (null == amount || amount == 0l) {
            return "0";
        }
        return MoneyUtils.formatYuan(amount);
    }


    /**
     * Finds the staff member whose account id equals cashierId in the config service's staff list
     * and returns that member's staff-number text, not the name. Each missing link in the lookup
     * chain is logged and gives an empty string.
     */
    public static String getCashierName(int cashierId) {
        IConfigService configProvider = ServiceLocator.getService(IConfigService.class);
        if (configProvider == null) {
            LogHelper.error("business_order", "getCashierNameWithId -> configService is null");
            return "";
        }

        StaffService cashierConf = configProvider.getStaffConfig();
        if (cashierConf == null || cashierConf.getStaffConfig() == null) {
            LogHelper.error("business_order", "getCashierNameWithId -> IPermissionConfigProvider is null");
            return "";
        }

        List<Staff> cashiers = cashierConf.getStaffConfig().getStaffs();
        if (CollectionUtils.isEmpty(cashiers)) {
            LogHelper.error("business_order", "getCashierNameWithId -> cashier not find");
            return "";
        }
        Staff cashier = null;
        // The first staff entry with a matching account id wins.
        for (Staff user : cashiers) {
            if (cashierId == user.getAcctId()) {
                cashier = user;
                break;
            }
        }
        if (null == cashier) {
            LogHelper.error("business_order", "getCashierNameWithId -> cashier not find");
            return "";
        }
        LogHelper.info("business_order", "getCashierNameWithId -> name = " + cashier.getName() + " no = " + cashier.getStaffNo());
        return cashier.getStaffNoText();
    }

    /**
     * The order must not be null. Member info counts as missing when the card number and mobile
     * are empty and the name is "--".
     */
    public static boolean hasWaiMaiVipInfo(OrderWaiMaiDetail order) {
        if (order.getVip() == null) {
            return false;
        }
        OrderWaiMaiVip vip = order.getVip();
        if (StringUtils.isEmpty(vip.getCardNo()) && StringUtils.isEmpty(vip.getMobile()) && StringUtils.contentEquals(vip.getName(), "--")) {
            return false;
        }
        return true;
    }

    /**
     * The member counts as absent only when all three fields equal "--"; empty strings here count
     * as present.
     */
    public static boolean hasInStoreVipInfo(OrderInStoreDetail order) {
        if (order.getVip() == null) {
            return false;
        }
        OrderVip vip = order.getVip();
        if (StringUtils.contentEquals(vip.getCardNo(), "--")
                && StringUtils.contentEquals(vip.getMobile(), "--")
                && StringUtils.contentEquals(vip.getName(), "--")) {
            return false;
        }
        return true;
    }

    /**
     * Maps a tag code to its drawable code via OrderTypeCodes; getOrderSearchTagCodes treats -1 as
     * no icon.
     */
    @DrawableType
    public static Integer getOrderTagDrawable(Integer tagCode) {
        return OrderTypeCodes.resolveTagType(tagCode);
    }


    /**
     * Counts code points, so a character outside the BMP stays whole as the first character and
     * counts as one star elsewhere. Example: "张三丰" gives "张**"; null gives "", and one-character
     * strings pass through.
     */
    public static String maskAllButFirstChar(String str) {
        if (str == null) {
            return "";
        }
        int len = str.codePointCount(0, str.length());
        if (len <= 1) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str.substring(0, str.offsetByCodePoints(0, 1)));
        for (int i = 1; i < len; i++) {
            sb.append("*");
        }
        return sb.toString();
    }


    /**
     * Masks by shape when there is no hyphen and the length is not 7. 8 or 9 characters give
     * "12****78" or "12****789", 11 characters give "123****8901", other lengths over 6 keep the
     * first and last three, and 6 or fewer are unchanged.
     */
    public static String maskPhoneOrCardNo(String str) {
        if (str == null) {
            return "";
        }
        int length = str.length();
        if (!str.contains("-") && length != 7) {
            if (length == 8) {
                return replaceSegment(str, 3, "****");
            } else if (length == 9) {
                return replaceSegment(str, 3, "****");
            } else if (length == 11) {
                return replaceSegment(str, 4, "****");
            } else if (str.length() > 6) {
                String star = "";
                for (int i = 0; i < str.length() - 6; i++) {
                    star += "*";
                }
                return replaceSegment(str, 4, star);
            } else {
                return str;
            }
        } else {

            // Length 7 or a hyphen lands here. A single part loses its first three characters, so
            // "1234567" gives "***4567".
            String arr[] = str.split("-");

            if (arr.length == 1) {
                return replaceSegment(str, 1, "***");
            } else if (arr.length == 2) {
                String tempStr = "";

                // A 7-character first part is masked at its head and the whole second part becomes
                // stars, so "1234567-89" gives "***4567-**". Otherwise the first part stays and
                // the second part loses its first three characters.
                if (arr[0].length() == 7) {
                    tempStr = replaceSegment(arr[0], 1, "***");

                    tempStr += "-";

                    for (int i = 0; i < arr[1].length(); i++) {
                        tempStr += "*";
                    }
                    return tempStr;

                } else {
                    tempStr = arr[0] + "-";
                    tempStr += replaceSegment(arr[1], 1, "***");
                    return tempStr;
                }

            } else if (arr.length == 3) {

                // Three parts keep the first, mask the head of the second and star the third, so
                // "010-1234-5678" gives "010-***4-****"; four or more parts are returned
                // unchanged.
                String tempStr = arr[0] + "-";
                tempStr += replaceSegment(arr[1], 1, "***");

                tempStr += "-";

                for (int i = 0; i < arr[2].length(); i++) {
                    tempStr += "*";
                }
                return tempStr;

            }
            return str;
        }
    }

    /**
     * 敏感信息替换 方式2
     *
     * @param unformat 待脱敏字符串
     * @return *
     */
    public static String maskAlphanumeric(String unformat) {
        if (unformat == null) {
            return "";
        }
        // Each ASCII letter and digit becomes *, while other characters stay, so "ab-12" gives
        // "**-**".
        return unformat.replaceAll("[0-9a-zA-Z]", "*");
    }

    /**
     * 替换指定的值
     *
     * @param str
     * @param index    要替换的位置
     * @param replaces 要替换的字母
     * @return
     */
    private static String replaceSegment(String str, int index, String replaces) {
        String headStr, footStr;
        // Converts the 1-based position to a 0-based index; replaces then overwrites that many
        // characters, so ("12345678", 3, "****") gives "12****78".
        index--;
        try {
            headStr = str.substring(0, index);
            footStr = str.substring(index + replaces.length(), str.length());

            str = headStr + replaces + footStr;
            return str;
        } catch (Exception e) {
            // 越界时返回原字符串
        }
        return str;
    }

    /**
     * Lists "name amount" for records whose status is CANCEL. Nulls and other statuses are
     * skipped, and "--" is returned when none remain.
     */
    public static String formatRefundedPays(List<RefundOrderPay> pays) {
        if (CollectionUtils.isEmpty(pays)) {
            return "--";
        }
        StringBuilder builder = new StringBuilder();
        for (RefundOrderPay pay : pays) {
            if (null == pay || pay.getStatus() != OrderPayStatusEnum.CANCEL.getStatus()) {
                continue;
            }
            builder.append(pay.payTypeName);
            builder.append(" ");
            builder.append(MoneyUtils.formatYuan(pay.amount));
            builder.append(",");
        }
        if (!StringUtils.isEmpty(builder.toString())) {
            builder.deleteCharAt(builder.length() - 1);
            return builder.toString();
        }
        return "--";
    }

    /**
     * Appends a destination chosen by isWeChatScanType, isAliPayScanType and isUnionPayQrType,
     * checked in that order; other pay types get the base text only.
     */
    public static String formatRefundDestination(int payType) {
        StringBuilder destination = new StringBuilder();
        destination.append("原路退回");
        if (PayHelper.isWeChatScanType(payType)) {
            destination.append("到顾客微信");
        } else if (PayHelper.isAliPayScanType(payType)) {
            destination.append("到顾客支付宝");
        } else if (PayHelper.isUnionPayQrType(payType)) {
            destination.append("到顾客银行账户");
        }
        return destination.toString();
    }


    // Bodies of the lambdas above under the names their split-out lambda classes of this package
    // call (WaiMaiPayFilter, OrderPayFilter, OnlineOrderPayComparator, ...).

    static boolean access$25900(OrderWaiMaiPay pay) {
        // Refund-type test used by findRelatedWaiMaiPays, comparing int codes.
        return OrderPayTypeEnum.REFUND.getCode() == pay.getType();
    }

    /**
     * Matching rule of findRelatedWaiMaiPays for one candidate against the payment being checked.
     */
    static boolean access$26000(OrderWaiMaiPay refundPayInfo, OrderWaiMaiPay pay) {
        if (StringUtils.isEmpty(pay.getRelatedPayNo())) {
            return StringUtils.contentEquals(pay.getTradeNo(), refundPayInfo.getTradeNo());
        }
        return StringUtils.contentEquals(pay.getRelatedPayNo(), refundPayInfo.getPayNo());
    }

    /**
     * Status filter of formatPayTypeSummary: it drops unpaid, pay-failed and refund-failed
     * records.
     */
    static boolean access$26100(OrderPay pay) {
        return pay.getStatus() != OrderPayStatusEnum.UNPAID
                && pay.getStatus() != OrderPayStatusEnum.PAY_FAIL
                && pay.getStatus() != OrderPayStatusEnum.REFUND_FAIL;
    }

    /**
     * Keeps PAY and CHANGE records that are not fully refunded; allPays must be the unfiltered
     * list so every refund is seen.
     */
    static boolean access$26200(List<OrderPay> allPays, OrderPay pay) {
        return (OrderPayTypeEnum.PAY == pay.getType() || OrderPayTypeEnum.CHANGE == pay.getType())
                && !isPayFullyRefunded(pay, allPays);
    }

    /**
     * Ascending order by pay type id.
     */
    static int access$26600(OrderPay first, OrderPay second) {
        return Integer.compare(first.getPayType(), second.getPayType());
    }

    /**
     * Prefers the record's own name, then PayHelper's. A 找零- prefix, whether added here for CHANGE
     * records or already present, is removed before appending, so change and payment records of
     * one method show the same name.
     */
    static void access$26700(StringBuilder builder, OrderPay pay) {
        String payTypeName;
        if (!StringUtils.isEmpty(pay.getPayTypeName())) {
            payTypeName = pay.getPayTypeName();
        } else {
            payTypeName = resolvePayTypeName(pay);
        }
        if (pay.getType() == OrderPayTypeEnum.CHANGE) {
            payTypeName = formatString("找零-%s", payTypeName);
        }
        builder.append(!StringUtils.isEmpty(payTypeName) && payTypeName.indexOf("找零-") == 0
                ? payTypeName.substring(3) : payTypeName);
        builder.append(",");
    }

    /**
     * Filter for online pay records: non-null, a non-zero payType, and a status that is not
     * unpaid, pay-failed or refund-failed.
     */
    static boolean access$26800(OnlineOrderPay pay) {
        return pay != null && pay.payType != 0
                && pay.status != OrderPayStatusEnum.UNPAID.getStatus()
                && pay.status != OrderPayStatusEnum.PAY_FAIL.getStatus()
                && pay.status != OrderPayStatusEnum.REFUND_FAIL.getStatus();
    }

    /**
     * Ascending order by pay type id for online records.
     */
    static int access$26900(OnlineOrderPay first, OnlineOrderPay second) {
        return Integer.compare(first.payType, second.payType);
    }

    /**
     * Refund-type test used by findRelatedPays, comparing enums.
     */
    static boolean access$27200(OrderPay pay) {
        return pay.getType() == OrderPayTypeEnum.REFUND;
    }

    /**
     * Matching rule of findRelatedPays: the related pay number against payNo, or the trade number
     * when the related number is empty.
     */
    static boolean access$27300(OrderPay refundPayInfo, OrderPay pay) {
        if (StringUtils.isEmpty(pay.getRelatedPayNo())) {
            return StringUtils.contentEquals(pay.getTradeNo(), refundPayInfo.getTradeNo());
        }
        return StringUtils.contentEquals(pay.getRelatedPayNo(), refundPayInfo.getPayNo());
    }

    /**
     * Same filter as access$26800.
     */
    static boolean access$27400(OnlineOrderPay pay) {
        return access$26800(pay);
    }

    /**
     * Same ordering as access$26900.
     */
    static int access$27500(OnlineOrderPay first, OnlineOrderPay second) {
        return access$26900(first, second);
    }

}
