/*
 * Stream consumer that passes each goods, along with one AtomicLong counter shared by reference,
 * to the presenter's static assignCreatedTime. The same counter is used for every goods in the
 * pass.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.mvp;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.concurrent.atomic.AtomicLong;

class GoodsCountAccumulator implements Consumer<IGoods> {
    private final AtomicLong counter;

    public GoodsCountAccumulator(AtomicLong counter) {
        this.counter = counter;
    }

    @Override
    public void accept(IGoods value) {
        AbstractComboDialogPresenter.assignCreatedTime(counter, value);
    }
}
