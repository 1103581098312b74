/*
 * Builds the Chinese display and voice texts for front-desk QR-code payments and for in-app
 * (groupon) purchase payments, plus a notice about a groupon voucher's status. Amounts are longs,
 * formatted by MoneyUtils.formatYuan for display text and by ChineseNumberUtils.toChineseYuan for
 * spoken text. The split methods break the spoken amount into one-character strings behind a
 * leading phrase, so a voice player can play the pieces in order. The payway id picks WeChat or
 * Alipay wording, with generic wording for any other id.
 */
package com.sankuai.ng.business.messagecenter.common.utils;

import com.sankuai.ng.business.messagecenter.common.bean.GrouponMsg;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.ChineseNumberUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;

import io.reactivex.annotations.Nullable;

import java.text.MessageFormat;
import java.util.LinkedList;

public class MessageContentUtil {

    public static final String LOG_TAG = "MessageContentUtil";

    /**
     * Payway ids compared against merchantPaywayResId; any other id gets no payway name, or the
     * generic 收款 wording.
     */
    public static final int WECHAT_PAY_TYPE = 26;
    public static final int ALIPAY_PAY_TYPE = 27;

    /**
     * 获得前台码支付内容
     */
    public static String getFrontCodePaymentText(long amount, int merchantPaywayResId) {
        StringBuffer sb = new StringBuffer();

        sb.append("前台码支付-");
        // For other ids the text reads 前台码支付- followed directly by the amount.
        if (merchantPaywayResId == WECHAT_PAY_TYPE) {
            sb.append("微信");
        } else if (merchantPaywayResId == ALIPAY_PAY_TYPE) {
            sb.append("支付宝");
        }
        sb.append(MoneyUtils.formatYuan(amount));
        sb.append("元");

        return sb.toString();
    }

    /**
     * 获得美团/大众点评app买单支付内容
     */
    public static String getGrouponPaymentContent(long amount, int merchantPaywayResId) {
        StringBuffer sb = new StringBuffer();

        sb.append("您收到美团/大众点评APP买单支付");
        sb.append(MoneyUtils.formatYuan(amount));
        sb.append("元");

        return sb.toString();
    }

    /**
     * 获得美团/大众点评app买单支付提示
     */
    public static String getGrouponPaymentTip(long amount, int merchantPaywayResId) {
        StringBuffer sb = new StringBuffer();

        sb.append("美团/大众点评app买单");
        sb.append(MoneyUtils.formatYuan(amount));
        sb.append("元");

        sb.append("，请到报表>支付明细处理");
        return sb.toString();
    }

    /**
     * 分解金额字符
     */
    public static String[] splitAmountChars(long amount, int merchantPaywayResId) {

        // Each character of the spoken amount becomes its own element, so the player can speak
        // them one by one.
        char[] amountChars = ChineseNumberUtils.toChineseYuan(amount).toCharArray();

        LinkedList<String> charList = new LinkedList<>();
        for (char amountChar : amountChars) {
            charList.add(String.valueOf(amountChar));
        }

        // The payway phrase is added with addFirst after the characters, so it becomes element
        // zero: for WECHAT_PAY_TYPE the result is ["台卡微信收款", c1, c2, …].
        if (merchantPaywayResId == WECHAT_PAY_TYPE) {
            charList.addFirst("台卡微信收款");
        } else if (merchantPaywayResId == ALIPAY_PAY_TYPE) {
            charList.addFirst("台卡支付宝收款");
        } else {
            charList.addFirst("收款");
        }

        return charList.toArray(new String[0]);
    }

    /**
     * 获得收据标题
     */
    public static String getReceiptTitle(long amount, int merchantPaywayResId) {
        String paywayName;
        if (merchantPaywayResId == WECHAT_PAY_TYPE) {
            paywayName = "前台码微信收款";
        } else if (merchantPaywayResId == ALIPAY_PAY_TYPE) {
            paywayName = "前台码支付宝收款";
        } else {
            paywayName = "收款";
        }
        // Unlike splitAmountChars, this uses 前台码 wording and keeps the amount as one string.
        return paywayName + ChineseNumberUtils.toChineseYuan(amount);
    }

    /**
     * 分解美团大众金额字符
     */
    public static String[] splitGrouponAmountChars(long amount) {
        char[] amountChars = ChineseNumberUtils.toChineseYuan(amount).toCharArray();

        LinkedList<String> charList = new LinkedList<>();
        for (char amountChar : amountChars) {
            charList.add(String.valueOf(amountChar));
        }

        // Same layout as splitAmountChars, with a fixed leading phrase and no payway choice.
        charList.addFirst("美团大众点评APP买单收款");
        return charList.toArray(new String[] {});
    }

    public static String getGrouponStatusMessage(@Nullable String orderAlias, @Nullable String status) {
        // A null or empty alias becomes empty so the sentence still reads without it.
        String safeOrderAlias = StringUtils.isEmpty(orderAlias) ? "" : orderAlias;
        String statusName;
        try {
            // valueOf throws NullPointerException for null and IllegalArgumentException for an
            // unknown name; both fall back to the generic 操作 wording instead of failing.
            GrouponMsg.Status statusEnum = GrouponMsg.Status.valueOf(status);
            statusName = statusEnum.getName();
        } catch (IllegalArgumentException | NullPointerException e) {
            LogHelper.error(LOG_TAG, "unknown status", e);
            statusName = "操作";
        }
        return MessageFormat.format("您的订单{0}中有一张团购券在其他系统{1}", safeOrderAlias, statusName);
    }

}
