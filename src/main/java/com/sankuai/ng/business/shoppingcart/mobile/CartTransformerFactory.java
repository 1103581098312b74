package com.sankuai.ng.business.shoppingcart.mobile;

/**
 * Hands each source straight to owner.applyCartTransformer and keeps no state besides the owner.
 */
class CartTransformerFactory implements io.reactivex.af {
    private final BaseOrderFlowService owner;

    public CartTransformerFactory(BaseOrderFlowService owner) {
        this.owner = owner;
    }

    @Override
    public io.reactivex.ae apply(io.reactivex.z source) {
        return owner.applyCartTransformer(source);
    }
}
