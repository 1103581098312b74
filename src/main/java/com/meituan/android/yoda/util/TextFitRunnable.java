/*
 * Shrinks a TextView's text size one pixel at a time until the given text, measured with the
 * view's own paint, fits the parent's width inside its padding. It is meant to be posted, so that
 * the parent already has a width when it runs.
 */
package com.meituan.android.yoda.util;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

final class TextFitRunnable implements Runnable {
    private final ViewGroup parent;
    private final TextView textView;
    private final String text;

    private TextFitRunnable(ViewGroup parent, TextView textView, String text) {
        this.parent = parent;
        this.textView = textView;
        this.text = text;
    }

    public static Runnable create(ViewGroup parent, TextView textView, String text) {
        return new TextFitRunnable(parent, textView, text);
    }

    @Override
    public void run() {
        int maxWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        // The parent is not laid out yet, or its padding takes all the width, so the size is left
        // unchanged.
        if (maxWidth <= 0) {
            return;
        }

        while (textView.getPaint().measureText(text) > maxWidth) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() - 1);
        }
    }
}
