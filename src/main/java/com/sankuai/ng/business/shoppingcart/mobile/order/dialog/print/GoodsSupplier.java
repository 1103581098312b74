package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.print;

import com.sankuai.ng.commonutils.NullSafeUtils;

/**
 * Getter around the dialog's order-goods lookup, handed to NullSafeUtils.getOrNull when the dialog
 * loads its list at startup.
 */
class GoodsSupplier implements NullSafeUtils.SafeGetter {
    private final PrintCustomerTicketDialog dialog;

    public GoodsSupplier(PrintCustomerTicketDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Object get() {
        return dialog.getOrderGoods();
    }
}
