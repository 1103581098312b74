/*
 * Relays a dialog's dismissal, together with the dismissed dialog, to onDialogDismiss on the
 * fragment fixed at construction.
 */
package com.sankuai.ng.mobile.table;

import android.content.DialogInterface;

/**
 * 弹窗消失监听
 **/
class FragmentDismissListener implements DialogInterface.OnDismissListener {
    private final TableMainFragment fragment;

    public FragmentDismissListener(TableMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.onDialogDismiss(dialog);
    }
}
