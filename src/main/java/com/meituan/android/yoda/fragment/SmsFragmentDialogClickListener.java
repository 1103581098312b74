/*
 * Listener for the SMS help dialog's choices that always closes the dialog before acting on the
 * chosen option.
 */
package com.meituan.android.yoda.fragment;

import android.content.DialogInterface;

final class SmsFragmentDialogClickListener implements DialogInterface.OnClickListener {
    private final SmsFragment fragment;

    private SmsFragmentDialogClickListener(SmsFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(SmsFragment fragment) {
        return new SmsFragmentDialogClickListener(fragment);
    }

    @Override
    public void onClick(DialogInterface di, int i) {
        // i is the clicked item's position: 0 switches the verify type, 1 opens the SMS help page,
        // and any other value, such as a negative button constant, does nothing.
        switch (i) {
            case 0:
                fragment.helpDialog.dismiss();
                fragment.switchVerifyType();
                break;
            case 1:
                fragment.helpDialog.dismiss();
                fragment.openSmsHelpPage();
                break;
            default:
                break;
        }
    }
}
