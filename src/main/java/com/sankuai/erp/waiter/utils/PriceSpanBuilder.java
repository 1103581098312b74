package com.sankuai.erp.waiter.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * 价格文字的拼接：依次追加文字，每段可带自己的样式（字号、颜色、粗细等），可直接作为 CharSequence 显示
 */
public class PriceSpanBuilder extends SpannableStringBuilder {

    @Override
    public PriceSpanBuilder append(CharSequence text) {
        super.append(text);
        return this;
    }

    /**
     * 追加一段文字，并把 spans 全部作用于这段文字
     */
    public PriceSpanBuilder appendWithSpans(CharSequence text, Object... spans) {
        int start = length();
        super.append(text);
        int end = length();
        if (spans != null && end > start) {
            for (Object span : spans) {
                if (span != null) {
                    setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return this;
    }
}
