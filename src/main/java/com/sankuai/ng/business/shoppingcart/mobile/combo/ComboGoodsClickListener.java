/*
 * Click listener bound to one goods at construction. A click calls the fragment's
 * onChangePriceClick with that goods and the clicked view, so each goods needs its own listener
 * instance.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo;

import android.view.View;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class ComboGoodsClickListener implements android.view.View.OnClickListener {
   private final BaseComboGoodsDialogFragment fragment;
   private final IGoods goods;

   public ComboGoodsClickListener(BaseComboGoodsDialogFragment fragment, IGoods goods) {
      this.fragment = fragment;
      this.goods = goods;
   }

   @Override
   public void onClick(View view) {
      this.fragment.onChangePriceClick(this.goods, view);
   }
}
