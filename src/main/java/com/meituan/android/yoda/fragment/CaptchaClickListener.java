/*
 * Click listener for one CaptchaDialogFragment: any click, from whichever view it is attached to,
 * makes the fragment cancel verification through cancelVerify.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class CaptchaClickListener implements View.OnClickListener {
    private final CaptchaDialogFragment fragment;

    private CaptchaClickListener(CaptchaDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CaptchaDialogFragment fragment) {
        return new CaptchaClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.cancelVerify();
    }
}
