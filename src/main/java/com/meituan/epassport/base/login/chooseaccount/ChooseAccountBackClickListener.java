/*
 * Sends a click on the chooser's action-bar back button to the fragment's onCloseClicked, which
 * dismisses the dialog.
 */
package com.meituan.epassport.base.login.chooseaccount;

import android.view.View;

class ChooseAccountBackClickListener implements View.OnClickListener {
    private final EPassportChoseAccountFragment fragment;


    public ChooseAccountBackClickListener(EPassportChoseAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onCloseClicked(v);
    }
}
