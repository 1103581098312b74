/*
 * Per-region phone rules: an input watcher, display formatting, masking, and the allowed
 * digit-count range.
 */
package com.meituan.passport.country.phonecontroler;

import android.text.TextWatcher;
import android.widget.EditText;

public interface PhoneController {
    TextWatcher createTextWatcher(EditText editText);

    String formatPhone(String phone);

    String maskPhone(String phone);

    int getMinLength();

    int getMaxLength();
}
