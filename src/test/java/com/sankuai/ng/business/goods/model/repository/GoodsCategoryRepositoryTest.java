package com.sankuai.ng.business.goods.model.repository;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.config.impl.goods.GoodsConfigCache;
import com.sankuai.ng.config.sdk.goods.GoodsCategory2;
import com.sankuai.ng.config.sdk.goods.GoodsCategoryDetail;
import com.sankuai.ng.config.sdk.goods.GoodsConfig;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.SkuSortRef;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The categories a goods source may show, as the menu repository asks for them.
 */
public class GoodsCategoryRepositoryTest {

    /** The shop gives scan-order (channel 20) only its drinks group; the menu then lists just the drinks. */
    @Test
    public void theScanOrderMenuListsOnlyTheCategoriesOfItsChannel() {
        GoodsConfigCache goods = GoodsConfigCache.create();
        goods.addFeature(new GoodsConfig.Builder2()
                .setSpus(Collections.singletonList(new GoodsSpu.GoodsSpuBuilder().setSpuId(1L).build()))
                .setCategories(Arrays.asList(new GoodsCategory2.Builder2().setCategoryKey(1L).setName("Drinks").build(),
                        new GoodsCategory2.Builder2().setCategoryKey(2L).setName("Noodles").build()))
                .setCategoryMap(Collections.singletonMap("menu", Arrays.asList(
                        new GoodsCategoryDetail.Builder2().setCategoryKey(1L).setName("Drinks").setParentKey(500L).build(),
                        new GoodsCategoryDetail.Builder2().setCategoryKey(2L).setName("Noodles").setParentKey(600L).build())))
                .setDetails(Collections.singletonList(new SkuSortRef.Builder2().setSortOrder(20).setSkuId(500L).build()))
                .build());

        List<GoodsCategory2> shown = GoodsCategoryRepository.getCategoriesByType(
                GoodsCategoryRepository.getSourceTypeCode(GoodsSourceType.SCAN_ORDER), goods);

        assertEquals(1, shown.size());
        assertEquals("Drinks", shown.get(0).getName());
    }
}
