/*
 * RxJava predicate for the parallel config-based loader that drops null items before the results
 * are collected.
 */
package com.sankuai.ng.business.discount;

import com.sankuai.ng.business.shoppingcart.vo.CartItem;

import io.reactivex.functions.Predicate;

final class RxVoNonNullPredicate implements Predicate<CartItem> {

  private static final RxVoNonNullPredicate INSTANCE = new RxVoNonNullPredicate();

  private RxVoNonNullPredicate() {
  }

  static Predicate<CartItem> getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean test(CartItem vo) throws Exception {
    // Null comes from buildVoBySkuId when neither the sku nor the converter goods is found.
    return vo != null;
  }
}
