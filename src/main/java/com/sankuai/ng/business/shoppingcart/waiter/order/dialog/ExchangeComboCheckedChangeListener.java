/*
 * Relays each checked-state change of a compound button to
 * ExchangeComboDialog.onPrintCheckedChanged, passing the button and its new checked flag; the
 * dialog is fixed at construction.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.dialog;

import android.widget.CompoundButton;

class ExchangeComboCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final ExchangeComboDialog dialog;
    
    public ExchangeComboCheckedChangeListener(ExchangeComboDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton checkBoxPrint, boolean isChecked) {
        dialog.onPrintCheckedChanged(checkBoxPrint, isChecked);
    }
}
