/*
 * Click listener that empties its CompleteBirthdayFragment's birthday field by setting an empty
 * string, whichever view triggered the click; the field must already exist.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class CompleteBirthdayClickListener implements View.OnClickListener {
    private final CompleteBirthdayFragment fragment;

    private CompleteBirthdayClickListener(CompleteBirthdayFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CompleteBirthdayFragment fragment) {
        return new CompleteBirthdayClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.birthdayEditText.setText("");
    }
}
