package com.sankuai.ng.business.shoppingcart.dialogs.combo;

import com.annimon.stream.function.Consumer;

/**
 * Holds a chooser and the combo quantity (index), so each call makes a new instance; applies
 * ComboVoHelper.applyIndex per item to refresh its stock state.
 */
final class ItemQuantityConsumer implements Consumer {
    private final ComboVoHelper chooser;
    private final int index;

    private ItemQuantityConsumer(ComboVoHelper chooser, int index) {
        this.chooser = chooser;
        this.index = index;
    }

    public static Consumer of(ComboVoHelper chooser, int index) {
        return new ItemQuantityConsumer(chooser, index);
    }

    @Override
    public void accept(Object value) {
        ComboItem item = (ComboItem) value;
        ComboVoHelper.applyIndex(chooser, index, item);
    }
}
