package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.business.shoppingcart.mobile.single.PickGoodsDialogPresenter;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;

/**
 * Captures the editor and the dialog so validation can see both. For each entered value, the
 * boolean from validateWeightInput goes back to the dialog unchanged.
 */
class NumberInputListener implements NumberInputDialog.ValidateListener
{
    private final PickGoodsDialogPresenter singleItemEditor;
    private final NumberInputDialog dialog;
    public NumberInputListener(PickGoodsDialogPresenter singleItemEditor, NumberInputDialog dialog) {
        this.singleItemEditor = singleItemEditor;
        this.dialog = dialog;
    }

    @Override
    public boolean validate(double input) {
        return AbstractPickGoodsService.validateWeightInput(singleItemEditor, dialog, input);
    }
}
