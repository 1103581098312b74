/*
 * Forwards a tap on the dialog's cancel button to ChooseAccDialogFragment.onCancelClick, which
 * closes the dialog without calling the selection listener.
 */
package com.meituan.epassport.manage.customer.phoneinactive.chooseaccount;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    private final ChooseAccDialogFragment fragment;

    public CancelClickListener(ChooseAccDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onCancelClick(v);
    }
}
