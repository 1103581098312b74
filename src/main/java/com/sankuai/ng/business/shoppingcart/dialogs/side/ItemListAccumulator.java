/*
 * Shared stateless accumulator for Stream.collect that appends each SideCartItem to the container
 * list, which in SideGroup is the list ItemListSupplier hands out.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.side;

import com.annimon.stream.function.BiConsumer;

import java.util.List;

final class ItemListAccumulator implements BiConsumer {
    private static final ItemListAccumulator instance = new ItemListAccumulator();

    private ItemListAccumulator() {
    }

    public static BiConsumer getInstance() {
        return instance;
    }

    @Override
    public void accept(Object list, Object item) {
        ((List) list).add((SideCartItem) item);
    }
}
