/*
 * Consumer that queues each DialogFragment's removal on one shared transaction through
 * MobileDialogManager.removeFragment, after keyboard hiding and listener notification; the caller
 * commits the transaction.
 */
package com.sankuai.ng.common.widget.mobile;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;

import com.annimon.stream.function.Consumer;

class DialogRemover implements Consumer {

    private final FragmentTransaction transaction;

    public DialogRemover(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    @Override
    public void accept(Object dialogFragment) {
        MobileDialogManager.removeFragment(transaction, (DialogFragment) dialogFragment);
    }
}
