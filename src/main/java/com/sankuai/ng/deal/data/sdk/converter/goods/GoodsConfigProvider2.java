/*
 * Read-only query facade over the GoodsService that DealDataService supplies when the lazy holder
 * class is first loaded. Most getters pass straight through to a single service call. A few
 * methods add logic of their own: chained lookups from a SKU to its SPU and category, searches
 * inside combo group configs, and exact-name searches over SKUs, combo SPUs, categories and
 * sub-categories. The single instance is shared by all callers, and four of its methods are
 * synchronized on it.
 */
package com.sankuai.ng.deal.data.sdk.converter.goods;

import com.annimon.stream.Stream;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.goods.AreaCategoryConfig;
import com.sankuai.ng.config.sdk.goods.AreaPriceCategoryConfig;
import com.sankuai.ng.config.sdk.goods.ComboGroup2;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.ComboSkuSpuItem;
import com.sankuai.ng.config.sdk.goods.ComboSpuType;
import com.sankuai.ng.config.sdk.goods.GoodsAttribute;
import com.sankuai.ng.config.sdk.goods.GoodsCategory2;
import com.sankuai.ng.config.sdk.goods.GoodsCategory3;
import com.sankuai.ng.config.sdk.goods.GoodsInfo2;
import com.sankuai.ng.config.sdk.goods.GoodsMenu;
import com.sankuai.ng.config.sdk.goods.GoodsProductionGroup;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.SideGoodsGroup;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsSpecs;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

/**
 * 配置中心商品信息本地数据查询
 */
public final class GoodsConfigProvider2 implements GoodsConfigQuery {

    /**
     * The only state in the class. It is set once by the constructor and only read after that.
     */
    private GoodsService dataSource;

    private GoodsConfigProvider2(GoodsService goodsService) {
        this.dataSource = goodsService;
    }

    /**
     * Uses the holder idiom: the service is fetched on the first getInstance call, and JVM class
     * initialization makes that happen once even when several threads call at the same time.
     */
    public static GoodsConfigProvider2 getInstance() {
        return GoodsConfigProvider2.SingletonHolder.INSTANCE;
    }

    /**
     * Walks SKU → SPU → category. The SPU is looked up using the SKU's extra data as its id, and
     * the category is looked up using the SPU's spuId. Any missing link yields -1. Example: SKU 7
     * has extra data 30, SPU 30 has spuId 5, and category 5 has key 12, so the result is 12.
     */
    public long getRootCategoryId(long skuId) {
        GoodsSku sku = getSkuByIdentifier(skuId);
        if (sku != null) {
            GoodsSpu category = getCategoryByNoOrId(sku.getExtraData());
            if (category != null) {
                GoodsCategory2 categoryDTO = getCategoryById(category.getSpuId());
                if (categoryDTO != null) {
                    return categoryDTO.getCategoryKey();
                }
            }
        }
        return -1;
    }

    @Override
    public GoodsSpu getCategoryBySkuId(long skuId) {
        GoodsSku sku = getSkuByIdentifier(skuId);
        if (sku != null) {
            // Runs the same first two steps as getRootCategoryId and stops at the SPU, returning
            // null when the SKU is missing.
            return getCategoryByNoOrId(sku.getExtraData());
        }
        return null;
    }

    public long getDefaultId(long sourceId) {
        return -1l;
    }

