/*
 * Consumer that hands each ComboItem, together with the helper captured at creation, to
 * ComboVoHelper.applyItem; of() creates a new instance per helper.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.combo;

import com.annimon.stream.function.Consumer;

final class ItemApplyConsumer implements Consumer {
    private final ComboVoHelper chooser;

    private ItemApplyConsumer(ComboVoHelper chooser) {
        this.chooser = chooser;
    }

    public static Consumer of(ComboVoHelper chooser) {
        return new ItemApplyConsumer(chooser);
    }

    @Override
    public void accept(Object value) {
        ComboItem item = (ComboItem) value;
        ComboVoHelper.applyItem(chooser, item);
    }
}
