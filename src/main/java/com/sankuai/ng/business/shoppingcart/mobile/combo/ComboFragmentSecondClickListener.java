package com.sankuai.ng.business.shoppingcart.mobile.combo;

import android.view.View;

/**
 * Routes to the comment button click; each of the three click listeners calls a different handler.
 */
class ComboFragmentSecondClickListener implements android.view.View.OnClickListener {
   private final BaseComboGoodsDialogFragment fragment;

   public ComboFragmentSecondClickListener(BaseComboGoodsDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      this.fragment.onCommentClick(view);
   }
}
