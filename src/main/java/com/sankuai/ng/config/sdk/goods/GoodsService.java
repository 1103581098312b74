/*
 * Declares the read contract of the goods configuration SDK on top of ConfigSdkBase. It has
 * single-item lookups keyed by a long id, key, code, identifier or version, bulk getters returning
 * collections of spus, skus, production groups and related types, and boolean status queries. The
 * interface fixes only signatures; results for unknown ids and the meaning of each status flag
 * belong to the implementing class.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.sdk.ConfigSdkBase;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface GoodsService extends ConfigSdkBase {

    Collection<Goods2> getComboSpusByType(ComboSpuType spuType);

    /**
     * Three category lookups share the GoodsCategory3 return type and differ only in which long
     * they match on: id here, key and code below.
     */
    GoodsCategory3 getCategoryById(long id);

    Collection<GoodsCategory2> getDetails();

    Collection<GoodsCategory2> getDetailCollection();

    Goods2 getSkuById(long id);

    GoodsCategory3 getCategoryByKey(long key);

    Collection<GoodsCategory2> getAllDetails();

    List<SkuSortRef> getBrands();

    GoodsProductionGroup getProductionGroupById(long productionGroupId);

    AreaCategoryConfig getSkuSettingById(long id);

    GoodsSpu getSpuById(long id);

    GoodsCategory2 getDetailById(long id);

    /**
     * Two-level map keyed by Long at each level. Map.get returns null for a missing key, so
     * callers should check both levels.
     */
    Map<Long, Map<Long, com.sankuai.ng.config.sdk.goods.GoodsSet>> getAttributeValueMap();

    GoodsCategory2 getDetailByKey(long key);

    AreaPriceCategoryConfig getSkuTagById(long id);

    GoodsSku getSkuByIdentifier(long identifier);

    GoodsCategory2 getDetailByCode(long code);

    ComboGroup2 getInventoryById(long id);

    ComboSkuSpuItem getLabelById(long id);

    GoodsInfo2 getSkuGroupById(long skuGroupId);

    GoodsMenu getStockInfoById(long id);

    GoodsCategory3 getCategoryByCode(long code);

    GoodsPriceChange getAddonById(long id);

    /**
     * The combo of the given id as seen for the given version (shop/channel); the combo
     * counterpart of getSpuByIdAndVersion.
     */
    Goods2 getSkuByIdAndVersion(long skuId, long version);

    SideGoodsGroup getSpuAttributeById(long spuAttributeId);

    GoodsSpu getSpuByIdAndVersion(long id, long version);

    Collection<GoodsSpu> getSpus();

    Collection<GoodsSku> getSkus();

    Collection<GoodsProductionGroup> getProductionGroups();

    Collection<GoodsAttribute> getPriceTiers();

    Collection<Goods2> getComboSpus();

    Collection<GoodsInfo2> getSkuGroups();

    Collection<GoodsMenu> getStockInfos();

    /**
     * Boxed Integer, so an implementation may return null; unboxing it into an int without a check
     * throws NullPointerException.
     */
    Integer getVersion();

    boolean isReady();

    boolean isLoaded();

    boolean isUpdated();

    boolean isSyncing();

    boolean isDirty();

    boolean isEnabled();

    boolean isOnline();

    void addFeature(GoodsConfig feature);

    List<SpuIdentifier> getSpuInfos();

}
