/*
 * Copies a SpecItem's label into its text and sets its group to the one given to of;
 * SpecUtil.bindGoodsSpec applies it to attribute spec items.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSpecGroup;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.SpecItem;

/**
 * 规格组件 消费者
 */
final class SpecItemConsumer implements Consumer {
    private final GoodsSpecGroup spec;

    private SpecItemConsumer(GoodsSpecGroup spec) {
        this.spec = spec;
    }

    public static Consumer of(GoodsSpecGroup spec) {
        return new SpecItemConsumer(spec);
    }

    @Override
    public void accept(Object o) {
        // The cast requires every streamed element to be a SpecItem.
        SpecItem specItem = (SpecItem) o;
        specItem.setText(specItem.getLabel());
        specItem.setGroup(spec);
    }
}
