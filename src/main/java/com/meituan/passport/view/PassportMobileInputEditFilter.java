/*
 * EditableFilter adapter for PassportMobileInputView. filter passes the Editable and the bound
 * view to PassportMobileInputView.access$26200 and returns that boolean as its own result.
 */
package com.meituan.passport.view;

import android.text.Editable;

final class PassportMobileInputEditFilter implements PassportEditText.EditableFilter {

    private final PassportMobileInputView inputView;

    private PassportMobileInputEditFilter(final PassportMobileInputView inputView) {
        this.inputView = inputView;
    }

    public static PassportEditText.EditableFilter create(final PassportMobileInputView inputView) {
        return new PassportMobileInputEditFilter(inputView);
    }

    @Override
    public boolean filter(final Editable s) {
        return PassportMobileInputView.access$26200(this.inputView, s);
    }

}
