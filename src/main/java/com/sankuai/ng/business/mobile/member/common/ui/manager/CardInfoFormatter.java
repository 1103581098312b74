/*
 * Formats member card data for display: formatMobile groups an 11-character mobile as 3-4-4 and
 * can mask the middle group, formatCardNo spaces a card number every four characters, formatTenths
 * renders a tenths count as a decimal, and buildDisplayInfo maps a CardInfoDTO to the card type,
 * grade and marker visibility a view shows.
 */
package com.sankuai.ng.business.mobile.member.common.ui.manager;

import android.support.annotation.Nullable;
import android.view.View;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.member.verification.common.to.CardInfoDTO;

import java.text.DecimalFormat;

public final class CardInfoFormatter {

    public static final int MOBILE_LENGTH = 11;

    private CardInfoFormatter() {
    }

    public static String formatMobile(String mobile) {
        return formatMobile(mobile, true);
    }

    /**
     * Empty or null gives "-", and any length other than 11 is returned as is. For example,
     * "13812345678" becomes "138 **** 5678", or "138 1234 5678" without the mask.
     */
    public static String formatMobile(String mobile, boolean useMask) {
        if (StringUtils.isEmpty(mobile)) {
            return "-";
        }
        if (mobile.length() != MOBILE_LENGTH) {
            return mobile;
        }
        return mobile.substring(0, 3) + " " + (useMask ? "****" : mobile.substring(3, 7)) + " " + mobile.substring(7);
    }

    /**
     * Returns the invisible defaults, with empty texts, for a null card or when both the type id
     * and the grade id are negative. If only one of them is negative, the names are still shown.
     */
    public static DisplayInfo buildDisplayInfo(@Nullable CardInfoDTO cardInfoTO) {
        DisplayInfo result = new DisplayInfo();
        if (cardInfoTO == null) {
            return result;
        }
        if (cardInfoTO.getCardTypeId() < 0 && cardInfoTO.getGradeId() < 0) {
            return result;
        }
        result.cardType = cardInfoTO.getCardTypeName();
        result.grade = cardInfoTO.getGradeName();
        result.visibility = View.VISIBLE;
        return result;
    }

    public static String formatCardNo(String cardNo) {
        if (StringUtils.isEmpty(cardNo)) {
            return "-";
        }
        // Each full group of four gets a trailing space, so "12345678" becomes "1234 5678 " and
        // "123456" becomes "1234 56".
        return cardNo.replaceAll("(.{4})", "$1 ");
    }

    public static String formatTenths(int tenths) {
        // The pattern drops a zero fraction, so 125 gives "12.5" and 120 gives "12".
        return new DecimalFormat("###################.#").format(tenths / 10f);
    }


    public static class DisplayInfo {
        public String cardType = "";
        public String grade = "";

        /**
         * {@link View#INVISIBLE}
         * {@link View#VISIBLE}
         * {@link View#GONE}
         */
        public int visibility = View.INVISIBLE;
    }

}