    @Override
    public ComboSkuGroupType findComboSkuGroupType(long goodsId, final long groupId) {
        // The combo is found through getGroupById, which reads the SKU store by id. A missing
        // combo or an empty discount list returns null before any search.
        Goods2 item = getGroupById(goodsId);
        if (item == null || CollectionUtils.isEmpty(item.getDiscounts())) {
            return null;
        }

        // Guava tryFind picks the first discount config whose group id equals groupId, transform
        // maps it to its group type, and orNull turns "no match" into null. Guava's transform
        // needs a non-null result, so a matching config with a null group type throws
        // NullPointerException.
        return Iterators.tryFind(item.getDiscounts().iterator(), new Predicate<ComboSkuGroupConfig>() {
            @Override
            public boolean apply(@Nullable ComboSkuGroupConfig input) {
                return matchGroupId(input);
            }

            public boolean matchGroupId(@Nullable ComboSkuGroupConfig input) {
                return input.getGroupId() == groupId;
            }
        }).transform(new Function<ComboSkuGroupConfig, ComboSkuGroupType>() {
            @Nullable
            @Override
            public ComboSkuGroupType apply(@Nullable ComboSkuGroupConfig input) {
                return toGroupType(input);
            }

            @Nullable
            public ComboSkuGroupType toGroupType(@Nullable ComboSkuGroupConfig input) {
                return input.getGroupType();
            }
        }).orNull();
    }

    @Override
    public GoodsSkuDetail findSkuBySpecs(GoodsSpecs specs) {
        Goods2 group = getGroupById(specs.getSpuId());
        if (group == null) {
            return null;
        }

        // Nested linear scan. It first looks for a discount config whose group id matches the
        // specs, then for a SKU detail inside it with the same SKU id. If one matching config has
        // no such SKU, later configs with the same group id are still checked, and the first hit
        // wins.
        for (ComboSkuGroupConfig config : group.getDiscounts()) {
            if (config.getGroupId() == specs.getgroupId()) {
                for (GoodsSkuDetail skuConfig : config.getSkuList()) {
                    if (skuConfig.getSkuId() == specs.getSkuId()) {
                        return skuConfig;
                    }
                }
            }

        }
        return null;
    }

    @Override
    public Collection<GoodsCategory2> getAllCategories() {
        return dataSource.getDetails();
    }

    @Override
    public GoodsCategory2 getCategoryById(long id) {
        return dataSource.getDetailById(id);
    }

    @Override
    public GoodsCategory3 getSubCategoryById(long id) {
        return dataSource.getCategoryById(id);
    }

    @Override
    public Collection<GoodsCategory2> getTopCategories() {
        // getTopCategories reads getAllDetails, while getAllCategories reads getDetails; the two
        // are separate service calls and may return different sets.
        return dataSource.getAllDetails();
    }

    @Override
    public GoodsCategory2 getCategoryByNo(long no) {
        return dataSource.getDetailByKey(no);
    }

    @Override
    public GoodsCategory3 getSubCategoryByNo(long no) {
        return dataSource.getCategoryByKey(no);
    }

    @Override
    public Collection<GoodsMenu> getAllMenus() {
        return dataSource.getStockInfos();
    }

    @Override
    public GoodsMenu getMenuById(long menuId) {
        return dataSource.getStockInfoById(menuId);
    }

    @Override
    public Collection<GoodsSpu> getAllTopSubCategories() {
        return dataSource.getSpus();
    }

    @Override
    public Collection<Goods2> getAllGroups() {
        return dataSource.getComboSpus();
    }

    @Override
    public Collection<GoodsSku> getAllSkus() {
        return dataSource.getSkus();
    }

    @Override
    public GoodsSpu getCategoryByNoOrId(long id) {
        // Performs a single getSpuById lookup. getRootCategoryId and getCategoryBySkuId pass a
        // SKU's extra data here as the id.
        return dataSource.getSpuById(id);
    }

    @Override
    public Collection<GoodsAttribute> getAllAttributes() {
        return dataSource.getPriceTiers();
    }

    @Override
    public Collection<GoodsInfo2> getAllAttrs() {
        return dataSource.getSkuGroups();
    }

    @Override
    public Goods2 getGroupById(long groupId) {
        return dataSource.getSkuById(groupId);
    }

    @Override
    public Collection<GoodsProductionGroup> getAllProductionGroups() {
        return dataSource.getProductionGroups();
    }

    @Override
    public GoodsSku getSkuByIdentifier(long id) {
        return dataSource.getSkuByIdentifier(id);
    }

