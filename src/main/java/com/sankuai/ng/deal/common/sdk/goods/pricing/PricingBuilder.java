/*
 * Fluent builder contract for goods pricing: callers register skus, spus, combo spus, side skus
 * and menus through add and set methods that each return a builder, so calls can be chained, and
 * then take either a GoodsPriceResult or a PricingResult. The parameters and both results are
 * marked NonNull, so callers should pass no nulls and can expect none back.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing;

import com.sankuai.ng.config.sdk.goods.ComboSkuSpuItem;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.SideGoodsGroup;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.result.GoodsPriceResult;

import io.reactivex.annotations.NonNull;

import java.util.List;

public interface PricingBuilder {

    PricingBuilder reset();

    PricingBuilder addSideSku(@NonNull ComboSkuSpuItem sideSku);

    PricingBuilder addComboSpu(@NonNull Goods2 comboSpu);

    PricingBuilder addSku(@NonNull GoodsSku sku);

    PricingBuilder addSpu(@NonNull GoodsSpu spu);

    PricingBuilder addSpuList(@NonNull List<GoodsSpu> spuList);

    PricingBuilder setComboSpus(@NonNull List<Goods2> comboSpus);

    @NonNull
    GoodsPriceResult buildPriceResult();

    PricingBuilder setSkus(@NonNull List<GoodsSku> skus);

    @NonNull
    PricingResult getResult();

    PricingBuilder setSideSkus(@NonNull List<ComboSkuSpuItem> sideSkus);

    PricingBuilder setMenus(@NonNull List<SideGoodsGroup> menus);

}
