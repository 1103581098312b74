/*
 * Consumer bound to one cart operation that runs its onGoodsAdded for a dish, then forces
 * notBanquet back to false, so a fixed-combo dish can receive a group id yet stays part of the
 * banquet.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class NotBanquetConsumer implements Consumer<IGoods> {

    private final BanquetShoppingCartOperation2 owner;

    private NotBanquetConsumer(BanquetShoppingCartOperation2 owner) {
        this.owner = owner;
    }

    public static Consumer<IGoods> of(BanquetShoppingCartOperation2 owner) {
        return new NotBanquetConsumer(owner);
    }

    @Override
    public void accept(IGoods goods) {
        owner.onGoodsAdded(goods);
        goods.setNotBanquet(false);
    }

}
