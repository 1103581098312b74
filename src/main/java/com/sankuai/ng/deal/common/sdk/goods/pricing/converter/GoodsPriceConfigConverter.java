package com.sankuai.ng.deal.common.sdk.goods.pricing.converter;

import com.google.common.collect.Sets;
import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsSpec;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPriceConfig;

import java.util.Collection;
import java.util.Set;

/**
 * 商品定价转换器
 * Converter2&lt;GoodsSpec, GoodsPriceConfig&gt;
 */
class GoodsPriceConfigConverter implements Converter2<GoodsSpec, GoodsPriceConfig> {

    /**
     * Shared instance that PricingHelper uses to convert quota items and group items into extra
     * price configs.
     */
    public static final GoodsPriceConfigConverter INSTANCE = new GoodsPriceConfigConverter();

    @Override
    public GoodsPriceConfig convert(GoodsSpec source) {
        return toGoodsPriceConfig(source);
    }

    /**
     * GoodsSpec to GoodsPriceConfig 转换
     *
     * @return 商品定价参数
     */
    public GoodsPriceConfig toGoodsPriceConfig(GoodsSpec goodsSpec) {
        GoodsPriceConfig priceConfig = new GoodsPriceConfig();
        priceConfig.setPrice(goodsSpec.getSpecKey());
        priceConfig.setPriceType(goodsSpec.getSelectCount());
        priceConfig.setPriceCategoryCodes(toPriceCategoryCodes(goodsSpec.getValues()));
        return priceConfig;
    }

    /**
     * A null collection gives a new empty set (the time-price pass adds to it). Any other collection goes
     * through Sets.b.
     */
    private static <E> Set<E> toPriceCategoryCodes(Collection<E> value) {
        if (value == null) {
            return Sets.newHashSet();
        } else {
            return Sets.newHashSet(value);
        }
    }

}
