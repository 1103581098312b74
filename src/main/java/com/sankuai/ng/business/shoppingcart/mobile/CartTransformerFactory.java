package com.sankuai.ng.business.shoppingcart.mobile;

/**
 * Hands each source straight to owner.retryOnConflict and keeps no state besides the owner.
 */
class CartTransformerFactory implements io.reactivex.ObservableTransformer {
    private final BaseOrderFlowService owner;

    public CartTransformerFactory(BaseOrderFlowService owner) {
        this.owner = owner;
    }

    @Override
    public io.reactivex.ObservableSource apply(io.reactivex.Observable source) {
        return owner.retryOnConflict(source);
    }
}
