/*
 * Maps a TicketItem to its batch number, for deduplicating by batch and for building the print
 * request.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.print;

import com.annimon.stream.function.Function;

class BatchNoMapper implements Function {
    public static final BatchNoMapper INSTANCE = new BatchNoMapper();

    @Override
    public Object apply(Object ticketItem) {
        return ((TicketItem) ticketItem).getBatchNo();
    }
}
