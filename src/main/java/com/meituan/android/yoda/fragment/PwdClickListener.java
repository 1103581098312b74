/*
 * Click listener that calls submitPassword on its PwdFragment for any click, ignoring the clicked
 * view.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class PwdClickListener implements View.OnClickListener {

    private final PwdFragment fragment;

    private PwdClickListener(PwdFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PwdFragment fragment) {
        return new PwdClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.submitPassword();
    }
}
