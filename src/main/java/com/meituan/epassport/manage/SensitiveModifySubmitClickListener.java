/*
 * Click listener that forwards a click, with the clicked view, to
 * SensitiveModifyFragment.onSubmitClick.
 */
package com.meituan.epassport.manage;

import android.view.View;

class SensitiveModifySubmitClickListener implements View.OnClickListener {
    private final SensitiveModifyFragment fragment;

    public SensitiveModifySubmitClickListener(SensitiveModifyFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        fragment.onSubmitClick(v);
    }
}
