/*
 * Stream consumer that merges each incoming Map into the one target map given at construction, via
 * BaseGoodsRefundsDialog.putAllEntries, so the target accumulates across elements.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog;

import com.annimon.stream.function.Consumer;

import java.util.Map;

class ItemMapConsumer implements Consumer {

    private final Map map;

    public ItemMapConsumer(Map map) {
        this.map = map;
    }
    

    @Override
    public void accept(Object param) {
        BaseGoodsRefundsDialog.putAllEntries(this.map, (Map) param);
        
    }
}
