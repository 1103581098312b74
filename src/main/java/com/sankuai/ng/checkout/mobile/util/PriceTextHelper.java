/*
 * Formats price text for TextView widgets. setPriceText prefixes the value with "¥ ", shrinks that
 * two-character prefix to 0.45 of the text size, then sets the bundled DIN font through
 * applyDingFont.
 */
package com.sankuai.ng.checkout.mobile.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

/**
 * 专为数字设计的工具类，其中实现了各种相关方法
 *
 */

public final class PriceTextHelper {

    private PriceTextHelper() {

    }

    /**
     * 给字体设置 assets/fonts/ding_alternate_bold.ttf 字体
     */
    public static void applyDingFont(TextView textView, Context context) {
        if (textView == null || context == null) {
            return;
        }
        // A new Typeface is loaded from assets on every call, because nothing here caches it.
        Typeface dinFont = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/ding_alternate_bold.ttf");
        textView.setTypeface(dinFont);
    }

    /**
     * 设置金额字段的金额
     */
    public static void setPriceText(final String property, final TextView numView, Context context) {
        // The prefix is exactly two characters, "¥" and a space, which is why the span covers
        // indices 0 to 2.
        SpannableString spanString = new SpannableString("¥ " + property);
        // 前两个字符（¥ 与空格）缩小为 0.45 倍
        spanString.setSpan(new RelativeSizeSpan(0.45f), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        numView.setText(spanString);
        // Runs after setText, and returns without changes when context is null.
        PriceTextHelper.applyDingFont(numView, context);
    }
}
