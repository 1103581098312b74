/*
 * Shared stateless transformer that hands the whole upstream Observable to the static
 * flatMapOrderStatus and returns that result as the new stream.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

class SingleUnwrapTransformer implements ObservableTransformer {
    public static final SingleUnwrapTransformer INSTANCE = new SingleUnwrapTransformer();

    @Override
    public ObservableSource apply(Observable upstream) {
        return AbstractOrderCommonService.flatMapOrderStatus(upstream);
    }
}
