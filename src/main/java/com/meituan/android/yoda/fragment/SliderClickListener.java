/*
 * Click listener that calls cancelVerify on its SliderDialogFragment for any click, ignoring the
 * clicked view. Instances are built through create.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class SliderClickListener implements View.OnClickListener {

    private final SliderDialogFragment fragment;

    private SliderClickListener(SliderDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SliderDialogFragment fragment) {
        return new SliderClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.cancelVerify();
    }
}
