/*
 * Maps each emitted IGoods through the captured PickGoodsServiceImpl's isTempGoods, so the goods
 * stream carries that method's result instead.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.functions.Function;

/**
 * Apply function
 */
class PickGoodsApplyFunction implements Function {
    private final PickGoodsServiceImpl pickGoodsService;

    public PickGoodsApplyFunction(PickGoodsServiceImpl pickGoodsService) {
        this.pickGoodsService = pickGoodsService;
    }

    @Override
    public Object apply(Object data) {
        try {
            return pickGoodsService.isTempGoods((IGoods) data);
        } catch (Throwable e) {
            // Rethrows any Throwable, checked or not, without wrapping, so the original exception
            // type reaches the stream's error handler rather than a RuntimeException wrapper.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
