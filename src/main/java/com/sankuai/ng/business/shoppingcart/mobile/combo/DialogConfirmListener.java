/*
 * Confirm-button listener for a message dialog; it passes its AtomicBoolean flag, the Single's
 * emitter and the clicked dialog to BaseComboGoodsDialogFragment.emitConfirm.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo;

import android.app.Dialog;

import com.sankuai.ng.common.posui.widgets.dialog.MessageDialog;

import io.reactivex.SingleEmitter;

import java.util.concurrent.atomic.AtomicBoolean;

class DialogConfirmListener implements MessageDialog.ButtonListener {
   private final AtomicBoolean handled;
   private final SingleEmitter emitter;

   public DialogConfirmListener(AtomicBoolean handled, SingleEmitter emitter) {
      this.handled = handled;
      this.emitter = emitter;
   }

   @Override
   public void onClick(Dialog dialog) {
      BaseComboGoodsDialogFragment.emitConfirm(this.handled, this.emitter, dialog);
   }
}
