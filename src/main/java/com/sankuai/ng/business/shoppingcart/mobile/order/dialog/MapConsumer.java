/*
 * Stream consumer that hands each incoming Map, together with the held target map, to
 * BaseGoodsRefundsDialog.copyEntries; the target is shared across all elements.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog;

import com.annimon.stream.function.Consumer;

import java.util.Map;

class MapConsumer implements Consumer {

    private final Map map;

    public MapConsumer(Map map) {
        this.map = map;
    }


    @Override
    public void accept(Object param) {
        BaseGoodsRefundsDialog.copyEntries(this.map, (Map) param);
    }
}
