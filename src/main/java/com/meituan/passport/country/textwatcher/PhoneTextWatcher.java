/*
 * Base for the phone watchers, holding the field they rewrite and the controller whose formatPhone
 * they apply; both are fixed at construction.
 */
package com.meituan.passport.country.textwatcher;

import android.text.TextWatcher;
import android.widget.EditText;

import com.meituan.passport.country.phonecontroler.PhoneController;

public abstract class PhoneTextWatcher implements TextWatcher {
    protected EditText editText;
    protected PhoneController controller;

    public PhoneTextWatcher(EditText editText, PhoneController controller) {
        this.editText = editText;
        this.controller = controller;
    }

}
