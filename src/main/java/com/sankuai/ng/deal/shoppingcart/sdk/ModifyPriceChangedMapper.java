/*
 * Turns any Boolean from an upstream change into an error carrying the fixed price given at
 * creation. removeGoodsById uses it to report an apportioned price that differs from the requested
 * one.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class ModifyPriceChangedMapper implements Function<Boolean, Observable<Boolean>> {
    private final long price;

    private ModifyPriceChangedMapper(long price) {
        this.price = price;
    }

    public static Function<Boolean, Observable<Boolean>> create(long price) {
        return new ModifyPriceChangedMapper(price);
    }

    @Override
    public Observable<Boolean> apply(Boolean result) throws Exception {
        return Observable.error(new IShoppingCartOperation.ModifyPriceChangedException(this.price));
    }
}
