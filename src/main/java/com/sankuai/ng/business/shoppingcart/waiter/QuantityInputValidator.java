/*
 * NumberInputDialog validator whose result comes entirely from
 * OrderCommonService.isValidCustomerCount. The class holds no state, so the one INSTANCE can be
 * shared.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;

/**
 * Quantity input validator
 */
class QuantityInputValidator implements NumberInputDialog.ValidateListener {
    public static final QuantityInputValidator INSTANCE = new QuantityInputValidator();

    public QuantityInputValidator() {}

    @Override
    public boolean validate(double value) {
        return OrderCommonService.isValidCustomerCount(value);
    }
}
