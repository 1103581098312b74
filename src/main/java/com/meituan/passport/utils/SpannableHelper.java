/*
 * Restyles links in a TextView so they keep the link color but lose the underline. It lays a
 * NoUnderlineSpan with the same URL over the range of each existing URLSpan.
 */
package com.meituan.passport.utils;

import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.widget.TextView;

public class SpannableHelper {

    static class NoUnderlineSpan extends URLSpan {
        public NoUnderlineSpan(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint paramTextPaint) {
            // Click handling is inherited from URLSpan; only the drawing changes.
            if (paramTextPaint != null) {
                paramTextPaint.setColor(paramTextPaint.linkColor);
                paramTextPaint.setUnderlineText(false);
            }
        }
    }

    public static void removeUnderlines(TextView textView) {
        // Text that is not Spannable is left unchanged.
        if (textView.getText() instanceof Spannable) {
            Spannable spannable = (Spannable) textView.getText();
            for (URLSpan span : spannable.getSpans(0, textView.getText().length(), URLSpan.class)) {
                String url = span.getURL();
                int start = ((Spannable) textView.getText()).getSpanStart(span);
                int end = ((Spannable) textView.getText()).getSpanEnd(span);
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range outside the
                // new span.
                NoUnderlineSpan myURLSpan = new NoUnderlineSpan(url);
                ((Spannable) textView.getText()).setSpan(myURLSpan, start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
