/*
 * RxJava error consumer that casts each received object to Throwable and passes it to the
 * fragment's onResolveError.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo;

import io.reactivex.functions.Consumer;

class ComboErrorConsumer implements Consumer {
   private final BaseComboGoodsDialogFragment fragment;

   public ComboErrorConsumer(BaseComboGoodsDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void accept(Object o) throws Exception {
      this.fragment.onResolveError((Throwable)o);
   }
}
