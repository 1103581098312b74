/*
 * Click listener that passes every click straight to the birthday fragment's submitBirthday; it
 * ignores the clicked view and runs no checks of its own first.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class CompleteBirthdaySecondClickListener implements View.OnClickListener {
    private final CompleteBirthdayFragment fragment;

    private CompleteBirthdaySecondClickListener(CompleteBirthdayFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CompleteBirthdayFragment fragment) {
        return new CompleteBirthdaySecondClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.submitBirthday();
    }
}
