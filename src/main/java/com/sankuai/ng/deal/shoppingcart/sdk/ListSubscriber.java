package com.sankuai.ng.deal.shoppingcart.sdk;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * Deferred source. Nothing runs at create time. Each subscription passes the stored cart, goods
 * list and emitter to packGoodsEmitter.
 */
final class ListSubscriber implements ObservableOnSubscribe {
    private final ShoppingCartOperationImpl shoppingCart;
    private final List goodsList;

    private ListSubscriber(ShoppingCartOperationImpl shoppingCart, List goodsList) {
        this.shoppingCart = shoppingCart;
        this.goodsList = goodsList;
    }

    public static ObservableOnSubscribe create(ShoppingCartOperationImpl shoppingCart,
                                  List goodsList) {
        return new ListSubscriber(shoppingCart, goodsList);
    }

    @Override
    public void subscribe(ObservableEmitter it) throws Exception {
        ShoppingCartOperationImpl.packGoodsEmitter(shoppingCart, goodsList, it);
    }
}
