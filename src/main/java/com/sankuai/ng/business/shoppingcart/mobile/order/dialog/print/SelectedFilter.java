package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.print;

import com.annimon.stream.function.Predicate;

/**
 * Stream predicate for selected TicketItems. The dialog uses it to enable confirm and to collect
 * the batch numbers to print.
 */
class SelectedFilter implements Predicate {
    public static final SelectedFilter INSTANCE = new SelectedFilter();

    @Override
    public boolean test(Object item) {
        return ((TicketItem) item).isSelected();
    }
}
