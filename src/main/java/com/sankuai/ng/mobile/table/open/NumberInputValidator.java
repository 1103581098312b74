/*
 * Checks a numeric dialog value by delegating to WaiterOpenFragment.validatePeopleCount; the class
 * has no fields, so the shared INSTANCE can be reused.
 */
package com.sankuai.ng.mobile.table.open;

import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;

class NumberInputValidator implements NumberInputDialog.ValidateListener {

    static final public NumberInputValidator INSTANCE = new NumberInputValidator();

    public NumberInputValidator() {
    }

    @Override
    public boolean validate(double value) {
        return WaiterOpenFragment.validatePeopleCount(value);
    }
}
