/*
 * Stream predicate for unselected TicketItems, deferring to the dialog. refreshSelection counts
 * these to set the select-all state.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.print;

import com.annimon.stream.function.Predicate;

class UnselectedFilter implements Predicate {
    public static final UnselectedFilter INSTANCE = new UnselectedFilter();

    @Override
    public boolean test(Object o) {
        return PrintCustomerTicketDialog.isUnselected((TicketItem) o);
    }
}
