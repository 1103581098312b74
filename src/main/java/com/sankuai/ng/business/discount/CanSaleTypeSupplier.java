/*
 * Supplies the return-dish continue-sell CanSaleType from the current business config to
 * NullSafeUtils.getOrDefault callers, such as DiscountChangeObserver, which supply a fallback
 * value.
 */
package com.sankuai.ng.business.discount;

import com.sankuai.ng.commonutils.NullSafeUtils.SafeGetter;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

/**
 * 提供退菜后继续售卖的 CanSaleType，单例实现
 */
final class CanSaleTypeSupplier implements SafeGetter {

    private static final CanSaleTypeSupplier instance = new CanSaleTypeSupplier();

    private CanSaleTypeSupplier() {

    }

    public static SafeGetter getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        // Each getter in the chain is called without a null check, so a null at any step throws
        // NullPointerException out of get.
        return DealDataService.getInstance().getBusinessConfig().getReturnDishContinueSell().getCanSaleType();
    }
}
