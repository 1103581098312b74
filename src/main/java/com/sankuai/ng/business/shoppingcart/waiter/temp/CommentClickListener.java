/*
 * Click listener that forwards every click, with its view, to the held fragment's onCancelClick.
 */
package com.sankuai.ng.business.shoppingcart.waiter.temp;

import android.view.View;

class CommentClickListener implements View.OnClickListener {
     private final KMPTempGoodsFragment fragment;

     public CommentClickListener(KMPTempGoodsFragment fragment) {
          this.fragment = fragment;
     }

     @Override
     public void onClick(View v) {
         this.fragment.onCancelClick(v);
     }
}
