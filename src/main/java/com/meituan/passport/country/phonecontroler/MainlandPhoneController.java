/*
 * Formats and masks mainland-style numbers of exactly eleven digits, shown as 3-4-4 groups.
 * MainlandPhoneTextWatcher calls formatPhone on each single-character edit.
 */
package com.meituan.passport.country.phonecontroler;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.meituan.passport.country.textwatcher.MainlandPhoneTextWatcher;

public class MainlandPhoneController implements PhoneController {

    @Override
    public TextWatcher createTextWatcher(EditText editText) {
        return new MainlandPhoneTextWatcher(editText, this);
    }

    @Override
    public String formatPhone(String phone) {
        if (phone == null) {
            return "";
        }
        StringBuilder b = new StringBuilder(phone);
        // Under four characters there is no second group, so no space is inserted; 4 to 7
        // characters give "123 4567".
        if (TextUtils.isEmpty(phone) || phone.length() < 4) {
            return phone;
        }
        if (phone.length() < 8) {
            return b.insert(3, ' ').toString();
        }
        if (phone.length() <= 11) {
            return b.insert(3, ' ').insert(8, ' ').toString();
        }
        // Past eleven digits the formatted text is cut to 13 characters, eleven digits plus two
        // spaces, e.g. "123 4567 8901".
        return b.insert(3, ' ').insert(8, ' ').toString().substring(0, 13);
    }

    @Override
    public String maskPhone(String phone) {
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return phone;
    }

    @Override
    public int getMinLength() {
        return 11;
    }

    @Override
    public int getMaxLength() {
        return 11;
    }
}