    @Override
    public synchronized void refresh() {

    }

    @Override
    public GoodsInfo2 getGoodsInfoById(long goodsId) {
        return dataSource.getSkuGroupById(goodsId);
    }

    @Override
    public GoodsProductionGroup getProductionGroupById(long id) {
        return dataSource.getProductionGroupById(id);
    }

    @Override
    public synchronized SideGoodsGroup getSpecGroupById(long id) {
        // Synchronized on the shared instance, as are refresh, getSpecById and getMethodById;
        // every other lookup in this class runs unsynchronized.
        return dataSource.getSpuAttributeById(id);
    }

    @Override
    public synchronized ComboGroup2 getSpecById(long id) {
        return dataSource.getInventoryById(id);
    }

    @Override
    public synchronized ComboSkuSpuItem getMethodById(long id) {
        return dataSource.getLabelById(id);
    }

    @Override
    public AreaCategoryConfig getSaleTimeById(long id) {
        return dataSource.getSkuSettingById(id);
    }

    @Override
    public AreaPriceCategoryConfig getProductionById(long id) {
        return dataSource.getSkuTagById(id);
    }

    @Override
    public GoodsSku findSkuByName(String name) {
        // A null or empty name returns null without touching the service. A SKU matches when its
        // getImages list contains the name by equals. SKUs with a null or empty list are skipped,
        // and the first match in collection order wins.
        if (StringUtils.isEmpty(name)) {
            return null;
        }

        Collection<GoodsSku> collection = dataSource.getSkus();
        if (CollectionUtils.isEmpty(collection)) {
            return null;
        }

        for (GoodsSku config : collection) {
            List<String> alias = config.getImages();
            if (CollectionUtils.isEmpty(alias)) {
                continue;
            }
            if (alias.contains(name)) {
                return config;
            }
        }
        return null;
    }

    @Override
    public Goods2 findGroupByName(String name) {
        // Same scan as findSkuByName, but over combo SPUs and their tag-name lists.
        if (StringUtils.isEmpty(name)) {
            return null;
        }

        Collection<Goods2> collection = dataSource.getComboSpus();
        if (CollectionUtils.isEmpty(collection)) {
            return null;
        }

        for (Goods2 config : collection) {
            List<String> alias = config.getTagNames();
            if (CollectionUtils.isEmpty(alias)) {
                continue;
            }
            if (alias.contains(name)) {
                return config;
            }
        }
        return null;
    }

    @Override
    public GoodsCategory2 findCategoryByName(String name) {
        // Returns the first category, in detail order, whose name contentEquals the given name; a
        // null details collection becomes an empty stream and the result is null. Unlike
        // findSkuByName, a null or empty name is not rejected up front.
        return Stream.ofNullable(dataSource.getDetails()).filter(CategoryNameMatcher.of(name)).findFirst().orElse((GoodsCategory2) null);
    }

    @Override
    public GoodsCategory3 findSubCategoryByName(String name) {
        // Flattens every category's spec groups into one stream, so sub-categories are searched
        // category by category in detail order. The first name match is returned, or null when
        // nothing matches.
        return Stream.ofNullable(dataSource.getDetails()).flatMap(CategorySubListMapper.getInstance()).filter(SubCategoryNameMatcher.of(name)).findFirst().orElse((GoodsCategory3) null);
    }

    @Override
    public Integer getDefaultSpuCount() {
        // Returns the service's version value unchanged.
        return dataSource.getVersion();
    }

    @Override
    public Collection<Goods2> findGroupsByType(ComboSpuType type) {
        return dataSource.getComboSpusByType(type);
    }

    private static class SingletonHolder {
        /**
         * Runs once, on the first getInstance call. The service captured here is kept for as long
         * as the class stays loaded; later changes to DealDataService are not picked up.
         */
        static final GoodsConfigProvider2 INSTANCE = new GoodsConfigProvider2(DealDataService.getInstance().getGoodsService());
    }
}
