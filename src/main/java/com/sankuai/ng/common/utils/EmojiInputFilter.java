package com.sankuai.ng.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.sankuai.ng.commonutils.StringUtils;

/**
 * 过滤输入中的 emoji 和符号字符，其余字符保留。
 */
public class EmojiInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char ch = source.charAt(i);
            if (StringUtils.isEmojiOrSymbol(ch)) {
                if (kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.append(ch);
            }
        }
        // null keeps the insertion unchanged
        return kept;
    }
}
