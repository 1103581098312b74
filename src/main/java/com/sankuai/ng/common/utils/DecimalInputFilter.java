package com.sankuai.ng.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 数值输入过滤：只允许数字（min 小于 0 时允许开头的负号），小数位不超过 decimalDigits（为 0 时不能输入小数点），
 * 数值不超过 max。下限在输入过程中无法判断（输入 1 可能是 12 的开头），只用来决定能否输入负号。
 */
public class DecimalInputFilter implements InputFilter {

    private final double min;
    private final double max;
    private final int decimalDigits;

    public DecimalInputFilter(double min, double max, int decimalDigits) {
        this.min = min;
        this.max = max;
        this.decimalDigits = Math.max(decimalDigits, 0);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String origin = dest.toString();
        String result = origin.substring(0, dstart) + source.subSequence(start, end) + origin.substring(dend);
        if (result.isEmpty() || (min < 0 && "-".equals(result))) {
            return null;
        }
        // 拒绝本次修改，保留原来的文字
        String reject = origin.substring(dstart, dend);
        int dot = -1;
        for (int i = 0; i < result.length(); i++) {
            char ch = result.charAt(i);
            if (ch == '-' && i == 0 && min < 0) {
                continue;
            }
            if (ch == '.' && dot < 0 && decimalDigits > 0) {
                dot = i;
                continue;
            }
            if (ch < '0' || ch > '9') {
                return reject;
            }
        }
        if (dot >= 0 && result.length() - dot - 1 > decimalDigits) {
            return reject;
        }
        String number = result.endsWith(".") ? result.substring(0, result.length() - 1) : result;
        if (number.isEmpty() || "-".equals(number)) {
            return null;
        }
        try {
            if (Double.parseDouble(number) > max) {
                return reject;
            }
        } catch (NumberFormatException e) {
            return reject;
        }
        return null;
    }
}
