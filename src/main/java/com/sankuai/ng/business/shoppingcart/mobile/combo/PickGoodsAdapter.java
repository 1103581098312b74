/*
 * Supplies empty onConfirm and onCancel so subclasses override only the pick goods dialog
 * callbacks they need.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo;

import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService;

public abstract class PickGoodsAdapter implements IPickGoodsService.PickGoodsDialogListener {
   @Override
   public void onConfirm() {
   }

   @Override
   public void onCancel() {
   }
}
