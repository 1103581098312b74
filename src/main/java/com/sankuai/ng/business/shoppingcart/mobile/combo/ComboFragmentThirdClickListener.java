package com.sankuai.ng.business.shoppingcart.mobile.combo;

import android.view.View;

/**
 * Routes to the refresh button click; each of the three click listeners calls a different handler.
 */
class ComboFragmentThirdClickListener implements android.view.View.OnClickListener {
   private final BaseComboGoodsDialogFragment fragment;

   public ComboFragmentThirdClickListener(BaseComboGoodsDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      this.fragment.onRefreshClick(view);
   }
}
