package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickGoodsParams;
import io.reactivex.ai;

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
    ai<Boolean> checkOrderLimit() {
        return ai.a(true);
    }

    @Override
    ai<Boolean> checkOrderConflict() {
        return ai.a(true);
    }

    @Override
    ai<Boolean> checkSpuAvailable() {
        return ai.a(true);
    }

    @Override
    ai<Boolean> checkSellStatus() {
        return ai.a(true);
    }

    @Override
    ai<Boolean> checkStock() {
        return ai.a(true);
    }

    @Override
    ai<Boolean> checkPrice() {
        return ai.a(true);
    }
}
