/*
 * Restricts an EditText to amount text: each edit is applied to a copy of the current text and
 * rejected if the result fails MoneyUtils.isValidAmount, contains a dot when decimals are off, or
 * parses above maxValue. addAmountFilter appends the filter after any the field already has.
 */
package com.sankuai.ng.business.mobile.member.base;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import com.sankuai.ng.commonutils.MoneyUtils;

/**
 * 金额输入框最大可输入的数字
 */
public class AmountInputFilter implements InputFilter {
    private long maxValue = 0L;
    private boolean allowDecimal;

    public AmountInputFilter(long maxValue, boolean allowDecimal) {
        this.maxValue = maxValue;
        this.allowDecimal = allowDecimal;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Empty source means a deletion, and returning null keeps the change, so deletions are
        // never blocked.
        if (TextUtils.isEmpty(source)) {
            return null;
        }

        String destContent = dest.toString();

        StringBuilder sb = new StringBuilder();

        // Rebuilds the text as it would read after the edit; for example, dest "12.5" with "0"
        // typed at the end gives "12.50".
        sb.append(destContent.substring(0, dstart));
        sb.append(source.subSequence(start, end).toString());
        sb.append(destContent.substring(dend));

        String newContent = sb.toString();
        if (!MoneyUtils.isValidAmount(newContent)) {
            return "";
        }

        // 小数点
        if (!allowDecimal && newContent.contains(".")) {
            return "";
        }

        String temp = newContent;
        // A trailing dot such as "12." is stripped to "12", so an amount still being typed can be
        // parsed and checked.
        if (temp.endsWith(".")) {
            // 去掉小数点
            temp = temp.replace(".", "");
        }

        // 校验
        long longValue = MoneyUtils.parseToCentsStrippingSymbol(temp);
        // maxValue is compared directly with what parseToCentsStrippingSymbol returns, so it must
        // be given in that same unit.
        if (longValue > maxValue) {
            return "";
        }

        return null;
    }

    public static void addAmountFilter(EditText editText, long maxMoneyValue, boolean allowDecimal) {
        if (editText == null) {
            return;
        }

        InputFilter[] inputFilters = editText.getFilters();

        final AmountInputFilter filter = new AmountInputFilter(maxMoneyValue, allowDecimal);

        if (inputFilters == null) {
            inputFilters = new InputFilter[0];
        }

        InputFilter[] temp = new InputFilter[inputFilters.length + 1];
        System.arraycopy(inputFilters, 0, temp, 0, inputFilters.length);
        temp[inputFilters.length] = filter;
        editText.setFilters(temp);
    }
}
