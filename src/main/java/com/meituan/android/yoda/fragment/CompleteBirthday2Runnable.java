package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.util.ViewUtils2;

/**
 * Holds a CompleteBirthdayFragment; run() focuses the birthday field and opens the soft keyboard
 * once the step's info has loaded.
 */
final class CompleteBirthday2Runnable implements Runnable {
    private final CompleteBirthdayFragment fragment;

    private CompleteBirthday2Runnable(CompleteBirthdayFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(CompleteBirthdayFragment fragment) {
        return new CompleteBirthday2Runnable(fragment);
    }

    @Override
    public void run() {
        fragment.birthdayEditText.requestFocus();
        ViewUtils2.showSoftInput2(fragment.birthdayEditText);
    }
}
