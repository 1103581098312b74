/*
 * Forwards a dialog's dismiss event to PickGoodsServiceImpl.onDialogDismiss, together with the
 * MaybeEmitter captured at construction, so the static method can act on that Maybe.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import android.content.DialogInterface;

/**
 * Dismiss listener
 */
class PickGoodsDismissEmitterListener implements android.content.DialogInterface.OnDismissListener {
    private final io.reactivex.MaybeEmitter emitter;

    public PickGoodsDismissEmitterListener(io.reactivex.MaybeEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        PickGoodsServiceImpl.onDialogDismiss(emitter, dialog);
    }
}
