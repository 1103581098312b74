package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.print;

/**
 * Links a row's toggle callback to refreshSelection, which updates the confirm button and
 * select-all state.
 */
class SelectionChangeListener implements ItemToggleListener {
    private final PrintCustomerTicketDialog dialog;

    public SelectionChangeListener(PrintCustomerTicketDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onToggle() {
        dialog.refreshSelection();
    }
}
