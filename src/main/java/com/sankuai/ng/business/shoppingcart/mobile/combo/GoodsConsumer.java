/*
 * RxJava consumer that receives a resolved IGoods and calls the fragment's onGoodsResolved with
 * that new goods plus the map and the original goods captured at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.Map;

import io.reactivex.functions.Consumer;

class GoodsConsumer implements Consumer {
   private final BaseComboGoodsDialogFragment fragment;
   private final Map map;
   private final IGoods goods;

   public GoodsConsumer(BaseComboGoodsDialogFragment fragment, Map map, IGoods goods) {
      this.fragment = fragment;
      this.map = map;
      this.goods = goods;
   }

   @Override
   public void accept(Object o) throws Exception {
      this.fragment.onGoodsResolved(this.map, this.goods, (IGoods)o);
   }
}
