/*
 * Runnable that moves input focus to the name fragment's name field each time it runs, without
 * opening the soft keyboard.
 */
package com.meituan.android.yoda.fragment;

final class CompleteNameRunnable implements Runnable {
    private final CompleteNameFragment fragment;

    private CompleteNameRunnable(CompleteNameFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(CompleteNameFragment fragment) {
        return new CompleteNameRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.nameInputView.requestFocus();
    }
}
