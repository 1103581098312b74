package com.sankuai.ng.deal.common.sdk.goods.pricing.converter;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.Sets;
import com.sankuai.ng.config.sdk.goods.ComboSpuGroup;
import com.sankuai.ng.config.sdk.goods.GoodsSpec;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPrice;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPriceConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The price configurations the deal module builds for a dish before it asks for its price. */
public class PricingHelperTest {

    @Test
    public void everyPriceOfAComboGroupBecomesATimePrice() {
        ComboSpuGroup group = new ComboSpuGroup.Builder2().setMinCount(1000).setMaxCount(800).setItems(Arrays.asList(
                new GoodsSpec.Builder2().setSpecKey(1500).setSelectCount(1).setValues(Arrays.asList(10, 200)).build(),
                new GoodsSpec.Builder2().setSpecKey(900).setSelectCount(1).build())).build();

        List<GoodsPriceConfig> configs = PricingHelper.buildSkuTimePriceConfigs(group);

        assertEquals(4, configs.size());
        assertEquals(Sets.newHashSet(100), configs.get(0).getPriceCategoryCodes());
        assertEquals(Sets.newHashSet(100), configs.get(1).getPriceCategoryCodes());
        assertEquals("the channel price stays", Sets.newHashSet(100, 200), configs.get(2).getPriceCategoryCodes());
        assertEquals("an item without categories gets the time price too", Sets.newHashSet(100), configs.get(3).getPriceCategoryCodes());
        assertEquals(Long.valueOf(1500), configs.get(2).getPrice());
    }

    @Test
    public void salePriceIsTheFirstOfItsTypeAndZeroWhenMissing() {
        List<GoodsPrice> prices = Arrays.asList(new GoodsPrice(1, 500L), new GoodsPrice(2, 400L), new GoodsPrice(1, 700L));
        assertEquals(Long.valueOf(500), PricingHelper.getSalePrice(prices));
        assertEquals(Long.valueOf(400), PricingHelper.getMemberPrice(prices));
        assertEquals(Long.valueOf(0), PricingHelper.getMemberPrice(Collections.<GoodsPrice>emptyList()));
    }
}
