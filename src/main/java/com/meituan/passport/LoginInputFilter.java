/*
 * Shares one stateless filter that accepts or rejects an Editable by delegating to
 * DynamicLoginFragment.isValidInput. getInstance always returns the same object, created when the
 * class loads.
 */
package com.meituan.passport;

import android.text.Editable;

import com.meituan.passport.view.PassportEditText;

final class LoginInputFilter implements PassportEditText.EditableFilter {
    private static final LoginInputFilter INSTANCE = new LoginInputFilter();

    private LoginInputFilter() {
    }

    public static PassportEditText.EditableFilter getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean filter(Editable value) {
        return DynamicLoginFragment.isValidInput(value);
    }

}
