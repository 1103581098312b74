/*
 * Click listener that passes every click straight to the name fragment's submitName, ignoring
 * which view was clicked.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class CompleteNameClickListener implements View.OnClickListener {
    private final CompleteNameFragment fragment;

    private CompleteNameClickListener(CompleteNameFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CompleteNameFragment fragment) {
        return new CompleteNameClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.submitName();
    }
}
