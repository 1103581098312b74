/*
 * Select listener that passes the list chosen in a SelectDialog, unchanged, to the held fragment's
 * onCategorySelected and does nothing else.
 */
package com.sankuai.ng.business.shoppingcart.waiter.temp;

class CategorySelectListener implements com.sankuai.ng.common.widget.mobile.dialog.SelectDialog.OnSelectListener {
     private final KMPTempGoodsFragment fragment;

     public CategorySelectListener(KMPTempGoodsFragment fragment) {
          this.fragment = fragment;
     }

     @Override
     public void onSelected(java.util.ArrayList arrayList) {
         this.fragment.onCategorySelected(arrayList);
     }
}
