package com.sankuai.sjst.rms.itemcenter.sdk.pricing.domain.service;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.domain.PricingSpuParam;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PriceCategoryCodeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PriceTypeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.PricingBusinessTypeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPrice;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPriceConfig;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.PricingSku;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.PricingSpu;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.SkuPriceConfig;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.result.GoodsSpuPrice;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Pricing a dish's skus from the shop's price configs. */
public class GoodsPriceServiceTest {

    private static final int NEW_PRICE_TYPE = 5; // a price type this SDK does not know yet

    @Test
    public void aConfigOfAnUnknownPriceTypeFallsBackToItsDefaultPrice() {
        PricingSku sku = new PricingSku(1L, 11L, "A01", Lists.newArrayList(
                new GoodsPrice(PriceTypeEnum.SALE_PRICE.getCode(), 1000L), new GoodsPrice(NEW_PRICE_TYPE, 800L)));
        SkuPriceConfig skuConfig = new SkuPriceConfig(11L, Lists.newArrayList(
                new GoodsPriceConfig(PriceTypeEnum.SALE_PRICE.getCode(), Sets.newHashSet(PriceCategoryCodeEnum.BASE_PRICE.getCode()), 900L),
                new GoodsPriceConfig(NEW_PRICE_TYPE, Sets.newHashSet(999), 700L)));
        Map<Long, SkuPriceConfig> skuConfigs = new HashMap<>();
        skuConfigs.put(11L, skuConfig);
        Map<Long, Map<Long, SkuPriceConfig>> spuConfigs = new HashMap<>();
        spuConfigs.put(1L, skuConfigs);
        PricingSpuParam param = new PricingSpuParam();
        param.setPricingBusinessTypeEnum(PricingBusinessTypeEnum.DINNER);
        param.setSpuPriceConfigMap(spuConfigs);
        param.setMenuSpuMap(Collections.<Long, java.util.Set<Long>>emptyMap());

        List<GoodsSpuPrice> result = new GoodsPriceService().pricingSpuList(
                Lists.newArrayList(new PricingSpu(1L, Lists.newArrayList(sku))), param);

        Map<Integer, Long> prices = new HashMap<>();
        for (GoodsPrice price : result.get(0).getSkuPriceList().get(0).getGoodsPriceList()) {
            prices.put(price.getPriceType(), price.getPrice());
        }
        assertEquals("the configured sale price", Long.valueOf(900L), prices.get(PriceTypeEnum.SALE_PRICE.getCode()));
        assertEquals("the default price of the unknown type", Long.valueOf(800L), prices.get(NEW_PRICE_TYPE));
    }
}
