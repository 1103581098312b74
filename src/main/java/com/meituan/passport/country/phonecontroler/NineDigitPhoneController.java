/*
 * Reuses the grouped three-digit formatting and masking with the length fixed at nine. formatPhone
 * reads getMaxLength, so it cuts input to nine digits, giving "123 456 789".
 */
package com.meituan.passport.country.phonecontroler;

import android.text.TextWatcher;
import android.widget.EditText;

import com.meituan.passport.country.textwatcher.GroupedPhoneTextWatcher;

public class NineDigitPhoneController extends GroupedPhoneController {

    @Override
    public TextWatcher createTextWatcher(EditText editText) {
        return new GroupedPhoneTextWatcher(editText, this);
    }

    @Override
    public int getMinLength() {
        return 9;
    }

    @Override
    public int getMaxLength() {
        return 9;
    }
}
