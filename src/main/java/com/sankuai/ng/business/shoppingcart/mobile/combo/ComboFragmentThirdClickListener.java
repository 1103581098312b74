package com.sankuai.ng.business.shoppingcart.mobile.combo;

import android.view.View;

/**
 * Routes to handleThirdClick; each of the three click listeners calls a different handler.
 */
class ComboFragmentThirdClickListener implements android.view.View.OnClickListener {
   private final BaseComboGoodsDialogFragment fragment;

   public ComboFragmentThirdClickListener(BaseComboGoodsDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      BaseComboGoodsDialogFragment.handleThirdClick(this.fragment, view);
   }
}
