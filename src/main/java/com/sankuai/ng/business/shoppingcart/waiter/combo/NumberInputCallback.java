/*
 * Validator for the combo count dialog: validate passes the entered value, with the item and
 * dialog captured at construction, to ComboGoodsDialogFragment.checkAndUpdateCount and returns its
 * result. That result is true only when the presenter keeps the value unchanged.
 */
package com.sankuai.ng.business.shoppingcart.waiter.combo;

import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboItem;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;

class NumberInputCallback implements NumberInputDialog.ValidateListener {
    public NumberInputCallback(ComboGoodsDialogFragment fragment, ComboItem dishVo, NumberInputDialog dialog) {
        this.fragment = fragment;
        this.dishVo = dishVo;
        this.dialog = dialog;
    }

    private final ComboGoodsDialogFragment fragment;

    private final ComboItem dishVo;
    
    private final NumberInputDialog dialog;

    @Override
    public boolean validate(double value) {
        return fragment.checkAndUpdateCount(dishVo, dialog, value);
    }
}
