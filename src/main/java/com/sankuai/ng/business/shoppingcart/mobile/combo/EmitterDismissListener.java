/*
 * Dismiss listener for a message dialog; it passes its AtomicBoolean flag, the Single's emitter
 * and the dismissed dialog to the fragment's onEmitterDialogDismiss.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo;

import android.content.DialogInterface;

import io.reactivex.SingleEmitter;

import java.util.concurrent.atomic.AtomicBoolean;

class EmitterDismissListener implements DialogInterface.OnDismissListener {
   private final BaseComboGoodsDialogFragment fragment;
   private final AtomicBoolean handled;
   private final SingleEmitter emitter;

   public EmitterDismissListener(BaseComboGoodsDialogFragment fragment, AtomicBoolean handled, SingleEmitter emitter) {
      this.fragment = fragment;
      this.handled = handled;
      this.emitter = emitter;
   }

   @Override
   public void onDismiss(DialogInterface dialogInterface) {
      this.fragment.onEmitterDialogDismiss(this.handled, this.emitter, dialogInterface);
   }
}
