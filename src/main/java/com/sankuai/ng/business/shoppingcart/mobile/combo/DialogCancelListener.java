/*
 * Cancel-button listener for a message dialog; it passes its AtomicBoolean flag, the Single's
 * emitter and the clicked dialog to BaseComboGoodsDialogFragment.emitCancel.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo;

import android.app.Dialog;

import com.sankuai.ng.common.posui.widgets.dialog.MessageDialog;

import io.reactivex.SingleEmitter;

import java.util.concurrent.atomic.AtomicBoolean;

class DialogCancelListener implements MessageDialog.ButtonListener {
   private final AtomicBoolean handled;
   private final SingleEmitter emitter;

   public DialogCancelListener(AtomicBoolean handled, SingleEmitter emitter) {
      this.handled = handled;
      this.emitter = emitter;
   }

   @Override
   public void onClick(Dialog dialog) {
      BaseComboGoodsDialogFragment.emitCancel(this.handled, this.emitter, dialog);
   }
}
