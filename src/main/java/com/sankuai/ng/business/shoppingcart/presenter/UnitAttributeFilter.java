/*
 * Stateless shared predicate applied first in BasePresenter's unit loading: from the price tiers
 * it passes only attributes whose type is UNIT, and these become the unit choices for a temporary
 * dish.
 */
package com.sankuai.ng.business.shoppingcart.presenter;

import com.sankuai.ng.config.sdk.goods.GoodsAttribute;
import com.sankuai.ng.config.sdk.goods.GoodsAttributeType;

import io.reactivex.functions.Predicate;

final class UnitAttributeFilter implements Predicate<GoodsAttribute> {
    
    private static final UnitAttributeFilter INSTANCE = new UnitAttributeFilter();
    
    private UnitAttributeFilter() {
    }
    
    public static Predicate<GoodsAttribute> getInstance() {
        return INSTANCE;
    }
    
    @Override
    public boolean test(GoodsAttribute goodsAttribute) throws Exception {
        return goodsAttribute.getAttributeType() == GoodsAttributeType.UNIT;
    }
}
