/*
 * Builds the display strings for member verification: balances, card labels, masked phone and card
 * numbers, member tag chains, dates, and the reason texts shown when a coupon, discount, points
 * payment or cancelled verification fails. Every method is static and no mutable state is kept, so
 * callers can use them in any order. The two unusable-reason formatters return a single reason as
 * it is, and number several as "1.", "2." joined by newlines. Goods-related coupon reasons turn
 * rule SKU ids into dish names through the shopping cart helper.
 */
package com.sankuai.ng.member.verification.sdk.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.member.verification.biz.impl.calculate.MemberCalculateManager;
import com.sankuai.ng.member.verification.sdk.helper.OrderVerifyHelper;
import com.sankuai.ng.member.verification.sdk.vo.Member;
import com.sankuai.ng.member.verification.sdk.vo.MemberTagItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult.UnusableReason;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to.MultiGoodsCouponRuleTO;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;
import com.sankuai.sjst.rms.ls.order.to.CouponBackResultItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResultItem;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.http.util.TextUtils;

/**
 * 格式化工具类
 */
public final class FormatUtils {

    /**
     * MessageFormat pattern whose two placeholders both receive the same message, so a message X
     * becomes "不能与X同享，请撤销X后参与".
     */
    public static final String PAY_DISCOUNT_MESSAGE_FORMAT = "不能与{0}同享，请撤销{1}后参与";
    /**
     * Joins names in formatConflictPayNames; the trailing separator is later removed by matching
     * the literal "、".
     */
    public static final char LIST_SEPARATOR = '、';
    private static final String LOG_TAG = "FormatUtils";
    /**
     * 卡类型：卡号
     */
    public static final int CARD_TYPE_CARD_NO = 1;

    /**
     * 卡类型：电子卡
     */
    public static final int CARD_TYPE_E_CARD = 2;

    /**
     * 手机号码长度
     */
    private static final int PHONE_LENGTH = 11;

    private static final String DATE_PATTERN = "yyyy/MM/dd";

    private FormatUtils() {
    }

    /**
     * 格式化会员余额信息
     *
     * @param balance    余额
     * @param canUseBalance 今日最多可用
     * @return String : 余额为 x.xx元，今日最多可用x.xx元
     */
    public static String formatBalance(long balance, long canUseBalance) {
        // The daily cap is left out when it equals the balance, so the text shows just the
        // balance.
        if (balance == canUseBalance) {
            return "余额为 " + MoneyUtils.formatYuanBoxed(balance);
        } else {
            return "余额为 " + MoneyUtils.formatYuanBoxed(balance) + "，今日最多可用 " + MoneyUtils.formatYuanBoxed(canUseBalance);
        }
    }

    /**
     * Adds the store balance only when the store-group switch is on; with the switch off the
     * output is the same as formatBalance.
     */
    public static String formatBalanceWithStore(long balance, long canUseBalance, long storeBalance, boolean storeGroupEnable) {
        LogHelper.info(LOG_TAG, "获取到门店组开关状态" + storeGroupEnable);

        if (storeGroupEnable) {
            if (balance == canUseBalance) {
                return "余额为 " + MoneyUtils.formatYuanBoxed(balance) + "，本店余额为 " + MoneyUtils.formatYuanBoxed(storeBalance);
            } else {
                return "余额为 " + MoneyUtils.formatYuanBoxed(balance) + "，本店余额为 " + MoneyUtils.formatYuanBoxed(storeBalance) + "，今日最多可用 " + MoneyUtils.formatYuanBoxed(canUseBalance);
            }
        } else {
            if (balance == canUseBalance) {
                return "余额为 " + MoneyUtils.formatYuanBoxed(balance);
            } else {
                return "余额为 " + MoneyUtils.formatYuanBoxed(balance) + "，今日最多可用 " + MoneyUtils.formatYuanBoxed(canUseBalance);
            }
        }
    }

    /**
     * 格式化卡信息
     * 卡号：**********
     * 电子卡
     *
     * @param type 卡类型
     * @param no   卡号
     * @return 卡信息
     */
    @NonNull
    public static String formatCardInfo(int type, String no, int benefitType) {
        String result = "";

        // A hidden benefit card yields an empty label whatever the card type.
        if (BenefitCardUtil.isBenefitCardHidden(benefitType)) {
            return result;
        }

        // Any type other than card number (1) or electronic card (2) leaves the result empty.
        if (type == CARD_TYPE_CARD_NO) {
            // 卡号
            result = "卡号 " + no;
        } else if (type == CARD_TYPE_E_CARD) {
            // 电子卡
            result = "电子卡";
        }
        return result;
    }


