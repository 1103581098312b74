/*
 * Click listener that passes every click straight to the phone fragment's submit, ignoring which
 * view was clicked.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class CompletePhoneClickListener implements View.OnClickListener {
    private final CompletePhoneFragment fragment;

    private CompletePhoneClickListener(CompletePhoneFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CompletePhoneFragment fragment) {
        return new CompletePhoneClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.submit();
    }
}
