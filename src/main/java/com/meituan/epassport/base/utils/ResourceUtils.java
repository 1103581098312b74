/*
 * Empty and blank checks over varargs of CharSequence, string lookups against the shared EPassport
 * context, and phone-number formatting. The varargs checks treat a null or zero-length argument
 * list differently: the "all" checks return false, while the "any" checks return true, which makes
 * the negated "none" checks return false. formatPhone calls isAnyBlank and removeWhitespace before
 * it groups the digits.
 */
package com.meituan.epassport.base.utils;

import android.content.Context;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.meituan.epassport.base.EPassport;

import java.util.regex.Pattern;

public class ResourceUtils {

    public static boolean isAllEmpty(CharSequence... strings) {
        if (strings == null || strings.length == 0) {
            return false;
        }
        for (CharSequence str : strings) {
            if (!TextUtils.isEmpty(str)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isAllNotEmpty(CharSequence... strings) {
        if (strings == null || strings.length == 0) {
            return false;
        }
        for (CharSequence str : strings) {
            if (TextUtils.isEmpty(str)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isAnyEmpty(CharSequence... strings) {
        if (strings == null || strings.length == 0) {
            return true;
        }
        for (CharSequence str : strings) {
            if (TextUtils.isEmpty(str)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNoneEmpty(CharSequence... strings) {
        return !isAnyEmpty(strings);
    }

    public static CharSequence trimSequence(CharSequence sequence) {
        int st = 0;
        int len = sequence.length();
        // Every char at or below the space code point counts as whitespace. For an all-blank input
        // the loops end with st equal to len, which gives an empty subsequence. When nothing is
        // cut, the original instance is returned.
        while (st < len && sequence.charAt(st) <= ' ') {
            st++;
        }
        while (st < len && sequence.charAt(len - 1) <= ' ') {
            len--;
        }
        return st > 0 || len < sequence.length() ? sequence.subSequence(st, len) : sequence;
    }

    public static boolean isAnyBlank(CharSequence... strings) {
        if (strings == null || strings.length == 0) {
            return true;
        }
        for (CharSequence str : strings) {
            // Null elements are tested first because trimSequence would throw on them. An element
            // made only of spaces or control chars counts as blank.
            if (str == null || TextUtils.isEmpty(trimSequence(str))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNoneBlank(CharSequence... strings) {
        return !isAnyBlank(strings);
    }

    public static String getString(@StringRes int resId) {
        return EPassport.getContext().getString(resId);
    }

    public static String getString(Context context, @StringRes int resId) {
        if (context == null) {
            context = EPassport.getContext();
        }
        return context.getString(resId);
    }

    // 格式化电话号码
    public static String formatPhone(String str) {
        if (isAnyBlank(str)) {
            return "";
        }
        // Digits are grouped 3-4-4 and then the rest, so "13812345678" becomes "138 1234 5678" and
        // "138123456789" becomes "138 1234 5678 9". Input of three chars or fewer comes back with
        // no spaces.
        String phone = removeWhitespace(str);
        if (phone.length() <= 3) {
            return phone;
        }
        StringBuilder formatSb = new StringBuilder();
        formatSb.append(phone.substring(0, 3)).append(" ");
        if (phone.length() <= 7) {
            return formatSb.append(phone.substring(3)).toString();
        }
        formatSb.append(phone.substring(3, 7)).append(" ");
        if (phone.length() <= 11) {
            return formatSb.append(phone.substring(7)).toString();
        }
        formatSb.append(phone.substring(7, 11)).append(" ");
        return formatSb.append(phone.substring(11)).toString();
    }

    /**
     * Matches runs of any whitespace, so removeWhitespace strips tabs and newlines as well as
     * spaces. A null input gives an empty string.
     */
    public static final Pattern whitespacePattern = Pattern.compile("\\s+");

    public static String removeWhitespace(String string) {
        if (string != null) {
            return whitespacePattern.matcher(string).replaceAll("");
        }
        return "";
    }
}
