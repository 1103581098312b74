/*
 * Number input result callback that converts the entered value with MoneyUtils.toCents and
 * compares the converted long with the id captured at construction. Only when the two differ is
 * updateGoodsCount called with the converted value, so confirming a value whose conversion equals
 * id sends no update.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order;

import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class Lambda16ResultListener implements NumberInputDialog.ResultListener {
    private final OrderDetailActivity activity;
    private final long id;
    private final IGoods goods;

    public Lambda16ResultListener(OrderDetailActivity activity, long id, IGoods goods) {
        this.activity = activity;
        this.id = id;
        this.goods = goods;
    }

    @Override
    public void onResult(double value, String text, double weightUnit) {
        long newValue = MoneyUtils.toCents(value);
        if (this.id != newValue) {
            this.activity.orderPresenter().updateGoodsCount(this.goods, newValue);
        }
    }
}
