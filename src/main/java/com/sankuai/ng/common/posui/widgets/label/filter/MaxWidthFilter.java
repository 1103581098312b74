/*
 * Width-budget input filter: it works out the width left once the replaced range is removed,
 * accepts the insertion whole when it fits, and rejects it when no width remains. Otherwise it
 * keeps a leading part of the insertion, measured by its own per-character rule.
 */
package com.sankuai.ng.common.posui.widgets.label.filter;

import android.text.InputFilter;
import android.text.Spanned;

import com.sankuai.ng.commonutils.StringUtils;

/**
 * Rejects or trims insertions so the edited text's StringUtils.getWidth value stays within
 * maxWidth.
 */
public class MaxWidthFilter implements InputFilter {

    private final int maxWidth;

    public MaxWidthFilter(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int destWidth = StringUtils.getWidth(String.valueOf(dest));
        int destDeleteWidth = StringUtils.getWidth(String.valueOf(dest.subSequence(dstart, dend)));

        // Width left once the replaced span is removed, e.g. maxWidth 10, text width 8 and a
        // replaced span of width 2 give 10 - (8 - 2) = 4.
        int availableWidth = maxWidth - (destWidth - destDeleteWidth);

        if (availableWidth <= 0) {
            return "";
        }

        int sourceWidth = StringUtils.getWidth(String.valueOf(source.subSequence(start, end)));

        if (availableWidth >= sourceWidth) {
            return null;
        }

        return truncateByWidth(source, start, availableWidth);
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    private CharSequence truncateByWidth(CharSequence source, int start, int availableWidth) {
        int currentWidth = 0;
        int endIndex = start;

        for (int i = start; i < source.length(); i++) {
            char ch = source.charAt(i);
            // A Chinese char counts 2 and any other char 1, e.g. available 3 with widths 1, 2, 1
            // reaches exactly 3 at the second char and keeps two chars, while available 2
            // overshoots there and keeps one.
            int charWidth = StringUtils.isChinese(String.valueOf(ch)) ? 2 : 1;
            currentWidth += charWidth;

            // 宽度恰好用完时保留当前字符，超出时不保留；始终未用完则不截取任何内容
            if (currentWidth >= availableWidth) {
                endIndex = currentWidth == availableWidth ? i + 1 : i;
                break;
            }
        }

        if (endIndex <= start) {
            return "";
        }

        // Drops a trailing high surrogate so a surrogate pair is never split between kept and cut
        // text.
        if (Character.isHighSurrogate(source.charAt(endIndex - 1))) {
            endIndex--;
            if (endIndex <= start) {
                return "";
            }
        }

        return source.subSequence(start, endIndex);
    }
}
