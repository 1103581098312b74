/*
 * Groups phone digits in threes separated by spaces, capped at getMaxLength digits, and masks
 * middle digits for display. Its GroupedPhoneTextWatcher calls back into formatPhone, so limits a
 * subclass overrides also apply while typing.
 */
package com.meituan.passport.country.phonecontroler;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.meituan.passport.country.textwatcher.GroupedPhoneTextWatcher;

public class GroupedPhoneController implements PhoneController {

    @Override
    public TextWatcher createTextWatcher(EditText editText) {
        return new GroupedPhoneTextWatcher(editText, this);
    }

    @Override
    public String formatPhone(String phone) {
        if (phone.length() > getMaxLength()) {
            phone = phone.substring(0, getMaxLength());
        }
        // There is one space per full group, except after a trailing full group. 7 digits give 2
        // spaces, "123 456 7", and 6 give 1. Empty input gives -1, so no loop runs. Inserting the
        // rightmost space first keeps lower indices valid.
        int count = phone.length() / 3;
        if (phone.length() % 3 == 0) {
            count = count - 1;
        }
        StringBuilder b = new StringBuilder(phone);
        for (int i = count; i > 0; i--) {
            b.insert(i * 3, ' ');
        }
        return b.toString();
    }

    @Override
    public String maskPhone(String phone) {
        // Only 5 to 11 characters are masked, e.g. "12345678" becomes "123***78"; anything else
        // comes back unchanged.
        if (!TextUtils.isEmpty(phone) && phone.length() >= 5 && phone.length() <= 11) {
            switch (phone.length()) {
                case 5:
                case 6:
                    return phone.substring(0, 2) + "**" + phone.substring(4);
                case 7:
                    return phone.substring(0, 2) + "***" + phone.substring(5);
                case 8:
                case 9:
                    return phone.substring(0, 3) + "***" + phone.substring(6);
                case 10:
                case 11:
                    return phone.substring(0, 3) + "****" + phone.substring(7);
                default:
                    return phone;
            }
        }
        return phone;
    }

    @Override
    public int getMinLength() {
        return 5;
    }

    @Override
    public int getMaxLength() {
        return 15;
    }
}
