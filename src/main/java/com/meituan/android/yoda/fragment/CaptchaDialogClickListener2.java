/*
 * Adapts a CaptchaDialogFragment to View.OnClickListener: every click, whatever view it came from,
 * is handed to the fragment's onConfirmClick. Instances come only from the static create factory.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class CaptchaDialogClickListener2 implements View.OnClickListener {

    private final CaptchaDialogFragment fragment;

    private CaptchaDialogClickListener2(CaptchaDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CaptchaDialogFragment fragment) {
        return new CaptchaDialogClickListener2(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onConfirmClick();
    }
}
