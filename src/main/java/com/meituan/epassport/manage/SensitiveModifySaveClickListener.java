/*
 * Click listener that forwards a click, with the clicked view, to
 * SensitiveModifyFragment.onSaveClick.
 */
package com.meituan.epassport.manage;

import android.view.View;

class SensitiveModifySaveClickListener implements View.OnClickListener {
    private final SensitiveModifyFragment fragment;

    public SensitiveModifySaveClickListener(SensitiveModifyFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        fragment.onSaveClick(v);
    }
}
