/*
 * Select listener that passes the list chosen in a SelectDialog straight to the held fragment's
 * onPrintersSelected; it holds only that fragment reference.
 */
package com.sankuai.ng.business.shoppingcart.waiter.temp;

import com.sankuai.ng.common.widget.mobile.dialog.SelectDialog;

class NumberFieldSelectListener implements SelectDialog.OnSelectListener {
     private final KMPTempGoodsFragment fragment;

     public NumberFieldSelectListener(KMPTempGoodsFragment fragment) {
          this.fragment = fragment;
     }

     @Override
     public void onSelected(java.util.ArrayList arrayList) {
         this.fragment.onPrintersSelected(arrayList);
     }
}
