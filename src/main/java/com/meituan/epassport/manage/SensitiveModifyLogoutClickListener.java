/*
 * Click listener that forwards a click, with the clicked view, to
 * SensitiveModifyFragment.onLogoutClick.
 */
package com.meituan.epassport.manage;

import android.view.View;

class SensitiveModifyLogoutClickListener implements View.OnClickListener {
    private final SensitiveModifyFragment fragment;

    public SensitiveModifyLogoutClickListener(SensitiveModifyFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        fragment.onLogoutClick(v);
    }
}
