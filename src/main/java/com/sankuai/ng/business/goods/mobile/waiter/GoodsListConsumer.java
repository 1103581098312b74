/*
 * Stateless RxJava consumer that passes each emitted List to the static
 * WaiterGoodsMenuPresenter.reportCategoryBuildEnd; the shared INSTANCE needs no presenter.
 */
package com.sankuai.ng.business.goods.mobile.waiter;

import io.reactivex.functions.Consumer;

import java.util.List;

class GoodsListConsumer implements Consumer {
    public static final GoodsListConsumer INSTANCE = new GoodsListConsumer();

    public GoodsListConsumer() {
    }

    @Override
    public void accept(Object obj) throws Exception {
        WaiterGoodsMenuPresenter.reportCategoryBuildEnd((List) obj);
    }
}
