package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickGoodsParams;
import io.reactivex.Single;

/**
 * 透传校验器，所有校验直接通过
 *
 */
public class PassthroughPicker extends PickGoodsChain {

    /**
     * Every check below answers true without reading pickParams or the stock gateway.
     */
    public PassthroughPicker(PickGoodsParams pickParams, PickStockGateway pickStockGateway) {
        super(pickParams, pickStockGateway);
    }

    /**
     * Reports checks as required, yet none of the overrides here can fail.
     */
    @Override
    boolean isCheckRequired() {
        return true;
    }

    @Override
    Single<Boolean> checkOrderLimit() {
        return Single.just(true);
    }

    @Override
    Single<Boolean> checkOrderConflict() {
        return Single.just(true);
    }

    @Override
    Single<Boolean> checkSpuAvailable() {
        return Single.just(true);
    }

    @Override
    Single<Boolean> checkSellStatus() {
        return Single.just(true);
    }

    @Override
    Single<Boolean> checkStock() {
        return Single.just(true);
    }

    @Override
    Single<Boolean> checkPrice() {
        return Single.just(true);
    }
}
