/*
 * Completion listener that triggers performClick on the name fragment's next button, so finishing
 * input runs the same click listener a user tap would.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.CompleteListener;

final class CompleteNameVoidCallback implements CompleteListener {
    private final CompleteNameFragment fragment;

    private CompleteNameVoidCallback(CompleteNameFragment fragment) {
        this.fragment = fragment;
    }

    public static CompleteListener create(CompleteNameFragment fragment) {
        return new CompleteNameVoidCallback(fragment);
    }

    @Override
    public void onComplete() {
        fragment.nextButton.performClick();
    }
}
