/*
 * Orders goods ascending by price. Within each sku group the first element is then the cheapest,
 * which getLevelKey relies on.
 */
package com.sankuai.ng.business.discount;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.Comparator;

final class GoodsPriceComparator implements Comparator<IGoods> {

  private static final GoodsPriceComparator INSTANCE = new GoodsPriceComparator();

  private GoodsPriceComparator() {
  }

  static Comparator<IGoods> getInstance() {
    return INSTANCE;
  }

  @Override
  public int compare(IGoods arg0, IGoods arg1) {
    // Long.compare avoids the overflow a subtraction of two long prices could cause.
    return Long.compare(arg0.getPrice(), arg1.getPrice());
  }
}
