/*
 * Static factory that picks the StockRepository2 or WaimaiStockRepository for a goods source type.
 * In-store types go to ShopSalePlanRepository by type alone, and the two waimai types go by type
 * and shop id. Item-type lookups route goods and methods separately. Per-shop waimai repositories
 * live in two ConcurrentHashMaps keyed by shop id. Each is created on first request under the
 * class lock and kept until clearCache empties both maps. Methods that check for a null source
 * type return null for it, as they do for any type they do not handle.
 */
package com.sankuai.ng.business.stock.model.repository;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.constant.StockItemType;
import com.sankuai.ng.business.stock.model.repository.base.ShopSalePlanRepository;
import com.sankuai.ng.business.stock.model.repository.base.StockRepository2;
import com.sankuai.ng.business.stock.model.repository.shop.ShopStockRepositoryImpl;
import com.sankuai.ng.business.stock.model.repository.waimai.base.WaimaiStockRepository;
import com.sankuai.ng.business.stock.model.repository.waimai.eleme.ElemeStockRepository;
import com.sankuai.ng.business.stock.model.repository.waimai.meituan.MeituanStockRepository;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 工厂类
 */
public final class StockRepositories {


    /**
     * One cache per waimai channel, mapping shop id to repository; entries stay until clearCache
     * runs.
     */
    private static Map<Long, WaimaiStockRepository> meituanRepositories = new ConcurrentHashMap<>();
    private static Map<Long, WaimaiStockRepository> elemeRepositories = new ConcurrentHashMap<>();

    /**
     * After this, the next getCachedWaimaiRepository call for any shop builds a new repository
     * through newInstance.
     */
    public static void clearCache() {
        meituanRepositories.clear();
        elemeRepositories.clear();
    }

    private StockRepositories() {
    }

    /**
     * SHOP, PRE_ORDER, SELF_CATERING, SELF_LIFTING and SCAN_ORDER ignore shopId; only
     * WAIMAI_MEITUAN and WAIMAI_ELEME pass it on. Any other type, or null, gives null.
     */
    public static StockRepository2 getRepository(GoodsSourceType goodsSourceType, long shopId) {
        if (goodsSourceType == null) {
            return null;
        }
        switch (goodsSourceType) {
            case SHOP:
            case PRE_ORDER:
            case SELF_CATERING:
            case SELF_LIFTING:
            case SCAN_ORDER:
                return ShopSalePlanRepository.forSourceType(goodsSourceType);
            case WAIMAI_MEITUAN:
            case WAIMAI_ELEME:
                return ShopSalePlanRepository.forSourceTypeAndShop(goodsSourceType, shopId);
            default:
                break;
        }
        return null;
    }

    /**
     * GOODS always asks getRepository with shop id 0. METHOD goes to getShopRepository, which
     * returns an instance only for SHOP, so METHOD with any other source type yields null.
     */
    public static StockRepository2 getRepositoryByItemType(GoodsSourceType goodsSourceType, StockItemType stockItemType) {
        switch (stockItemType) {
            case GOODS:
                return getRepository(goodsSourceType, 0);
            case METHOD:
                return getShopRepository(goodsSourceType);
            default:
                break;
        }
        return null;
    }

    public static StockRepository2 getShopRepository(GoodsSourceType goodsSourceType) {
        switch (goodsSourceType) {
            case SHOP:
                return ShopStockRepositoryImpl.getInstance();
            default:
                break;
        }
        return null;
    }

    /**
     * Returns the shared getInstance repository of each channel, not a per-shop one; other types
     * and null give null.
     */
    public static WaimaiStockRepository getWaimaiBaseRepository(GoodsSourceType goodsSourceType) {
        if (goodsSourceType == null) {
            return null;
        }
        switch (goodsSourceType) {
            case WAIMAI_MEITUAN:
                return MeituanStockRepository.getInstance();
            case WAIMAI_ELEME:
                return ElemeStockRepository.getInstance();
            default:
                break;
        }
        return null;
    }

    /**
     * Limits the cache to the two waimai types before delegating. For example, (WAIMAI_ELEME,
     * 1001) asked twice returns the same cached instance.
     */
    public static WaimaiStockRepository getWaimaiRepository(GoodsSourceType goodsSourceType, long shopId) {
        if (goodsSourceType == null) {
            return null;
        }
        switch (goodsSourceType) {
            case WAIMAI_MEITUAN:
            case WAIMAI_ELEME:
                return getCachedWaimaiRepository(goodsSourceType, shopId);
            default:
                break;
        }
        return null;
    }


    /**
     * Get-or-create under the StockRepositories class lock, so two threads asking for the same
     * shop end up with one instance in the map. The first call for shop 1001 runs
     * newInstance(1001) and stores the result; later calls return that entry until clearCache.
     */
    public static WaimaiStockRepository getCachedWaimaiRepository(GoodsSourceType goodsSourceType, long shopId) {
        switch (goodsSourceType) {
            case WAIMAI_MEITUAN:
                if (StockRepositories.meituanRepositories == null) {
                    return null;
                }
                synchronized (StockRepositories.class) {
                    WaimaiStockRepository meituanRepository = StockRepositories.meituanRepositories.get(shopId);
                    if (meituanRepository != null) {
                        return meituanRepository;
                    } else {
                        WaimaiStockRepository meituanRepository2 = MeituanStockRepository.newInstance(shopId);
                        StockRepositories.meituanRepositories.put(shopId, meituanRepository2);
                        return meituanRepository2;
                    }
                }
            case WAIMAI_ELEME:
                if (StockRepositories.elemeRepositories == null) {
                    return null;
                }
                synchronized (StockRepositories.class) {
                    WaimaiStockRepository elemeRepository = StockRepositories.elemeRepositories.get(shopId);
                    if (elemeRepository != null) {
                        return elemeRepository;
                    } else {
                        WaimaiStockRepository elemeRepository2 = ElemeStockRepository.newInstance(shopId);
                        StockRepositories.elemeRepositories.put(shopId, elemeRepository2);
                        return elemeRepository2;
                    }
                }
            default:
                break;
        }
        return null;
    }
}
