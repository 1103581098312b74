/*
 * Time and text helpers for the cart UI. The elapsed-time formatters read the clock through
 * getCurrentTime. formatDate picks its pattern by whether a timestamp falls on today. The span
 * factories decorate text with a foreground color, a rounded border or a fixed-width blank gap.
 */
package com.sankuai.ng.business.shoppingcart.common.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.LineBackgroundSpan;
import android.text.style.ReplacementSpan;

import com.sankuai.ng.common.time.TimeManager2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeTextUtils {

    // 分钟的毫秒数
    private static final long MILLIS_PER_MINUTE = 60 * 1000;

    /**
     * Any exception from TimeManager2 falls back to System.currentTimeMillis, so callers still get
     * a millisecond timestamp.
     */
    public static long getCurrentTime() {
        try {
            return TimeManager2.getInstance().now();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    public static String formatDate(long orderCreateTime) {
        Date orderCreateDate = new Date(orderCreateTime);
        // This calls TimeManager2 directly rather than getCurrentTime, so an exception from it is
        // not caught here.
        Date currentDate = new Date(TimeManager2.getInstance().now());
        SimpleDateFormat sdf;
        // Same day is decided with the deprecated Date year, month and day-of-month getters in the
        // default time zone; any other day gets the full date and time pattern.
        if (orderCreateDate.getYear() == currentDate.getYear()
                && orderCreateDate.getMonth() == currentDate.getMonth()
                && orderCreateDate.getDate() == currentDate.getDate()) {
            sdf = new SimpleDateFormat("");
        } else {
            sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        }
        return sdf.format(orderCreateDate);
    }

    public static String formatElapsedSince(long orderCreateTime) {
        return formatElapsedBetween(orderCreateTime, TimeTextUtils.getCurrentTime());
    }

    public static String formatElapsedBetween(long orderCreateTime, long currentTime) {
        // A creation time later than currentTime returns early instead of giving a negative count.
        if (currentTime < orderCreateTime) {
            return "";
        }
        // Integer division truncates, e.g. 119,999 ms gives 1 minute; 9999 minutes or more is
        // capped at "9999".
        long elapsedMinutes = (currentTime - orderCreateTime) / MILLIS_PER_MINUTE;
        if (elapsedMinutes == 0) {
            return "0";
        } else if (elapsedMinutes >= 9999) {
            return "9999";
        }
        return String.format(Locale.CHINA, "", elapsedMinutes);
    }

    /**
     * 文字超出长度显示的内容
     */
    public static String ellipsize(String value, int targetLengthWithNoEllipsis) {
        // A null value is returned unchanged; a longer string keeps its first target characters
        // plus "...", e.g. "abcdef" with 3 gives "abc...".
        if (value != null && value.length() > targetLengthWithNoEllipsis) {
            return value.substring(0, targetLengthWithNoEllipsis) + "...";
        }
        return value;
    }

    public static ForegroundColorSpan createForegroundSpan(int color) {
        return new ForegroundColorSpan(color);
    }

    /**
     * start and end are fixed when the span is made, so the border width is the measured width of
     * that range, not of the line passed in. The rectangle is inset half a pixel on each side, and
     * its height is the font's bottom minus top.
     */
    public static LineBackgroundSpan createRoundedBorderSpan(final int radius, final int start, final int end) {
        return new LineBackgroundSpan() {
            @Override
            public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline,
                                       int bottom, CharSequence text, int cannonicalStart, int cannonicalEnd, int lineNum) {
                final float measureText = paint.measureText(text, start, end);
                final Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                final float fontHeight = fontMetrics.bottom - fontMetrics.top;
                final RectF rectF = new RectF(left + 0.5f, top + 0.5f, measureText + left - 0.5f, fontHeight + top - 0.5f);
                final Paint paint1 = new Paint();
                paint1.setColor(Color.parseColor(""));
                paint1.setStyle(Paint.Style.STROKE);
                canvas.drawRoundRect(rectF, radius, radius, paint1);
            }
        };
    }

    /**
     * 空格占位符
     */
    public static void appendSpacePlaceholder(SpannableStringBuilder spb, final int width) {
        // Appends a space covered by a ReplacementSpan whose getSize returns width and whose draw
        // does nothing, leaving a blank gap of width pixels. A plain space follows, and
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps later text out of the span.
        final int length = spb.length();
        spb.append(" ");
        int length1 = spb.length();
        spb.setSpan(new ReplacementSpan() {
            @Override
            public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
                return width;
            }

            @Override
            public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {

            }
        }, length, length1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spb.append(" ");
    }
}
