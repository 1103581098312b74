/*
 * Click listener that closes the SMS fragment's help dialog on any click; helpDialog must be
 * non-null by then.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class SmsFragmentClickListener implements View.OnClickListener {
    private final SmsFragment fragment;

    private SmsFragmentClickListener(SmsFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SmsFragment fragment) {
        return new SmsFragmentClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.helpDialog.dismiss();
    }
}
