package com.sankuai.ng.deal.shoppingcart.sdk;

/**
 * Binds one goods id to BanquetShoppingCartOperation2.priceChangedError; apply needs a
 * Boolean item or the cast fails.
 */
final class CartGoodsIdBooleanFunction implements io.reactivex.functions.Function {
    private final long goodsId;

    private CartGoodsIdBooleanFunction(long goodsId) {
        this.goodsId = goodsId;
    }

    public static io.reactivex.functions.Function create(long goodsId) {
        return new CartGoodsIdBooleanFunction(goodsId);
    }

    @Override
    public Object apply(Object booleanBean) throws Exception {
        return BanquetShoppingCartOperation2.priceChangedError(this.goodsId, (Boolean) booleanBean);
    }
}
