/*
 * IntPredicate that answers each test by calling the static KMPTempGoodsFragment.isValidIndex;
 * INSTANCE is a shared stateless instance.
 */
package com.sankuai.ng.business.shoppingcart.waiter.temp;

import com.annimon.stream.function.IntPredicate;

class PrinterDialogPredicate implements IntPredicate {
     public static final PrinterDialogPredicate INSTANCE = new PrinterDialogPredicate();

     public PrinterDialogPredicate() {
     }

     @Override
     public boolean test(int i) {
         return KMPTempGoodsFragment.isValidIndex(i);
     }
}