    /**
     * Delegates to truncateName, so the limit is the long length of 8 characters.
     */
    public static String truncateNameDefault(String name) {
        return truncateName(name);
    }


    /**
     * 格式化为短文字
     */
    @NonNull
    public static String formatShortText(int cardEntryType, String text) {
        // Electronic cards show no text. Text longer than 4 characters is cut to 4 and followed by
        // "...", e.g. "ABCDEFG" becomes "ABCD...".
        if (cardEntryType == CARD_TYPE_E_CARD || StringUtils.isBlank(text)) {
            return "";
        } else {
            if (text.length() <= TRUNCATE_LENGTH_SHORT) {
                return text;
            } else {
                StringBuilder sb = new StringBuilder(text.substring(0, TRUNCATE_LENGTH_SHORT));
                sb.append("...");
                return sb.toString();
            }
        }
    }

    /**
     * 格式化为短文字
     */
    @NonNull
    public static String formatTruncatedText(int cardEntryType, String text) {

        // Same logic as formatShortText: empty for electronic cards or blank text, otherwise at
        // most 4 characters plus "...".
        if (cardEntryType == CARD_TYPE_E_CARD || StringUtils.isBlank(text)) {
            return "";
        } else {
            if (text.length() <= TRUNCATE_LENGTH_SHORT) {
                return text;
            } else {
                StringBuilder sb = new StringBuilder(text.substring(0, TRUNCATE_LENGTH_SHORT));
                sb.append("...");
                return sb.toString();
            }
        }
    }


    /**
     * 脱敏处理，格式 123 **** 4321
     *
     * @param cellPhone 手机号码
     * @return 脱敏后的手机号
     */
    @NonNull
    public static String maskPhoneNumber(@NonNull String cellPhone) {
        if (StringUtils.isBlank(cellPhone)) {
            return cellPhone;
        }
        // Strings shorter than 11 characters are returned unmasked.
        if (cellPhone.length() >= PHONE_LENGTH) {
            StringBuilder sb = new StringBuilder(cellPhone);
            // Replaces indices 3 to 6 with " **** ", e.g. "13812345678" becomes "138 **** 5678";
            // input longer than 11 keeps everything from index 7 on.
            sb.replace(3, 7, " **** ");
            return sb.toString();
        } else {
            return cellPhone;
        }
    }

    /**
     * 使用*号掩码
     *
     * @param text 明文
     * @return 掩码
     */
    @NonNull
    public static String maskWithStars(@NonNull String text) {
        if (StringUtils.isBlank(text)) {
            return text;
        }
        // Each character becomes one star, so the length is kept; "." does not match line
        // terminators, so newlines stay.
        return text.replaceAll(".", "*");
    }

    /**
     * 4个字符一组，中间空格
     */
    public static String groupWithSpaces(String text) {
        if (StringUtils.isBlank(text)) {
            return "";
        }
        // Every complete group of four gets a trailing space, including the last one: "12345678"
        // gives "1234 5678 ", while "123456" gives "1234 56".
        return text.replaceAll("(.{4})", "$1 ");
    }

