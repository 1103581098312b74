package com.meituan.android.yoda.fragment;

/**
 * Holds a CompleteBirthdayFragment$2 instance, not the fragment; run() calls
 * CompleteBirthdayFragment$2.access$25900.
 */
final class CompleteBirthday2Runnable implements Runnable {
    private final CompleteBirthdayFragment$2 fragment;

    private CompleteBirthday2Runnable(CompleteBirthdayFragment$2 fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(CompleteBirthdayFragment$2 fragment) {
        return new CompleteBirthday2Runnable(fragment);
    }

    @Override
    public void run() {
        CompleteBirthdayFragment$2.access$25900(fragment);
    }
}
