/*
 * Handles a TipsDialog click by passing the clicked dialog and the held re-bind fragment to the
 * fragment's static dismissAndFinish handler.
 */
package com.meituan.epassport.manage.bindphone;

import com.meituan.epassport.manage.TipsDialog;

class ReBindDialogClickAction implements TipsDialog.DialogClickListener {
    private final EPassportReBindPhoneFragment fragment;

    public ReBindDialogClickAction(EPassportReBindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(TipsDialog dialog) {
        EPassportReBindPhoneFragment.dismissAndFinish(this.fragment, dialog);
    }
}