    /**
     * 转换为会员分层标签，格式类似于：普通会员/消费之星
     *
     * @param labels labels
     * @return 以 / 分割后的标签串
     */
    public static String joinMemberTags(@Nullable List<MemberTagItem> labels) {
        if (labels == null || labels.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (MemberTagItem item : labels) {
            // Null or empty tag items are skipped, so they add no empty segment between slashes.
            if (item == null || item.isEmpty()) {
                continue;
            }
            sb.append(item.getTag())
                    .append("/");
        }
        // Strips the trailing "/", e.g. tags 普通会员 and 消费之星 give "普通会员/消费之星".
        if (sb.length() > 1) {
            return sb.substring(0, sb.length() - 1); // 去掉最后一个 /
        } else {
            return "";
        }
    }

    /**
     * 日期格式化
     *
     * @param date date
     * @return yyyy/MM/dd
     */
    public static String formatDate(long date) {
        return DateUtils.formatMillis(date, DATE_PATTERN);
    }

    /**
     * 格式化优惠互斥原因
     *
     * @param conflictReasonList 互斥原因列表
     * @return 格式化后的互斥原因，如果列表为空则返回 <code>null</code>
     */
    @Nullable
    public static String formatConflictReasons(@NonNull List<ConflictDiscountDetailInfo> conflictReasonList) {
        // Only an empty list gives null; if every entry is skipped the result is an empty string.
        if (CollectionUtils.isEmpty(conflictReasonList)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (ConflictDiscountDetailInfo item : conflictReasonList) {
            if (item == null || item.getConflictDiscountDetail() == null || item.getType() == null) {
                continue;
            }
            // Each valid entry adds a line "<discount name>冲突原因：<type>", and the final newline is
            // kept.
            sb.append(item.getConflictDiscountDetail().getDiscountName())
                    .append("冲突原因：")
                    .append(item.getType())
                    .append("\n");
        }
        return sb.toString();
    }

    /**
     * 格式化优惠券设置不可用的原因
     *
     * @param unusableReasonList 不可用原因列表
     * @return 格式化后的不可用原因，如果列表为空则返回 <code>null</code>
     */
    @Nullable
    public static String formatUnusableReasons(@NonNull List<UnusableReason> unusableReasonList) {
        if (CollectionUtils.isEmpty(unusableReasonList)) {
            return null;
        }
        // A single reason gets no number prefix, and pay-discount codes are still expanded through
        // the template.
        if (unusableReasonList.size() == 1) {
            UnusableReason reason = unusableReasonList.get(0);
            if (reason.getCode() == CouponUnusableReason.PAY_DISCOUNT_ERROR.getCode()) {
                return MessageFormat.format(FormatUtils.PAY_DISCOUNT_MESSAGE_FORMAT, reason.getMsg(), reason.getMsg());
            } else {
                return unusableReasonList.get(0).getMsg();
            }
        }
        StringBuilder reasonText = new StringBuilder();
        // The counter rises only for reasons that are written, so skipped null or blank entries
        // leave no gap: [A, blank, B] gives "1.A\n2.B".
        int reasonIndex = 1;
        int size = unusableReasonList.size();
        for (int i = 0; i < size; i++) {
            UnusableReason reason = unusableReasonList.get(i);
            if (reason != null && !StringUtils.isBlank(reason.getMsg())) {
                // A newline goes before every reason except the first, so the text never ends with
                // a newline.
                if (reasonIndex > 1) {
                    reasonText.append("\n");
                }
                reasonText.append(reasonIndex)
                        .append(".");
                if (reason.getCode() == CouponUnusableReason.PAY_DISCOUNT_ERROR.getCode()) {
                    reasonText.append(MessageFormat.format(FormatUtils.PAY_DISCOUNT_MESSAGE_FORMAT, reason.getMsg(), reason.getMsg()));
                } else {
                    reasonText.append(reason.getMsg());
                }
                reasonIndex++;
            }
        }
        return reasonText.toString();
    }

    /**
     * 长名称截断长度
     */
    private static final int TRUNCATE_LENGTH_LONG = 8;



    /**
     * 短名称
     */
    private static final int TRUNCATE_LENGTH_SHORT = 4;

    /**
     * 菜品适用原因的最大长度
     */
    private static final int MAX_GOODS_REASON_LENGTH = 120;

    /**
     * 截断过长的会员名称
     *
     * @param name 名称
     * @return 截断后的名称，末尾有省略号
     */
    @NonNull
    public static String truncateName(@NonNull String name) {
        // Names longer than 8 characters are cut to 8 and followed by "...", so the output is at
        // most 11 characters.
        if (StringUtils.isBlank(name)) {
            return "";
        }
        if (name.length() <= TRUNCATE_LENGTH_LONG) {
            return name;
        } else {
            StringBuilder sb = new StringBuilder(name.substring(0, TRUNCATE_LENGTH_LONG));
            sb.append("...");
            return sb.toString();
        }
    }

    /**
     * 格式化订单支付失败信息
     *
     * @param payBackResp 支付失败详情
     * @return 支付失败信息文案
     */
    @Nullable
    public static String formatVipPayBackResp(@NonNull VipPayBackResp payBackResp) {
        // A fully successful cancellation gives null, meaning there is no failure text to show.
        if (OrderVerifyHelper.isCancelVerifySuccess(payBackResp)) {
            LogHelper.error(LOG_TAG, "formatVipPayBackResp - 撤销核销完全成功");
            return null;
        }
        LogHelper.info(LOG_TAG, "formatVipPayBackResp - start : " + payBackResp);
        StringBuilder reasonText = new StringBuilder();
        // Coupon failures are collected before payment failures, so coupon messages come first in
        // the text.
        if (!CollectionUtils.isEmpty(payBackResp.couponList)) {
            for (CouponBackResultItem couponBackResultItem : payBackResp.couponList) {
                // Items whose status is true succeeded and contribute nothing.
                if (couponBackResultItem.status) {
                    continue;
                }
                LogHelper.info(LOG_TAG, "formatVipPayBackResp#CouponBackResultItem = " + couponBackResultItem);
                // A message is dropped if it is empty or already appears anywhere in the collected
                // text, even as part of a longer message, so repeated failures show once.
                if (TextUtils.isEmpty(couponBackResultItem.msg) || reasonText.toString().contains(couponBackResultItem.msg)) {
                    continue;
                }
                reasonText.append(couponBackResultItem.msg);
                reasonText.append("\n");
            }
        }

        if (!CollectionUtils.isEmpty(payBackResp.payList)) {
            for (VipPayBackResultItem vipPayBackResultItem : payBackResp.payList) {
                if (vipPayBackResultItem.status) {
                    continue;
                }
                LogHelper.info(LOG_TAG, "formatVipPayBackResp#VipPayBackResultItem = " + vipPayBackResultItem);
                if (TextUtils.isEmpty(vipPayBackResultItem.msg) || reasonText.toString().contains(vipPayBackResultItem.msg)) {
                    continue;
                }
                reasonText.append(vipPayBackResultItem.msg);
                reasonText.append("\n");
            }
        }

        String result = reasonText.toString();
        // Removes the final newline; the result can be an empty string when no failed item carries
        // a message.
        if (!TextUtils.isEmpty(result) && result.endsWith("\n")) {
            result = result.substring(0, result.length() - 1);
        }
        LogHelper.info(LOG_TAG, "formatVipPayBackResp - end : " + result);

        return result;
    }

    @NonNull
    private static String getVipPayTypeName(@NonNull VipPayBackResultItem item) {
        // Looks up the item's type in the member pay map and returns an empty string for a missing
        // or blank name.
        String name = Member.VIP_PAY_MAP.get(item.type);
        return StringUtils.isBlank(name) ? "" : name;
    }

    @NonNull
    public static String formatDiscountInvalidNames(List<ConflictDiscountDetailInfo> infoList) {
        StringBuilder reasonText = new StringBuilder();
        // A HashSet removes duplicate names, so each name shows once and the lines follow the
        // set's iteration order, not the list order.
        Set<String> infoNameSet = new HashSet<>();
        if (CollectionUtils.isEmpty(infoList)) {
            return "";
        }

        for (ConflictDiscountDetailInfo info : infoList) {
            // Entries without a detail or with a blank discount name are left out.
            if (info.getConflictDiscountDetail() == null || StringUtils.isBlank(info.getConflictDiscountDetail().getDiscountName())) {
                continue;
            }
            infoNameSet.add(info.getConflictDiscountDetail().getDiscountName());
        }

        // Each distinct name becomes a line "<name>失效"; the last newline is removed below.
        for (String name : infoNameSet) {
            reasonText.append(name);
            reasonText.append("失效");
            reasonText.append("\n");
        }
        String result = reasonText.toString();
        if (!TextUtils.isEmpty(result) && result.endsWith("\n")) {
            result = result.substring(0, result.length() - 1);
        }
        LogHelper.info(LOG_TAG, "formatVipPayBackResp - end : " + result);

        return result;
    }

    /**
     * 格式化积分使用失效原因
     *
     * @param conflictPayNames 冲突支付名称
     * @return 格式化积分使用失效原因
     */
    public static String formatConflictPayNames(List<String> conflictPayNames) {

        if (CollectionUtils.isEmpty(conflictPayNames)) {
            LogHelper.info(LOG_TAG, "[method = getMemberPointDisableReason]: conflictPayNames is empty");
            return "";
        }

        StringBuilder builder = new StringBuilder();
        builder.append("不能与");
        // A single name is appended with no separator.
        if (conflictPayNames.size() == 1) {
            // 只有一个生效的折扣
            builder.append(conflictPayNames.get(0));
        } else {
            // 超过一个生效折扣
            for (String payName : conflictPayNames) {
                // Each of several names is followed by "、", and the trailing one is cut below,
                // e.g. ["A","B"] gives "不能与A、B同享".
                builder.append(payName);
                builder.append(LIST_SEPARATOR);
            }
        }
        String disableReason = builder.toString();
        if (!StringUtils.isBlank(disableReason) && disableReason.endsWith("、")) {
            disableReason = disableReason.substring(0, disableReason.length() - 1);
        }

        disableReason = disableReason + "同享";

        LogHelper.info(LOG_TAG, "[method = getMemberPointDisableReason]: the disable reason is " + disableReason);
        return disableReason;
    }

    /**
     * 格式化优惠券设置不可用的原因
     *
     * @param unusableReasonList 不可用原因列表
     * @return 格式化后的不可用原因，如果列表为空或券信息为空则返回 <code>null</code>
     */
    @Nullable
    public static String formatCouponUnusableReasons(@NonNull List<UnusableReason> unusableReasonList, CouponSummaryTO couponSummaryTO) {
        // Returns null when there is no reason or no coupon summary, because goods reasons need
        // the coupon's multi-goods rule.
        if (CollectionUtils.isEmpty(unusableReasonList) || couponSummaryTO == null) {
            LogHelper.error(LOG_TAG, "[method = formatUnusableReason]: unusableReasonList or couponSummaryTO is null");
            return null;
        }

        // A single reason is returned unnumbered and may be an empty string.
        if (unusableReasonList.size() == 1) {
            String reason = formatSingleUnusableReason(unusableReasonList.get(0), couponSummaryTO.getMultiGoodsCouponRule());
            return reason;
        }

        StringBuilder reasonText = new StringBuilder();
        int reasonIndex = 1;
        int size = unusableReasonList.size();
        for (int i = 0; i < size; i++) {
            // Each reason is formatted with the coupon's multi-goods rule, and blank results are
            // skipped without using up a number.
            String reason = formatSingleUnusableReason(unusableReasonList.get(i), couponSummaryTO.getMultiGoodsCouponRule());
            if (!StringUtils.isBlank(reason)) {
                if (reasonIndex > 1) {
                    reasonText.append("\n");
                }
                reasonText.append(reasonIndex);
                reasonText.append(".");
                reasonText.append(reason);
                reasonIndex++;
            }
        }
        return reasonText.toString();
    }

    public static String formatSingleUnusableReason(@NonNull UnusableReason unusableReason, MultiGoodsCouponRuleTO multiGoodsCouponRuleTO) {

        // Chooses by reason code: pay-discount errors use the shared template, goods-not-suitable
        // lists the dishes the coupon applies to, and any other code returns the reason's own
        // message.
        if (unusableReason.getCode() == CouponUnusableReason.PAY_DISCOUNT_ERROR.getCode()) {
            return MessageFormat.format(PAY_DISCOUNT_MESSAGE_FORMAT, unusableReason.getMsg(), unusableReason.getMsg());
        } else if (unusableReason.getCode() == CouponUnusableReason.GOODS_NOT_SUITABLE.getCode()) {
            // Without a multi-goods rule there are no SKU ids to list, so the reason is empty.
            if (multiGoodsCouponRuleTO == null) {
                LogHelper.error(LOG_TAG, "[method = formatSingleUnusableReason]: multiGoodsCouponRuleTO is null");
                return "";
            }
            // Rules with item type 3 return the generic goods-not-suitable message without listing
            // dishes.
            if (multiGoodsCouponRuleTO.itemType == 3) {
                LogHelper.error(LOG_TAG, "onMethod = formatSingleUnusableReason : 不满足分类条件");
                return CouponUnusableReason.GOODS_NOT_SUITABLE.getMessage();
            }
            List<Long> skuList = MemberCalculateManager.collectRuleIds(multiGoodsCouponRuleTO);
            if (CollectionUtils.isEmpty(skuList)) {
                LogHelper.error(LOG_TAG, "[method = formatSingleUnusableReason]: skuList is null");
                return "";
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (Long skuId : skuList) {
                // SKU ids without a known name are skipped; each resolved name is followed by "；".
                String skuName = GoodsHelper.getGoodsNameBySkuId(skuId);
                if (!StringUtils.isBlank(skuName)) {
                    stringBuilder.append(skuName).append("；");
                }
            }
            // The last "；" is removed and the prefix is added. Text over 120 characters is cut to
            // 120 plus "...", so it never exceeds 123 characters.
            if (!StringUtils.isBlank(stringBuilder)) {
                stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                stringBuilder.insert(0, "仅适用于以下菜品:");
                if (stringBuilder.length() > MAX_GOODS_REASON_LENGTH) {
                    stringBuilder.setLength(MAX_GOODS_REASON_LENGTH);
                    stringBuilder.append("...");
                }
                return stringBuilder.toString();
            } else {
                // When no SKU name could be resolved, the generic goods-not-suitable message is
                // used instead.
                return CouponUnusableReason.GOODS_NOT_SUITABLE.getMessage();
            }
        } else {
            if (unusableReason != null) {
                return unusableReason.getMsg();
            } else {
                LogHelper.error(LOG_TAG, "[method = formatSingleUnusableReason]: 兜底 null");
                return "";
            }
        }
    }

    /**
     * 判断是否是电子卡
     *
     * @param cardType 卡类型
     * @return true-电子卡，false-其他
     */
    public static boolean isElectronicCard(int cardType) {
        return cardType == CARD_TYPE_E_CARD;
    }
}
