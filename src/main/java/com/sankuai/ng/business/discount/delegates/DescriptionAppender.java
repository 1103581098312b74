/*
 * Consumer that writes one LevelCampaignDelegate.buildItemDescription per level item into a
 * caller-owned StringBuilder, adding ';' after each. getItemsDescription creates one for each call
 * and cuts off the final separator.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;

final class DescriptionAppender implements Consumer<CartItemGoods> {
    private final LevelCampaignDelegate delegate;
    /**
     * Owned by the caller; the appender only appends to it and never clears it.
     */
    private final StringBuilder builder;

    private DescriptionAppender(LevelCampaignDelegate delegate, StringBuilder builder) {
        this.delegate = delegate;
        this.builder = builder;
    }

    public static Consumer<CartItemGoods> of(LevelCampaignDelegate delegate, StringBuilder builder) {
        return new DescriptionAppender(delegate, builder);
    }

    @Override
    public void accept(CartItemGoods cartItemGoods) {
        builder.append(delegate.buildItemDescription(cartItemGoods));
        builder.append(";");
    }
}
