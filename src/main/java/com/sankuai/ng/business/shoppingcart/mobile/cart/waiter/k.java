package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

class k implements com.annimon.stream.function.Consumer {
    private final String arg$comment;

    public k(String comment) {
        this.arg$comment = comment;
    }

    @Override
    public void accept(Object value) {
        ShoppingCartOpsPresenter.appendGoodsComment(this.arg$comment, (String) value);
    }
}
