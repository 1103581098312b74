/*
 * Supplies a PickGoodsChain whose overridden checks approve at once through Single.just(true), so
 * the limit, additional-rule, restriction, table-area, extra and price checks never reject a pick;
 * RfidVerifyPicker uses it as its verifyPicker.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickGoodsParams;
import io.reactivex.Single;

/**
 * 透传校验器，所有校验直接通过
 *
 */
public class PassthroughPicker extends PickGoodsChain {

    /**
     * Every check this picker supplies answers true without reading pickParams or the stock
     * gateway; the chain's own checks still run.
     */
    public PassthroughPicker(PickGoodsParams pickParams, PickStockGateway pickStockGateway) {
        super(pickParams, pickStockGateway);
    }

    /**
     * Still reports that checking is required; only the individual checks below are made to pass.
     */
    @Override
    boolean isCheckRequired() {
        return true;
    }

    @Override
    Single<Boolean> checkLimit() {
        return Single.just(true);
    }

    @Override
    Single<Boolean> checkAdditionalRules() {
        return Single.just(true);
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
    Single<Boolean> checkExtra() {
        return Single.just(true);
    }

    /**
     * Price is approved too, with no lookup of any kind.
     */
    @Override
    Single<Boolean> checkPrice() {
        return Single.just(true);
    }
}
