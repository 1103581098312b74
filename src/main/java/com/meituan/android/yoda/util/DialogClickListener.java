/*
 * Forwards dialog button clicks to a wrapped listener. Once bound to a dialog, it drops that
 * listener when the dialog's decor view leaves its window, so later clicks do nothing and the
 * listener is no longer referenced.
 */
package com.meituan.android.yoda.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.ViewTreeObserver;

final class DialogClickListener implements DialogInterface.OnClickListener {

    private DialogInterface.OnClickListener listener;

    public static DialogClickListener create(DialogInterface.OnClickListener listener) {
        return new DialogClickListener(listener);
    }

    private DialogClickListener(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (listener != null) {
            listener.onClick(dialogInterface, which);
        }
    }

    public void bindWindowListener(Dialog dialog) {
        // OnWindowAttachListener exists only from API 18, so on older devices the listener is kept
        // for as long as this object lives.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return;
        }
        // The dialog must already have a window; a null window here throws.
        dialog.getWindow().getDecorView().getViewTreeObserver().addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener() {
            @Override
            public void onWindowAttached() {

            }

            @Override
            public void onWindowDetached() {
                listener = null;
            }
        });
    }
}
