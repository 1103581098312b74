/*
 * Forwards a dialog's dismiss event to PickGoodsServiceImpl.onEmitterDialogDismiss, along with the
 * MaybeEmitter captured at construction, so that method can settle the Maybe tied to the dialog.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import android.content.DialogInterface;

/**
 * Dismiss listener
 */
class EmitterDismissListener implements android.content.DialogInterface.OnDismissListener {
    private final io.reactivex.MaybeEmitter emitter;

    public EmitterDismissListener(io.reactivex.MaybeEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        PickGoodsServiceImpl.onEmitterDialogDismiss(emitter, dialog);
    }
}
