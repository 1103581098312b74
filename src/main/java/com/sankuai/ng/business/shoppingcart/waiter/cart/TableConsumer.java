/*
 * RxJava consumer that casts each emitted object to TableTO and passes it, with the captured
 * activity, to the activity's static accessor lambda0; a value of any other type fails the cast.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart;

import com.sankuai.ng.business.table.common.bean.TableTO;

import io.reactivex.functions.Consumer;

/**
 * 表位相关
 */
class TableConsumer implements Consumer {
    private final ShoppingCartActivity activity;

    public TableConsumer(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object param1Object) {
        ShoppingCartActivity.accessor$ShoppingCartActivity$lambda0(this.activity, (TableTO) param1Object);
    }
}
