package com.sankuai.ng.business.shoppingcart.waiter.order.dialog;

import android.view.View;

class GoodsOptionReasonClickListener implements View.OnClickListener {
    private final GoodsOptionDialog dialog;
    
    public GoodsOptionReasonClickListener(GoodsOptionDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        dialog.onReasonClick(v);
    }
}
