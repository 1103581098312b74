/*
 * Forwards each click to the held ExchangeComboDialog's showBreakageSelect and passes the clicked
 * view; the dialog is fixed at construction.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.dialog;

import android.view.View;

class ExchangeComboFifthClickListener implements View.OnClickListener {
    private final ExchangeComboDialog dialog;
    
    public ExchangeComboFifthClickListener(ExchangeComboDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        dialog.showBreakageSelect(v);
    }
}
