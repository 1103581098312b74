/*
 * Limits the total width of the edited text, as StringUtils.getWidth measures it, to maxLength,
 * and shortens inserted text that would overflow.
 */
package com.sankuai.ng.common.widget.mobile.view.label;

import android.text.InputFilter;
import android.text.Spanned;

import com.sankuai.ng.commonutils.StringUtils;

/**
 * DESC    限制输入内容的长度
 */
public class LengthInputFilter implements InputFilter {
    private final int maxLength;

    public LengthInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int destWidth = StringUtils.getWidth(String.valueOf(dest));
        int spanWidth = StringUtils.getWidth(String.valueOf(dest.subSequence(dstart, dend)));
        // keep is the width still free once the replaced span dest[dstart, dend) is taken out of
        // the current text.
        int keep = maxLength - (destWidth - spanWidth);

        // Returning "" rejects the insertion, and null accepts source unchanged, as the
        // InputFilter contract defines.
        if (keep <= 0) {
            return "";
        } else if (keep >= StringUtils.getWidth(String.valueOf(source.subSequence(start, end)))) {
            return null;
        } else {
            return truncate(source, start, keep);
        }
    }

    public int getMaxLength() {
        return this.maxLength;
    }

    /**
     * Counts 2 for each character StringUtils.isChinese accepts and 1 for any other. A character
     * that pushes the count past keep is dropped. For example, keep 3 with source "ab" plus such a
     * character gives 1, 2, then 4, so "ab" is returned.
     */
    private CharSequence truncate(CharSequence source, int start, int keep) {
        int i = start;
        int charCount = 0;
        while (true) {
            // 到达末尾仍未达到限制时回到起点
            if (i >= source.length()) {
                i = start;
                break;
            }
            if (StringUtils.isChinese(String.valueOf(source.charAt(i)))) {
                charCount += 2;
            } else {
                charCount++;
            }
            if (charCount < keep) {
                i++;

            } else {
                if (charCount <= keep) {
                    i++;
                }
                break;
            }

        }

        // Steps back over a trailing high surrogate so a surrogate pair is never split.
        if (i > start) {
            if (Character.isHighSurrogate(source.charAt(i - 1))) {
                i--;

                if (i <= start) {
                    return "";
                }
            }

            return source.subSequence(start, i);
        } else {
            return "";
        }
    }
}
