package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.util.ViewUtils2;

/**
 * Holds a CompleteBirthdayFragment$2 instance, not the fragment; run() calls
 * CompleteBirthdayFragment$2.access$25900.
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
