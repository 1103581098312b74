/*
 * Stateless RxJava mapper that turns a Boolean flag into the TableTO returned by the static
 * WaiterOrderDetailPresenter.mapTableConfirm; INSTANCE is shared.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.table.common.bean.TableTO;

import io.reactivex.functions.Function;

class RefundFlagMapper implements Function<Boolean, TableTO> {

    public static final RefundFlagMapper INSTANCE = new RefundFlagMapper();

    @Override
    public TableTO apply(Boolean confirm) {
        return WaiterOrderDetailPresenter.mapTableConfirm(confirm);
    }
}
