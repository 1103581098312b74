/*
 * Forwards each checked-state change of a CheckboxView to the fragment's setEditableState, so the
 * new checked value decides whether the fragment is editable.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo;

import com.sankuai.ng.common.widget.mobile.view.CheckboxView;

class CheckboxChangeListener implements CheckboxView.OnCheckedChangeListener {
   private final BaseComboGoodsDialogFragment fragment;

   public CheckboxChangeListener(BaseComboGoodsDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onCheckedChanged(boolean checked) {
      this.fragment.setEditableState(checked);
   }
}
