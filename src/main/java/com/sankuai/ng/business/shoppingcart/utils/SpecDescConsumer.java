/*
 * Copies one SpecItem's label into its text and links the item to the group given to of;
 * SpecUtil.bindGoodsSpec applies it to price spec items.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSpecGroup;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.SpecItem;

final class SpecDescConsumer implements Consumer {
    private final GoodsSpecGroup spec;

    private SpecDescConsumer(GoodsSpecGroup spec) {
        this.spec = spec;
    }

    public static Consumer of(GoodsSpecGroup spec) {
        return new SpecDescConsumer(spec);
    }

    @Override
    public void accept(Object o) {
        // Any input that is not a SpecItem fails the cast with ClassCastException.
        SpecItem specItem = (SpecItem) o;
        specItem.setText(specItem.getLabel());
        specItem.setGroup(spec);
    }
}
