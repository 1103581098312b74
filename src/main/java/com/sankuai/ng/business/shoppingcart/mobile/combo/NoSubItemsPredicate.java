/*
 * Stateless Stream predicate, shared through INSTANCE, that is true for a ComboGroup2 with no sub
 * items; DishComboAdapter uses it to skip such groups.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboGroup2;

class NoSubItemsPredicate implements Predicate {
   public static final NoSubItemsPredicate INSTANCE = new NoSubItemsPredicate();

   @Override
   public boolean test(Object obj) {
      return DishComboAdapter.hasNoSubItems((ComboGroup2)obj);
   }
}
