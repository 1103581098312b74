/*
 * Rx function bound to one BanquetShoppingCartOperation2 instance; it casts each item to Long and
 * returns that instance's previewComboPrice for it.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

final class CartLongMapper implements io.reactivex.functions.Function {

    private final BanquetShoppingCartOperation2 facade;

    private CartLongMapper(BanquetShoppingCartOperation2 facade) {
        this.facade = facade;
    }

    public static io.reactivex.functions.Function create(BanquetShoppingCartOperation2 facade) {
        return new CartLongMapper(facade);
    }

    @Override
    public Object apply(Object id) {
        return this.facade.previewComboPrice((Long) id);
    }
}
