/*
 * Input filter that keeps only the inserted characters before the first one
 * StringUtils.isEmojiOrSymbol flags; returning null accepts the insertion unchanged.
 */
package com.sankuai.ng.common.posui.widgets.label.filter;

import android.text.InputFilter;
import android.text.Spanned;

import com.sankuai.ng.commonutils.StringUtils;

public class CutAtCharFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            char ch = source.charAt(i);
            if (StringUtils.isEmojiOrSymbol(ch)) {
                // Keeps the prefix; if the very first inserted char matches, the result is empty
                // and nothing is inserted.
                return source.subSequence(start, i);
            }
        }
        return null;
    }
}
