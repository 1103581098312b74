/*
 * Stateless Stream mapper, shared through INSTANCE, that gives the sub item count of a
 * ComboGroup2; the item list must be non-null, so callers filter first.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo;

import com.annimon.stream.function.ToIntFunction;
import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboGroup2;

class SubItemCountFunction implements ToIntFunction {
   public static final SubItemCountFunction INSTANCE = new SubItemCountFunction();

   @Override
   public int applyAsInt(Object obj) {
      return DishComboAdapter.countSubItems((ComboGroup2)obj);
   }
}
