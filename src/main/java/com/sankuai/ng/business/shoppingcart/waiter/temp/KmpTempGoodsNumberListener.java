/*
 * Relays a number-input dialog's result to KMPTempGoodsFragment, tagged with the GoodsField the
 * dialog was opened for, passing every value through unchanged.
 */
package com.sankuai.ng.business.shoppingcart.waiter.temp;

import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.kmp.shoppingcart.common.temp_goods.GoodsField;

/**
 * 临时商品数字输入监听器
 */
class KmpTempGoodsNumberListener implements NumberInputDialog.ResultListener {
    private final KMPTempGoodsFragment fragment;
    /**
     * Captured at construction, so one fragment handler can tell which field each result belongs
     * to.
     */
    private final GoodsField goods;

    public KmpTempGoodsNumberListener(KMPTempGoodsFragment fragment, GoodsField goods) {
        this.fragment = fragment;
        this.goods = goods;
    }

    @Override
    public void onResult(double originCount, String changeCount, double price) {
        fragment.onNumberInputResult(goods, originCount, changeCount, price);
    }
}
