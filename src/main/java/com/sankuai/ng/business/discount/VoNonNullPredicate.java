/*
 * Annimon-stream predicate for the sequential config-based loader that keeps only non-null items.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;

final class VoNonNullPredicate implements Predicate<CartItem> {

  private static final VoNonNullPredicate INSTANCE = new VoNonNullPredicate();

  private VoNonNullPredicate() {
  }

  static Predicate<CartItem> getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean test(CartItem vo) {
    // Filters out the nulls returned for sku ids that resolve to nothing.
    return vo != null;
  }
}
