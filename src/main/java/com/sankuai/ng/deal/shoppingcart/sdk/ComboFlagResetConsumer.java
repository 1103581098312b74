/*
 * Stateless singleton consumer that turns a fixed-combo child into a standalone cart dish before
 * addBanquetComboGoods lists it.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class ComboFlagResetConsumer implements Consumer<IGoods> {

    private static final ComboFlagResetConsumer INSTANCE = new ComboFlagResetConsumer();

    private ComboFlagResetConsumer() {
    }

    public static Consumer<IGoods> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(IGoods goods) {
        goods.setCombo(false);
        // The dish's own UUID, not the head's, becomes its parent.
        goods.setParentUUID(goods.getUUID());
    }

}
