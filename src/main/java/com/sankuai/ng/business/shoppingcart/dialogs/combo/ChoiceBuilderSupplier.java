/*
 * Shared stateless supplier whose get call returns a new builder from ComboItemChoice.builder()
 * each time.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.combo;

import com.annimon.stream.function.Supplier;
import com.sankuai.ng.deal.data.sdk.bean.goods.ComboItemChoice;

final class ChoiceBuilderSupplier implements Supplier {
    /**
     * One eagerly created instance serves all callers, since the supplier holds no state.
     */
    private static final ChoiceBuilderSupplier INSTANCE = new ChoiceBuilderSupplier();

    private ChoiceBuilderSupplier() {
    }

    public static Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return ComboItemChoice.builder();
    }
}
