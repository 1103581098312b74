/*
 * Stateless shared predicate used by BasePresenter's unit loading: it passes every attribute whose
 * publish type is not WAI_MAI, so WAI_MAI attributes never appear as unit options.
 */
package com.sankuai.ng.business.shoppingcart.presenter;

import com.sankuai.ng.config.sdk.goods.GoodsAttribute;
import com.sankuai.ng.config.sdk.goods.GoodsPublishType;

import io.reactivex.functions.Predicate;

final class NotWaiMaiFilter implements Predicate<GoodsAttribute> {
    
    private static final NotWaiMaiFilter INSTANCE = new NotWaiMaiFilter();
    
    private NotWaiMaiFilter() {
    }
    
    public static Predicate<GoodsAttribute> getInstance() {
        return INSTANCE;
    }
    
    @Override
    public boolean test(GoodsAttribute attribute) throws Exception {
        return attribute.getPublishType() != GoodsPublishType.WAI_MAI;
    }
}
