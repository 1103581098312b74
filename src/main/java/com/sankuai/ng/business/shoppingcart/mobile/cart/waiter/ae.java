package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

class ae implements io.reactivex.functions.Function {
    private final Integer arg$count;

    public ae(Integer count) {
        this.arg$count = count;
    }

    @Override
    public Object apply(Object value) throws Exception {
        return ShoppingCartPresenter.logAndProceed(this.arg$count, (Boolean) value);
    }
}
