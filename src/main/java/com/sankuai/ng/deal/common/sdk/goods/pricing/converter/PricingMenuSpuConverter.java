/*
 * Converts a GoodsTagConfig into a PricingMenuSpu that lists which sku ids belong to one spu.
 */
package com.sankuai.ng.deal.common.sdk.goods.pricing.converter;

import com.annimon.stream.Stream;
import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsTagConfig;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.PricingMenuSpu;

/**
 * 菜单SPU转换器
 * <p>
 * Converter2&lt;GoodsTagConfig, PricingMenuSpu&gt;
 *
 */
public class PricingMenuSpuConverter implements Converter2<GoodsTagConfig, PricingMenuSpu> {

    public static final PricingMenuSpuConverter INSTANCE = new PricingMenuSpuConverter();

    @Override
    public PricingMenuSpu convert(GoodsTagConfig source) {
        return toPricingMenuSpu(source);
    }

    /**
     * 商品组配置 转换为 菜单SPU
     *
     * @param tagConfig 商品组配置
     * @return 菜单SPU
     */
    public PricingMenuSpu toPricingMenuSpu(GoodsTagConfig tagConfig) {
        PricingMenuSpu pricingMenuSpu = new PricingMenuSpu();
        // The tag id is the spu id, and each tag's group id, read by SkuIdFunction, becomes a sku
        // id in tag order; SpuPriceConfigConverter takes the same ids from the same
        // GoodsTagConfig, so the menu and the price configs agree.
        pricingMenuSpu.setSpuId(tagConfig.getTagId());
        pricingMenuSpu.setSkuIds(Stream.of(tagConfig.getTags()).map(SkuIdFunction.instance()).toList());
        return pricingMenuSpu;
    }

}
