/*
 * Stream function that turns each SideGoodsGroup into the result of the presenter's static
 * createSideDialog. It passes along the goods map, sku map and enabled flag fixed at construction,
 * and hands the raw Map fields over unchanged.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.mvp;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.SideGoodsGroup;

import java.util.Map;

class ComboPriceMapper implements Function<SideGoodsGroup, Object> {
    private final Map goodsMap;
    private final Map skuMap;
    private final boolean enabled;

    public ComboPriceMapper(Map goodsMap, Map skuMap, boolean enabled) {
        this.goodsMap = goodsMap;
        this.skuMap = skuMap;
        this.enabled = enabled;
    }

    @Override
    public Object apply(SideGoodsGroup value) {
        return AbstractComboDialogPresenter.createSideDialog(goodsMap, skuMap, enabled, value);
    }
}
