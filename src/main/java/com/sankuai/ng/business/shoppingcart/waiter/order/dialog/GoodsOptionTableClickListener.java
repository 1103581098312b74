package com.sankuai.ng.business.shoppingcart.waiter.order.dialog;

import android.view.View;

class GoodsOptionTableClickListener implements View.OnClickListener {
    private final GoodsOptionDialog dialog;
    
    public GoodsOptionTableClickListener(GoodsOptionDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        dialog.onTableSelectClick(v);
    }
}
