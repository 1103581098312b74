/*
 * Click listener that calls cancelVerify on its NineDiagramDialogFragment for any click, ignoring
 * the clicked view. Instances are built through create.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class NineDiagramClickListener implements View.OnClickListener {

    private final NineDiagramDialogFragment fragment;

    private NineDiagramClickListener(NineDiagramDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(NineDiagramDialogFragment fragment) {
        return new NineDiagramClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.cancelVerify();
    }
}
