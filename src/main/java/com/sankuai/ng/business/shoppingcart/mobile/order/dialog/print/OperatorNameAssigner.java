package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.print;

import com.annimon.stream.function.Consumer;

import java.util.Map;

/**
 * Stream consumer that fills each TicketItem's operator name from a role-id-to-name map. An
 * operator id that is missing from the map gives a null name.
 */
class OperatorNameAssigner implements Consumer {
    private final Map roleIdNameMap;

    public OperatorNameAssigner(Map roleIdNameMap) {
        this.roleIdNameMap = roleIdNameMap;
    }

    @Override
    public void accept(Object ticketItem) {
        PrintCustomerTicketDialog.applyOperatorName(roleIdNameMap, (TicketItem) ticketItem);
    }
}
