/*
 * Sorts parallel-built items ascending by their total price field, which holds the sku id on
 * spu-based items.
 */
package com.sankuai.ng.business.discount;

import com.sankuai.ng.business.shoppingcart.vo.CartItem;

import java.util.Comparator;

final class VoValueComparator implements Comparator<CartItem> {

  private static final VoValueComparator INSTANCE = new VoValueComparator();

  private VoValueComparator() {
  }

  static Comparator<CartItem> getInstance() {
    return INSTANCE;
  }

  @Override
  public int compare(CartItem o1, CartItem o2) {
    // Long.compare keeps the order correct for large values; total price 101 sorts before 205.
    return Long.compare(o1.getTotalPrice(), o2.getTotalPrice());
  }
}
