/*
 * Completion listener that triggers performClick on the phone fragment's next button, so finishing
 * input runs the same click listener a user tap would.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.CompleteListener;

final class CompletePhoneVoidCallback implements CompleteListener {
    private final CompletePhoneFragment fragment;

    private CompletePhoneVoidCallback(CompletePhoneFragment fragment) {
        this.fragment = fragment;
    }

    public static CompleteListener create(CompletePhoneFragment fragment) {
        return new CompletePhoneVoidCallback(fragment);
    }

    @Override
    public void onComplete() {
        fragment.nextButton.performClick();
    }
}
