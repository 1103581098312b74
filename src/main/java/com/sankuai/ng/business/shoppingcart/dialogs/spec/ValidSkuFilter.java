/*
 * Reports skuMissing, so buildSkuSpecs's filterNot keeps only specs whose timed sku was found.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.Predicate;

final class ValidSkuFilter implements Predicate<GoodsSkuSpec> {

    private static final ValidSkuFilter INSTANCE =new ValidSkuFilter();

    private ValidSkuFilter() {
    }

    public static Predicate<GoodsSkuSpec> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(GoodsSkuSpec spec) {
        return spec.skuMissing;
    }
}
