/*
 * A click listener that ignores which View was clicked and simply toggles password visibility on
 * the PassportPasswordEye it was created for.
 */
package com.meituan.passport.view;

import android.view.View;

final class PassportPasswordEyeClickListener implements View.OnClickListener {

    private final PassportPasswordEye eye;

    private PassportPasswordEyeClickListener(final PassportPasswordEye eye) {
        this.eye = eye;
    }

    public static View.OnClickListener create(final PassportPasswordEye eye) {
        return new PassportPasswordEyeClickListener(eye);
    }

    @Override
    public void onClick(final View v) {
        this.eye.togglePasswordVisibility();
    }

}
