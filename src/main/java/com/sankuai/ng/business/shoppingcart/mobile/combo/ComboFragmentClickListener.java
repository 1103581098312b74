package com.sankuai.ng.business.shoppingcart.mobile.combo;

import android.view.View;

/**
 * Routes to handleFirstClick; each of the three click listeners calls a different handler.
 */
class ComboFragmentClickListener implements android.view.View.OnClickListener {
   private final BaseComboGoodsDialogFragment fragment;

   public ComboFragmentClickListener(BaseComboGoodsDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      BaseComboGoodsDialogFragment.handleFirstClick(this.fragment, view);
   }
}
