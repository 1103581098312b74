/*
 * Passes number-input validation to the owning PickNormalGoodsDialog, together with the dialog
 * that produced the value.
 */
package com.sankuai.ng.business.shoppingcart.waiter.single;

import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;

class WeightInputCallback implements NumberInputDialog.ValidateListener {


  private final PickNormalGoodsDialog owner;
  private final NumberInputDialog inputDialog;

  public WeightInputCallback(PickNormalGoodsDialog owner, NumberInputDialog inputDialog) {
    this.owner = owner;
    this.inputDialog = inputDialog;
  }

  @Override
  public boolean validate(double value) {
    // The result decides acceptance; checkWeightInput may also rewrite the input's value.
    return owner.checkWeightInput(inputDialog, value);
  }
}
