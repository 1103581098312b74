/*
 * Resolves a combo group's sku detail to the configured GoodsSku through getSkuByIdentifier on the
 * given goods service; addComboSkus passes the results to buildSkuSpecs, where SkuSpecMapper wraps
 * each in a GoodsSkuSpec.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;

final class SkuLookupMapper implements Function<GoodsSkuDetail, GoodsSku> {

    private final GoodsService goodsService;

    private SkuLookupMapper(GoodsService goodsService) {
        this.goodsService = goodsService;
    }

    public static Function<GoodsSkuDetail, GoodsSku> of(GoodsService goodsService) {
        return new SkuLookupMapper(goodsService);
    }

    @Override
    public GoodsSku apply(GoodsSkuDetail sku) {
        return goodsService.getSkuByIdentifier(sku.getSkuId());
    }
}
