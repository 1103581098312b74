/*
 * Forwards a tap on the confirm button to ChooseAccDialogFragment.onConfirmClick, which reports
 * the chosen account or shows a toast when none is chosen.
 */
package com.meituan.epassport.manage.customer.phoneinactive.chooseaccount;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    private final ChooseAccDialogFragment fragment;

    public ConfirmClickListener(ChooseAccDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onConfirmClick(v);
    }
}
