/*
 * Shows a fixed prefix followed by a value in a TextView, shrinking the value's font until the
 * pair fits the view's width. Sizing is posted to the view and run later, and then spans for size,
 * color and bold are built and set as the view's text. Both public overloads end in the same path;
 * the deprecated one supplies fixed dimen and color resources.
 */
package com.sankuai.ng.checkout.mobile.util;

import android.graphics.Typeface;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.common.utils.ResourceUtils;

public final class TextSpanUtils {

    private TextSpanUtils() {

    }

    @Deprecated
    public static void setPriceText(final TextView textView, final String prefix, final String text) {
        // Defaults: sp_16 prefix, sp_30 maximum and sp_16 minimum value size, NcWarningRed color.
        setPriceText(textView, prefix, text, R.dimen.sp_16, R.dimen.sp_30, R.dimen.sp_16, R.color.NcWarningRed);
    }

    /**
     * 设置可自动适配的文本
     *
     * @param textView            控件
     * @param prefix              固定文本
     * @param text                文本
     * @param prefixSizeId        固定文本字体
     * @param textMaxSizeId       可适配文本最大字体
     * @param textMinSizeId       可适配文本最小字体
     * @param textColorId         文本颜色
     */
    public static void setPriceText(final TextView textView, final String prefix, final String text,
            @DimenRes int prefixSizeId, @DimenRes int textMaxSizeId, @DimenRes int textMinSizeId,
            @ColorRes int textColorId) {
        autoSizeText(textView, prefix, text, prefixSizeId, textMaxSizeId, textMinSizeId, textColorId);
    }

    /**
     * 自动适配文本
     */
    private static void autoSizeText(final TextView textView, final String prefix,
            final String text, @DimenRes int prefixSizeId, @DimenRes int textMaxSizeId, @DimenRes int textMinSizeId,
            @ColorRes int textColorId) {
        // Posting delays the work to the view's message queue, so the measured width is read then
        // rather than at call time, when it may still be 0.
        textView.post(new Runnable() {
            @Override
            public void run() {
                TextPaint textPaint = textView.getPaint();
                float maxWidth = textView.getMeasuredWidth();
                float prefixSize = ResourceUtils.getResources().getDimensionPixelSize(prefixSizeId);
                float textSize = ResourceUtils.getResources().getDimensionPixelSize(textMaxSizeId);
                float textMinSize = ResourceUtils.getResources().getDimensionPixelSize(textMinSizeId);

                // The view's own paint is reused: it is set to the prefix size to measure the
                // prefix, then to the value size for the loop.
                textPaint.setTextSize(prefixSize);
                float prefixWidth = textPaint.measureText(prefix);
                textPaint.setTextSize(textSize);
                // Shrinks one pixel per step until the value fits or the minimum is reached; e.g.
                // width 300 and prefix 40 leave 260, so a value measuring 280 at 30 px steps down.
                // At the minimum the value may still overflow.
                while (textSize > textMinSize && textPaint.measureText(text) > (maxWidth - prefixWidth)) {
                    textSize -= 1;
                    textPaint.setTextSize(textSize);
                }

                applySizeSpans(textView, prefix, text, prefixSize, textSize, textColorId);
            }
        });
    }

    /**
     * 设置文字样式
     */
    private static void applySizeSpans(TextView textView, String prefix, String text,
            float prefixSize, float textSize, @ColorRes int textColorId) {
        // The prefix span covers indexes 0 to the prefix length and the value span the rest;
        // single-argument AbsoluteSizeSpan takes pixels, matching getDimensionPixelSize. Color and
        // bold cover the whole string.
        String str = prefix + text;
        SpannableStringBuilder builder = new SpannableStringBuilder(str);

        // 固定文本字体大小
        builder.setSpan(new AbsoluteSizeSpan((int) prefixSize), 0,
                prefix.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // 可适配文本字体大小
        builder.setSpan(new AbsoluteSizeSpan((int) textSize), prefix.length(),
                builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // 设置文字颜色
        builder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(textColorId)), 0,
                builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // 设置粗体
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0,
                builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(builder);
    }
}
