/*
 * Stateless singleton consumer, acting exactly like ComboFlagResetConsumer, that
 * expandBanquetCombo applies to a restored combo's children before they re-enter the goods map.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class ComboParentResetConsumer implements Consumer<IGoods> {

    private static final ComboParentResetConsumer INSTANCE = new ComboParentResetConsumer();

    private ComboParentResetConsumer() {
    }

    public static Consumer<IGoods> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(IGoods goods) {
        goods.setCombo(false);
        goods.setParentUUID(goods.getUUID());
    }
}
