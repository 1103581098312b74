/*
 * Passes the number dialog's result, meaning its value, tag and extra number, unchanged to the
 * fragment's onPriceInput.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo;

import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;

class NumberInputCallback implements NumberInputDialog.ResultListener {
   private final BaseComboGoodsDialogFragment fragment;

   public NumberInputCallback(BaseComboGoodsDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onResult(double value, String tag, double extra) {
      this.fragment.onPriceInput(value, tag, extra);
   }
}
