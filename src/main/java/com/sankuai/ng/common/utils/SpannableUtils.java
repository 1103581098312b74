/*
 * Builds a SpannableStringBuilder over a string and colors one range of it. When the range is
 * invalid, the text comes back uncolored.
 */
package com.sankuai.ng.common.utils;

import android.support.annotation.ColorInt;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.sankuai.ng.common.log.LogHelper;

public class SpannableUtils {

    private static final String TAG = "SpannableUtils";


    public static SpannableStringBuilder buildColoredText(String str, @ColorInt int color, int start, int end) {
        // A null string becomes empty text, so any range other than 0 to 0 is rejected below.
        String resultStr = "";
        if (str != null) {
            resultStr = str;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(resultStr);
        // Each failed check logs a warning and returns the plain text. A start equal to end passes
        // every check and sets an empty span.
        if (end < start) {
            LogHelper.warn(TAG, "[method = getSpannableStr] error: end < start");
            return builder;
        }
        int len = builder.length();
        if (start > len || end > len) {
            LogHelper.warn(TAG, "[method = getSpannableStr] error: start > len || end > len");
            return builder;
        }
        if (start < 0 || end < 0) {
            LogHelper.warn(TAG, "[method = getSpannableStr] error: start < 0 || end < 0");
            return builder;
        }
        ForegroundColorSpan span = new ForegroundColorSpan(color);//需要改变的颜色
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncolored. Example: "Total: 12"
        // with start 7 and end 9 colors only "12".
        builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
