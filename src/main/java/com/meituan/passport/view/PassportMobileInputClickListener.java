/*
 * ClickAction adapter for PassportMobileInputView. Each click is forwarded, with the bound input
 * view and the clicked View, to the static PassportMobileInputView.mobileEditText_clicked.
 */
package com.meituan.passport.view;

import android.view.View;

import com.meituan.passport.clickaction.ClickAction;

final class PassportMobileInputClickListener implements ClickAction {

    private final PassportMobileInputView inputView;

    private PassportMobileInputClickListener(final PassportMobileInputView inputView) {
        this.inputView = inputView;
    }

    /**
     * This is the only way to get an instance, because the constructor is private.
     */
    public static ClickAction create(final PassportMobileInputView inputView) {
        return new PassportMobileInputClickListener(inputView);
    }

    @Override
    public void onClick(final View v) {
        PassportMobileInputView.mobileEditText_clicked(this.inputView, v);
    }

}
