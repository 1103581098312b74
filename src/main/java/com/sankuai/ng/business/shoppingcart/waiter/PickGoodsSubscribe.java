/*
 * MaybeOnSubscribe that, on each subscription, calls PickGoodsServiceImpl.emitPickedGoods with the
 * goods id, code, order id and count stored at construction, plus that subscription's emitter.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

/**
 * Subscriber for pick goods
 */
class PickGoodsSubscribe implements io.reactivex.MaybeOnSubscribe {
    private final long goodsId;
    private final String code;
    private final long orderId;
    private final int count;

    public PickGoodsSubscribe(long goodsId, String code, long orderId, int count) {
        this.goodsId = goodsId;
        this.code = code;
        this.orderId = orderId;
        this.count = count;
    }

    @Override
    public void subscribe(io.reactivex.MaybeEmitter data) {
        try {
            PickGoodsServiceImpl.emitPickedGoods(goodsId, code, orderId, count, data);
        } catch (Throwable e) {
            // Checked errors are rethrown unwrapped; Maybe.create catches a Throwable thrown from
            // subscribe and delivers it to subscribers as onError.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
