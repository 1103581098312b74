/*
 * Aggregates the goods configuration: menus, attributes, banquets, table area settings, spus,
 * combos, two category lists, production groups, sort details and a category map, together with a
 * version number and a timestamp. It is created through Builder2, which fills a working instance
 * and returns a shallow copy on build(), or through the copy constructor; after that only getters
 * exist. Lists and the map are held by reference, so every copy and every getter caller sees the
 * same collections. Several fields carry ConvertField values that differ from their Java names.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;
import java.util.Map;

/**
 * @Description [商品管理图]
 */
public final class GoodsConfig {

    /**
     * 菜单
     */
    @ConvertField("posMenuList")
    List<GoodsMenu> menus;

    /**
     * 属性
     */
    @ConvertField("posAttrList")
    List<GoodsAttribute> attributes;

    /**
     * 宴会
     */
    @ConvertField("posBanquetV1TOS")
    List<GoodsInfo2> banquets;

    /**
     * 点餐配置
     */
    @ConvertField("posTableAreaGoodsConfig")
    TableAreaConfig tableAreaConfig;

    /**
     * spu
     */
    @ConvertField("posGoodsSpuList")
    List<GoodsSpu> spus;

    /**
     * 套餐
     */
    @ConvertField("posComboList")
    List<Goods2> combos;

    /**
     * 商品分类
     */
    List<GoodsCategory2> categories;


    /**
     * 外卖商品分类
     */
    List<GoodsCategory2> extraCategories;



    /**
     * Kept by reference and returned unchanged by getProductionGroups.
     */
    List<GoodsProductionGroup> productionGroups;

    /**
     * 版本号
     */
    int version;

    /**
     * 版本时间戳
     */
    long timestamp;


    /**
     * 菜品排序列表对应的 sku
     */
    List<SkuSortRef> details;

    /**
     * key: categoryKey
     */
    Map<String,List<GoodsCategoryDetail>> categoryMap;

    /**
     * All collections start null, and version and timestamp start at 0.
     */
    public GoodsConfig() {
    }

    /**
     * Copies each of the thirteen fields by reference; a field added to the class must be copied
     * here, or build() will drop it.
     */
    public GoodsConfig(GoodsConfig another) {
        this.menus = another.menus;
        this.attributes = another.attributes;
        this.banquets = another.banquets;
        this.tableAreaConfig = another.tableAreaConfig;
        this.spus = another.spus;
        this.combos = another.combos;
        this.categories = another.categories;
        this.extraCategories = another.extraCategories;
        this.productionGroups = another.productionGroups;
        this.version = another.version;
        this.timestamp = another.timestamp;
        this.details = another.details;
        this.categoryMap = another.categoryMap;
    }

    public List<GoodsMenu> getMenus() {
        return menus;
    }

    public List<GoodsAttribute> getAttributes() {
        return attributes;
    }

    public List<GoodsInfo2> getBanquets() {
        return banquets;
    }

    public TableAreaConfig getTableAreaConfig() {
        return tableAreaConfig;
    }

    public List<GoodsSpu> getSpus() {
        return spus;
    }

    public List<Goods2> getCombos() {
        return combos;
    }

    public List<GoodsCategory2> getCategories() {
        return categories;
    }

    public List<GoodsCategory2> getExtraCategories() {
        return extraCategories;
    }

    public List<GoodsProductionGroup> getProductionGroups() {
        return productionGroups;
    }

    public int getVersion() {
        return version;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<SkuSortRef> getDetails() {
        return details;
    }

    /**
     * Presents the stored map as holding GoodsCategory2 lists by casting through the raw Map type.
     * This works because GoodsCategoryDetail extends GoodsCategory2 and generic types are erased
     * at run time. The same map object is returned, so callers should only read it: a plain
     * GoodsCategory2 added to one of its lists would later fail with ClassCastException wherever
     * it is read as GoodsCategoryDetail.
     */
    @SuppressWarnings("unchecked")
    public Map<String, List<GoodsCategory2>> getCategoryMap() {
        return (Map<String, List<GoodsCategory2>>) (Map) categoryMap;
    }

    public static class Builder2 {

        private GoodsConfig config;

        public Builder2() {
            config = new GoodsConfig();
        }

        public Builder2 setMenus(List<GoodsMenu> menus) {
            this.config.menus = menus;
            return this;
        }

        public Builder2 setAttributes(List<GoodsAttribute> attributes) {
            this.config.attributes = attributes;
            return this;
        }

        public Builder2 setBanquets(List<GoodsInfo2> banquets) {
            this.config.banquets = banquets;
            return this;
        }

        public Builder2 setTableAreaConfig(TableAreaConfig tableAreaConfig) {
            this.config.tableAreaConfig = tableAreaConfig;
            return this;
        }

        public Builder2 setSpus(List<GoodsSpu> spus) {
            this.config.spus = spus;
            return this;
        }

        public Builder2 setCombos(List<Goods2> combos) {
            this.config.combos = combos;
            return this;
        }

        public Builder2 setCategories(List<GoodsCategory2> categories) {
            this.config.categories = categories;
            return this;
        }

        public Builder2 setExtraCategories(List<GoodsCategory2> extraCategories) {
            this.config.extraCategories = extraCategories;
            return this;
        }

        public Builder2 setProductionGroups(List<GoodsProductionGroup> productionGroups) {
            this.config.productionGroups = productionGroups;
            return this;
        }

        public Builder2 setVersion(int version) {
            this.config.version = version;
            return this;
        }

        public Builder2 setTimestamp(long timestamp) {
            this.config.timestamp = timestamp;
            return this;
        }

        public Builder2 setDetails(List<SkuSortRef> details) {
            this.config.details = details;
            return this;
        }

        /**
         * Takes lists of GoodsCategoryDetail, the element type the field is declared with, even
         * though getCategoryMap hands them out typed as GoodsCategory2.
         */
        public Builder2 setCategoryMap(Map<String, List<GoodsCategoryDetail>> categoryMap) {
            this.config.categoryMap = categoryMap;
            return this;
        }

        /**
         * Returns a copy of the working config; collections passed to the setters are shared with
         * it.
         */
        public GoodsConfig build() {
            return new GoodsConfig(config);
        }
    }
}
