/*
 * Click listener that reloads the captcha: every click calls loadCaptcha on the
 * CaptchaDialogFragment given to create, and the clicked view itself is ignored.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class CaptchaDialogClickListener implements View.OnClickListener {

    private final CaptchaDialogFragment fragment;

    private CaptchaDialogClickListener(CaptchaDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CaptchaDialogFragment fragment) {
        return new CaptchaDialogClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.loadCaptcha();
    }

}
