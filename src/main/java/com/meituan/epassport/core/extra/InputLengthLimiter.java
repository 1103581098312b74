package com.meituan.epassport.core.extra;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * 限制输入框最多可输入的字符数（如密码最多 16 位），保留输入框已有的其它过滤器。
 */
public final class InputLengthLimiter {

    private InputLengthLimiter() {
    }

    public static void limitLength(EditText editText, int maxLength) {
        if (editText == null) {
            return;
        }
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter.LengthFilter(maxLength);
        editText.setFilters(filters);
    }
}
