/*
 * Stream API consumer that calls appendGoodsComment with the captured comment first and each
 * streamed String second.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

class GoodsCommentConsumer implements com.annimon.stream.function.Consumer {
    private final String arg$comment;

    public GoodsCommentConsumer(String comment) {
        this.arg$comment = comment;
    }

    @Override
    public void accept(Object value) {
        ShoppingCartOpsPresenter.appendGoodsComment(this.arg$comment, (String) value);
    }
}
