/*
 * Lets a PassportButton's own onClick be registered as a standard View.OnClickListener, passing
 * through the clicked View.
 */
package com.meituan.passport.view;

import android.view.View;

final class PassportButtonClickListener implements View.OnClickListener {

    private final PassportButton button;

    private PassportButtonClickListener(final PassportButton button) {
        this.button = button;
    }

    public static View.OnClickListener create(final PassportButton button) {
        return new PassportButtonClickListener(button);
    }

    @Override
    public void onClick(final View v) {
        this.button.onClick(v);
    }

}
