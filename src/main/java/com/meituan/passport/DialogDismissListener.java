/*
 * Forwards each dialog dismissal, with the LoginDialog that created this listener, to
 * LoginDialog.access$25900 so the owner handles it.
 */
package com.meituan.passport;

import android.content.DialogInterface;

final class DialogDismissListener
        implements DialogInterface.OnDismissListener {
    private final LoginDialog owner;

    private DialogDismissListener(LoginDialog owner) {
        this.owner = owner;
    }

    public static DialogInterface.OnDismissListener create(LoginDialog owner) {
        return new DialogDismissListener(owner);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        LoginDialog.access$25900(owner, dialog);
    }
}
