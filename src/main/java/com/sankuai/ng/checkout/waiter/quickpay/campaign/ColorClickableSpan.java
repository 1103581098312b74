/*
 * Makes a text span clickable, drawn in a fixed colour with an optional underline, and passes
 * clicks to an OnSpanClickListener. CampaignAdapter uses it for the excluded-goods note.
 */
package com.sankuai.ng.checkout.waiter.quickpay.campaign;

import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ColorClickableSpan extends ClickableSpan {

    @ColorInt
    private int color;

    /**
     * 是否需要下划线
     */
    private boolean underline;

    private OnSpanClickListener listener;

    public ColorClickableSpan(@ColorInt int color, boolean underline, OnSpanClickListener listener) {
        super();
        this.color = color;
        this.underline = underline;
        this.listener = listener;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(this.color);
        ds.setUnderlineText(underline);
    }

    @Override
    public void onClick(@NonNull View widget) {
        // A null listener makes the span clickable but without any effect.
        if (listener != null) {
            listener.onSpanClick(widget);
        }
    }

    public interface OnSpanClickListener {
        void onSpanClick(View view);
    }

}
