/*
 * Stream consumer that appends every element of each incoming collection to the single result list
 * given at construction, merging several collections into it.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.mvp;

import com.annimon.stream.function.Consumer;

import java.util.Collection;
import java.util.List;

class ListAddConsumer implements Consumer<Collection> {
    private final List result;

    public ListAddConsumer(List result) {
        this.result = result;
    }

    @Override
    public void accept(Collection value) {
        result.addAll(value);
    }
}
