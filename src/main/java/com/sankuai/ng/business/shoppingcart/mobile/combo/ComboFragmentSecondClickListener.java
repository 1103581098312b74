package com.sankuai.ng.business.shoppingcart.mobile.combo;

import android.view.View;

/**
 * Routes to handleSecondClick; each of the three click listeners calls a different handler.
 */
class ComboFragmentSecondClickListener implements android.view.View.OnClickListener {
   private final BaseComboGoodsDialogFragment fragment;

   public ComboFragmentSecondClickListener(BaseComboGoodsDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      BaseComboGoodsDialogFragment.handleSecondClick(this.fragment, view);
   }
}
