/*
 * Converts a GoodsSku into a PricingSku that holds its spu id, its sku id and its default sale and
 * member prices.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing.converter;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.PricingSku;

/**
 * 商品sku定价转换器
 * <p>
 * Converter2&lt;GoodsSku, PricingSku&gt;
 *
 */
public class PricingSkuConverter implements Converter2<GoodsSku, PricingSku> {

    @Override
    public PricingSku convert(GoodsSku source) {
        return toPricingSku(source);
    }

    /**
     * GoodsSku 转换为 定价sku
     *
     * @param goodsSku 商品sku
     * @return 定价sku
     */
    public PricingSku toPricingSku(GoodsSku goodsSku) {
        PricingSku pricingSku = new PricingSku();
        // The spu id comes from getExtraData; PricingHelper.buildSkuGoodsPrices supplies the
        // prices, using the min quota as the sale price and the max quota as the member price.
        pricingSku.setSpuId(goodsSku.getExtraData());
        pricingSku.setSkuId(goodsSku.getSkuId());
        pricingSku.setDefaultGoodsPriceList(PricingHelper.buildSkuGoodsPrices(goodsSku));
        return pricingSku;
    }

}
