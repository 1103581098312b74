package com.sankuai.sjst.print.receipt.velocity.type;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 小票取值的格式化与转义。
 * <p>
 * Two escapes: a value written into the rendered receipt (directive output, field values) is
 * XML-escaped, since the render result is parsed as XML; a text put into the template source
 * before rendering ({@code escape(text, true)}) gets Velocity's own characters made literal, since
 * the DOM already XML-escapes it when the template is written out.
 */
public final class Formater {

    /**
     * 默认舍入规则
     */
    public static final RoundingMode ROUNDING_MODE = RoundingMode.HALF_UP;

    /**
     * 默认时间格式
     */
    public static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private Formater() {
    }

    /**
     * Any value as its text, XML-escaped; null prints as an empty text.
     */
    public static String escape(Object value) {
        return value == null ? "" : escape(value.toString(), false);
    }

    /**
     * XML-escapes a value for the rendered receipt; null stays null.
     */
    public static String escape(String value) {
        return escape(value, false);
    }

    /**
     * @param source true for text that becomes part of the template source (Velocity's $, # and \
     *               are made literal with unparsed blocks), false for rendered output (XML escape)
     */
    public static String escape(String value, boolean source) {
        if (value == null || value.isEmpty()) {
            return value;
        }
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (source) {
                if (c == '$' || c == '#' || c == '\\') {
                    sb.append("#[[").append(c).append("]]#");
                } else {
                    sb.append(c);
                }
                continue;
            }
            switch (c) {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&apos;");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * A caller's value that must reach the printer as given (a QR code logo, for example): XML
     * entities it already carries are turned back into characters, so that the usual escaping
     * afterwards does not escape them twice.
     */
    public static String noEscape(String value) {
        if (value == null || value.indexOf('&') < 0) {
            return value;
        }
        return value.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&");
    }

    /**
     * Masks a text, keeping {@code left} characters at the start and {@code right} at the end.
     * When the text is too short to keep both, fromLeft decides which side is kept (false keeps
     * the left part, true the right part). With hideFlag false the text is returned as it is.
     */
    public static String hide(String value, int left, int right, boolean fromLeft, boolean hideFlag,
                              String replaceChar) {
        if (value == null || !hideFlag || value.isEmpty()) {
            return value;
        }
        int length = value.length();
        left = Math.max(left, 0);
        right = Math.max(right, 0);
        if (left + right >= length) {
            // 文本过短：只保留一侧，其余隐藏
            if (fromLeft) {
                left = 0;
                right = Math.min(right, length - 1);
            } else {
                right = 0;
                left = Math.min(left, length - 1);
            }
        }
        StringBuilder sb = new StringBuilder(length);
        sb.append(value, 0, left);
        for (int i = left; i < length - right; i++) {
            sb.append(replaceChar);
        }
        sb.append(value, length - right, length);
        return sb.toString();
    }

    /**
     * Formats a number. Money values are in fen (cents) and are shown in yuan. With a pattern the
     * value is formatted by it (at most {@code scale} decimals); without one it is shown with
     * exactly {@code scale} decimals. A value that is not a number is printed as it is.
     */
    public static String outputNumber(boolean money, Object value, String pattern, int scale,
                                      RoundingMode roundingMode) {
        if (value == null) {
            return null;
        }
        BigDecimal number;
        try {
            number = value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            return escape(value.toString());
        }
        if (money) {
            number = number.movePointLeft(2);
        }
        RoundingMode mode = roundingMode == null ? ROUNDING_MODE : roundingMode;
        number = number.setScale(scale, mode);
        if (pattern == null || pattern.isEmpty()) {
            return number.toPlainString();
        }
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(mode);
        return escape(format.format(number));
    }

    /**
     * Formats a time: epoch milliseconds (a number or its text), a Date or a Calendar. Other
     * values are printed as they are.
     */
    public static String outputTime(Object value, String pattern) {
        if (value == null) {
            return null;
        }
        Date date;
        if (value instanceof Date) {
            date = (Date) value;
        } else if (value instanceof Calendar) {
            date = ((Calendar) value).getTime();
        } else if (value instanceof Number) {
            date = new Date(((Number) value).longValue());
        } else {
            try {
                date = new Date(Long.parseLong(value.toString().trim()));
            } catch (NumberFormatException e) {
                return escape(value.toString());
            }
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern == null || pattern.isEmpty() ? TIME_PATTERN : pattern);
        return escape(format.format(date));
    }
}
