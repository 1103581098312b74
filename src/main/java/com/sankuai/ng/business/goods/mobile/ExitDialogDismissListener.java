/*
 * Forwards a dialog's dismiss callback, together with the Single emitter and shared dismissed flag
 * captured at construction, to a static handler on GoodExitServiceImpl.
 */
package com.sankuai.ng.business.goods.mobile;

import android.content.DialogInterface;

import io.reactivex.SingleEmitter;

import java.util.concurrent.atomic.AtomicBoolean;

class ExitDialogDismissListener implements DialogInterface.OnDismissListener {

    private final SingleEmitter emitter;
    /**
     * Passed in rather than created here, so the constructing code and the dismiss handler share
     * one flag instance.
     */
    private final AtomicBoolean dismissed;

    public ExitDialogDismissListener(SingleEmitter emitter, AtomicBoolean dismissed) {
        this.emitter = emitter;
        this.dismissed = dismissed;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        GoodExitServiceImpl.onDialogDismissed(emitter, dismissed, dialogInterface);
    }
}
