/*
 * Stateless ToIntFunction that maps a combo item to calculateSelectedCount(), letting a stream of
 * items become int counts. INSTANCE is a shared reusable copy.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.mvp;

import com.annimon.stream.function.ToIntFunction;
import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboItem;

class ComboCountMapper implements ToIntFunction<ComboItem> {
    public static final ComboCountMapper INSTANCE = new ComboCountMapper();

    public ComboCountMapper() {
    }

    @Override
    public int applyAsInt(ComboItem value) {
        return value.calculateSelectedCount();
    }
}
