/*
 * Overrides six PickGoodsChain checks so that each emits true at once, with no lookup or dialog,
 * while isCheckRequired still returns true. checkSpecial, checkCategory and checkOrderLimit are
 * not overridden here and keep the superclass behaviour.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickGoodsParams;

import io.reactivex.Single;

/**
 * 团购券先核销后加菜的校验，以下各项校验直接通过
 */

public class CouponPreVerifyPicker extends PickGoodsChain {

    public CouponPreVerifyPicker(PickGoodsParams params, PickStockGateway gateway) {
        super(params, gateway);
    }

    @Override
    Single<Boolean> checkRestrictions() {
        return Single.just(true);
    }

    @Override
    Single<Boolean> checkTableAreas() {
        return Single.just(true);
    }

    @Override
    Single<Boolean> checkPrice() {
        return Single.just(true);
    }

    @Override
    Single<Boolean> checkAdditionalRules() {
        return Single.just(true);
    }

    @Override
    Single<Boolean> checkExtra() {
        return Single.just(true);
    }

    @Override
    Single<Boolean> checkLimit() {
        return Single.just(true);
    }

    /**
     * Returning true keeps this picker in the checking path, even though every check it overrides
     * passes immediately.
     */
    @Override
    boolean isCheckRequired() {
        return true;
    }
}
