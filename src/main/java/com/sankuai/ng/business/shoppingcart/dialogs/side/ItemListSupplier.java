/*
 * Supplies the same caller-owned list to every collect, so SideGroup's per-combo-group collects
 * all append into one result list.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.side;

import com.annimon.stream.function.Supplier;

import java.util.List;

final class ItemListSupplier implements Supplier {
    private final List list;

    private ItemListSupplier(List list) {
        this.list = list;
    }

    public static Supplier create(List list) {
        return new ItemListSupplier(list);
    }

    @Override
    public Object get() {
        return list;
    }
}
