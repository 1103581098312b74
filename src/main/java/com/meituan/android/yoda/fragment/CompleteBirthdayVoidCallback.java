/*
 * Completion listener that takes input focus away from the birthday fragment's birthday field when
 * completion is reported.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.CompleteListener;

final class CompleteBirthdayVoidCallback implements CompleteListener {
    private final CompleteBirthdayFragment fragment;

    private CompleteBirthdayVoidCallback(CompleteBirthdayFragment fragment) {
        this.fragment = fragment;
    }

    public static CompleteListener create(CompleteBirthdayFragment fragment) {
        return new CompleteBirthdayVoidCallback(fragment);
    }

    @Override
    public void onComplete() {
        // While the field is still null, completion does nothing instead of throwing
        // NullPointerException.
        if (fragment.birthdayEditText != null) {
            fragment.birthdayEditText.clearFocus();
        }
    }
}
