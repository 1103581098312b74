/*
 * Forwards a dialog's dismissal to the owning fragment's onDialogDismiss, passing the dismissed
 * DialogInterface through unchanged.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo;

import android.content.DialogInterface;

class ComboDismissListener implements DialogInterface.OnDismissListener {
   private final BaseComboGoodsDialogFragment fragment;

   public ComboDismissListener(BaseComboGoodsDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onDismiss(DialogInterface dialogInterface) {
      this.fragment.onDialogDismiss(dialogInterface);
   }
}
