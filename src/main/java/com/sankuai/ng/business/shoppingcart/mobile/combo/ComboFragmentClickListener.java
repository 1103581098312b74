package com.sankuai.ng.business.shoppingcart.mobile.combo;

import android.view.View;

/**
 * Routes to the close button click; each of the three click listeners calls a different handler.
 */
class ComboFragmentClickListener implements android.view.View.OnClickListener {
   private final BaseComboGoodsDialogFragment fragment;

   public ComboFragmentClickListener(BaseComboGoodsDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      this.fragment.onCloseClick(view);
   }
}
