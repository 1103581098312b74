package com.sankuai.ng.business.stock.model.repository.shop;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.business.stock.model.bean.vo.StockVO;
import com.sankuai.ng.config.sdk.goods.GoodsPriceChange;
import com.sankuai.ng.config.sdk.goods.GoodsProductionGroup;
import com.sankuai.ng.config.sdk.goods.GoodsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import io.reactivex.observers.TestObserver;

/**
 * The shop's method (addon) stock list, read from the production groups of the goods config.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopStockRepositoryImplTest {

    @Test
    public void groupWithoutItemsIsSkippedInAllStocks() {
        // Fault: a production group whose items are null made getAllStocks fail with a NullPointerException.
        final List<GoodsProductionGroup> groups = Arrays.asList(new GoodsProductionGroup.Builder2().setGroupId(1).build(),
                new GoodsProductionGroup.Builder2().setGroupId(2).setItems(Arrays.asList(
                        new GoodsPriceChange.Builder2().setChangeKey(11).setChangeName("spicy").build())).build());
        ShopStockRepositoryImpl repository = ShopStockRepositoryImpl.getInstance();
        repository.configService = (GoodsService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{GoodsService.class}, (proxy, method, args) -> "getProductionGroups".equals(method.getName()) ? groups : null);
        TestObserver<List<StockVO>> observer = repository.getAllStocks().test();
        ShadowLooper.idleMainLooper();
        observer.assertNoErrors().assertValueCount(1);
        assertEquals(11L, observer.values().get(0).get(0).getSkuId());
        assertEquals("spicy", observer.values().get(0).get(0).getSkuName());
    }
}
