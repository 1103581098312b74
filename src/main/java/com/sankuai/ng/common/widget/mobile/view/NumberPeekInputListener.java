/*
 * Validation hook for NumberInputDialog that passes each entered number to the NumberPeekLayout
 * and returns its interceptDialogInput result as the verdict.
 */
package com.sankuai.ng.common.widget.mobile.view;

import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;

class NumberPeekInputListener implements NumberInputDialog.ValidateListener {
    private final NumberPeekLayout peekLayout;

    public NumberPeekInputListener(NumberPeekLayout peekLayout) {
        this.peekLayout = peekLayout;
    }

    @Override
    public boolean validate(double newNumber) {
        return peekLayout.interceptDialogInput(newNumber);
    }
}
