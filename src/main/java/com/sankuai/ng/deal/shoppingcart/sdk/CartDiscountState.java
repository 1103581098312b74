/*
 * Mutable holder of per-id discount prices plus a changed flag.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import java.math.BigDecimal;
import java.util.Map;

public class CartDiscountState {
    public Map<Long, BigDecimal> discountPrices;
    public boolean changed;
}
