/*
 * Forwards each click to the held ExchangeComboDialog's onPrintRowClick and passes the clicked
 * view; the dialog is fixed at construction.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.dialog;

import android.view.View;

class ExchangeComboThirdClickListener implements View.OnClickListener {
    private final ExchangeComboDialog dialog;
    
    public ExchangeComboThirdClickListener(ExchangeComboDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        dialog.onPrintRowClick(v);
    }
}
