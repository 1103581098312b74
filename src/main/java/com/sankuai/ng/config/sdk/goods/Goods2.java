/*
 * Holds the configuration data of one goods item as plain fields. It is filled either through the
 * nested Builder2 or by copying another instance. Builder2 writes into a private working instance,
 * and build() returns a fresh object made by the copy constructor, so each build call yields a
 * separate Goods2 while list and map fields stay shared by reference. Besides getters, a few
 * setters (sell status, weight, sort index, tag list, settings) change a built instance in place.
 * As a GoodsQuotaConfig it exposes specs as the quota items and stockCount and soldCount as the
 * minimum and maximum quota, and filterUnits picks the channel entries for one source id.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Goods2 implements GoodsQuotaConfig {

    /**
     * Public and also returned by getQuotaItems, so code that writes this field directly and code
     * that reads the quota items work on the same list.
     */
    public List<GoodsSpec> specs;

    /**
     * Stored and copied as given; the class itself never fills or compares these timestamps.
     */
    long createdTime;
    long updatedTime;
    /**
     * 菜品名称
     */
    String name;
    /**
     * 商品Code码
     */
    String code;
    /**
     * 商品别名
     */
    String alias;
    /**
     * 商品简称
     */
    String shortName;
    /**
     * 商品描述
     */
    String description;

    /**
     * 销售状态
     */
    GoodsSellStatusType sellStatus = GoodsSellStatusType.ON_SALE;

    /**
     * 商品价格
     */
    double price;
    /**
     * 商品会员价
     */
    double memberPrice;

    /**
     * 菜品标签
     */
    List<String> tags;
    /**
     * 商品图片地址
     */
    String imageUrl;

    /**
     * 是否使用中
     */
    boolean enabled;

    /**
     * 是否在方案改价中使用
     */
    @ConvertField("includeMehtodChangePrice")
    boolean includeChangePrice;

    /**
     * 最少提供数量
     */
    long stockCount;
    /**
     * 最多提供数量
     */
    long soldCount;

    /**
     * 销售时间配置
     */
    List<GoodsSaleTime> saleTimes;

    /**
     * 折扣配置
     */
    List<ComboSkuGroupConfig> discounts;
    /**
     * 套餐包含的Sku
     */
    List<Long> skuIds;

    /**
     * 排序指数
     */
    long sortOrder;

    /**
     * 最近修改时间
     */
    @ConvertField("modifiedTime")
    long modifiedTime;

    /**
     * 是否支持变价
     */
    @ConvertField(value = "priceChangeSupport", intTrue = 1)
    boolean priceChangeSupport;

    /**
     * 发布渠道
     */
    GoodsPublishType publishType = GoodsPublishType.USER;
    /**
     * 预约配置类型
     */
    GoodsTimedOptionType timedOptionType = GoodsTimedOptionType.NONE;

    /**
     * 权重
     */
    long weight;

    /**
     * 外卖，餐盒配置类型
     */
    BoxConfigType boxConfigType = BoxConfigType.NONE;
    /**
     * 打包费用, 外卖和餐盒打包费
     */
    long packageFee;
    /**
     * 餐盒打包数
     */
    int packageCount;
    /**
     * 外卖来源类型
     */
    WaimaiSourceType waimaiSourceType = WaimaiSourceType.UNKNOWN;

    /**
     * 外卖标签
     */
    List<String> tagNames;
    /**
     * 外卖渠道配置
     */
    List<WaimaiSourceInfo> units;

    /**
     * 套餐内商品自定义配置，UNKNOWN 表示未设置
     */
    @ConvertField("settingSkuPrice")
    SettingSkuPriceType settingSkuPriceType = SettingSkuPriceType.UNKNOWN;
    /**
     * Copied through without interpretation; both stay 0 unless Builder2 sets them.
     */
    long startTime;
    long endTime;
    /**
     * Holds GoodsAttribute2 entries, kept apart from attributeMap, which groups GoodsAttribute
     * lists by an Integer key.
     */
    List<GoodsAttribute2> attrValues;
    /**
     * 打折方式
     */
    ManualDiscountType manualDiscountType;
    /**
     * 套餐通用商品类型
     */
    ComboSpuType comboSpuType = ComboSpuType.DEFAULT;
    /**
     * Leaves every field at its declared default, for example sellStatus ON_SALE, publishType
     * USER, comboSpuType DEFAULT, and manualDiscountType null. Builder2 starts from this state.
     */
    public Goods2() {
    }

    /**
     * 销售状态
     */
    public Goods2 setSellStatus(GoodsSellStatusType sellStatus) {
        // Changes this instance in place, even after build(), and returns it so calls can be
        // chained.
        this.sellStatus = sellStatus;
        return this;
    }

    /**
     * Same in-place, chainable change as setSellStatus; Builder2.setWeight is the equivalent
     * before build().
     */
    public Goods2 setWeight(long weight) {
        this.weight = weight;
        return this;
    }


    /**
     * Shallow copy. Primitives and enum values are copied, while lists and the attribute map are
     * shared with another, so editing such a list through either object shows in both. A field
     * added to the class must also be assigned here, or build() will silently drop it.
     */
    public Goods2(Goods2 another) {
        this.specs = another.specs;
        this.createdTime = another.createdTime;
        this.updatedTime = another.updatedTime;
        this.name = another.name;
        this.code = another.code;
        this.alias = another.alias;
        this.shortName = another.shortName;
        this.description = another.description;
        this.sellStatus = another.sellStatus;
        this.price = another.price;
        this.memberPrice = another.memberPrice;
        this.tags = another.tags;
        this.imageUrl = another.imageUrl;
        this.enabled = another.enabled;
        this.includeChangePrice = another.includeChangePrice;
        this.stockCount = another.stockCount;
        this.soldCount = another.soldCount;
        this.saleTimes = another.saleTimes;
        this.discounts = another.discounts;
        this.skuIds = another.skuIds;
        this.sortOrder = another.sortOrder;
        this.modifiedTime = another.modifiedTime;
        this.priceChangeSupport = another.priceChangeSupport;
        this.publishType = another.publishType;
        this.timedOptionType = another.timedOptionType;
        this.weight = another.weight;
        this.boxConfigType = another.boxConfigType;
        this.packageFee = another.packageFee;
        this.packageCount = another.packageCount;
        this.waimaiSourceType = another.waimaiSourceType;
        this.tagNames = another.tagNames;
        this.units = another.units;
        this.settingSkuPriceType = another.settingSkuPriceType;
        this.startTime = another.startTime;
        this.endTime = another.endTime;
        this.attrValues = another.attrValues;
        this.manualDiscountType = another.manualDiscountType;
        this.comboSpuType = another.comboSpuType;
        // These fields are declared near the end of the class, but they are copied like the
        // others; field position has no effect on the assignment.
        this.remark = another.remark;
        this.practices = another.practices;
        this.attributeMap = another.attributeMap;
        this.sortIndex = another.sortIndex;
        this.tagList = another.tagList;
        this.settings = another.settings;
    }

    /**
     * Accumulates values on one private Goods2 whose defaults come from the no-argument
     * constructor. Every setter writes straight into it and returns the builder for chaining.
     */
    public static class Builder2 {

        /**
         * The instance being filled; it is never handed out, only copied by build().
         */
        private Goods2 goods;

        public Builder2() {
            goods = new Goods2();
        }

        /**
         * Stores the list reference as given, so later changes to the caller's list show up in
         * every Goods2 built from this builder.
         */
        public Builder2 setSpecs(List<GoodsSpec> specs) {
            this.goods.specs = specs;
            return this;
        }

        public Builder2 setCreatedTime(long createdTime) {
            this.goods.createdTime = createdTime;
            return this;
        }

        public Builder2 setUpdatedTime(long updatedTime) {
            this.goods.updatedTime = updatedTime;
            return this;
        }

        public Builder2 setName(String name) {
            this.goods.name = name;
            return this;
        }

        public Builder2 setCode(String code) {
            this.goods.code = code;
            return this;
        }

        public Builder2 setAlias(String alias) {
            this.goods.alias = alias;
            return this;
        }

        public Builder2 setShortName(String shortName) {
            this.goods.shortName = shortName;
            return this;
        }

        public Builder2 setDescription(String description) {
            this.goods.description = description;
            return this;
        }

        public Builder2 setSellStatus(GoodsSellStatusType sellStatus) {
            this.goods.sellStatus = sellStatus;
            return this;
        }

        public Builder2 setPrice(double price) {
            this.goods.price = price;
            return this;
        }

        public Builder2 setMemberPrice(double memberPrice) {
            this.goods.memberPrice = memberPrice;
            return this;
        }

        public Builder2 setTags(List<String> tags) {
            this.goods.tags = tags;
            return this;
        }

        public Builder2 setImageUrl(String imageUrl) {
            this.goods.imageUrl = imageUrl;
            return this;
        }

        public Builder2 setEnabled(boolean enabled) {
            this.goods.enabled = enabled;
            return this;
        }

        public Builder2 setIncludeChangePrice(boolean includeChangePrice) {
            this.goods.includeChangePrice = includeChangePrice;
            return this;
        }

        public Builder2 setStockCount(long stockCount) {
            this.goods.stockCount = stockCount;
            return this;
        }

        public Builder2 setSoldCount(long soldCount) {
            this.goods.soldCount = soldCount;
            return this;
        }

        public Builder2 setSaleTimes(List<GoodsSaleTime> saleTimes) {
            this.goods.saleTimes = saleTimes;
            return this;
        }

        public Builder2 setDiscounts(List<ComboSkuGroupConfig> discounts) {
            this.goods.discounts = discounts;
            return this;
        }

        public Builder2 setSkuIds(List<Long> skuIds) {
            this.goods.skuIds = skuIds;
            return this;
        }

        public Builder2 setSortOrder(long sortOrder) {
            this.goods.sortOrder = sortOrder;
            return this;
        }

        public Builder2 setModifiedTime(long modifiedTime) {
            this.goods.modifiedTime = modifiedTime;
            return this;
        }

        public Builder2 setPriceChangeSupport(boolean priceChangeSupport) {
            this.goods.priceChangeSupport = priceChangeSupport;
            return this;
        }

        public Builder2 setPublishType(GoodsPublishType publishType) {
            this.goods.publishType = publishType;
            return this;
        }

        public Builder2 setTimedOptionType(GoodsTimedOptionType timedOptionType) {
            this.goods.timedOptionType = timedOptionType;
            return this;
        }

        public Builder2 setWeight(long weight) {
            this.goods.weight = weight;
            return this;
        }

        public Builder2 setBoxConfigType(BoxConfigType boxConfigType) {
            this.goods.boxConfigType = boxConfigType;
            return this;
        }

        public Builder2 setPackageFee(long packageFee) {
            this.goods.packageFee = packageFee;
            return this;
        }

        public Builder2 setPackageCount(int packageCount) {
            this.goods.packageCount = packageCount;
            return this;
        }

        public Builder2 setWaimaiSourceType(WaimaiSourceType waimaiSourceType) {
            this.goods.waimaiSourceType = waimaiSourceType;
            return this;
        }

        public Builder2 setTagNames(List<String> tagNames) {
            this.goods.tagNames = tagNames;
            return this;
        }

        public Builder2 setUnits(List<WaimaiSourceInfo> units) {
            this.goods.units = units;
            return this;
        }

        public Builder2 setSettingSkuPriceType(SettingSkuPriceType settingSkuPriceType) {
            this.goods.settingSkuPriceType = settingSkuPriceType;
            return this;
        }

        public Builder2 setStartTime(long startTime) {
            this.goods.startTime = startTime;
            return this;
        }

        public Builder2 setEndTime(long endTime) {
            this.goods.endTime = endTime;
            return this;
        }

        public Builder2 setAttrValues(List<GoodsAttribute2> attrValues) {
            this.goods.attrValues = attrValues;
            return this;
        }

        public Builder2 setManualDiscountType(ManualDiscountType manualDiscountType) {
            this.goods.manualDiscountType = manualDiscountType;
            return this;
        }

        public Builder2 setComboSpuType(ComboSpuType comboSpuType) {
            this.goods.comboSpuType = comboSpuType;
            return this;
        }

        public Builder2 setRemark(String remark) {
            this.goods.remark = remark;
            return this;
        }

        public Builder2 setPractices(List<GoodsSpecValue> practices) {
            this.goods.practices = practices;
            return this;
        }

        /**
         * Both the map and its lists are kept by reference; the Integer keys are whatever the
         * caller supplies.
         */
        public Builder2 setAttributeMap(Map<Integer, List<GoodsAttribute>> attributeMap) {
            this.goods.attributeMap = attributeMap;
            return this;
        }

        public Builder2 setSortIndex(int sortIndex) {
            this.goods.sortIndex = sortIndex;
            return this;
        }

        public Builder2 setTagList(List<GoodsNameText> tagList) {
            this.goods.tagList = tagList;
            return this;
        }

        public Builder2 setSettings(List<GoodsOrderItem> settings) {
            this.goods.settings = settings;
            return this;
        }

        /**
         * Returns a copy of the working instance, so setter calls after build() leave earlier
         * results unchanged for primitive and enum fields. List and map arguments are still shared
         * by every result built from this builder.
         */
        public Goods2 build() {
            return new Goods2(this.goods);
        }
    }

    @Override
    public List<GoodsSpec> getQuotaItems() {
        // Returns the specs reference itself, which is null when it was never set.
        return specs;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getAlias() {
        return alias;
    }

    public String getShortName() {
        return shortName;
    }

    public String getDescription() {
        return description;
    }

    public GoodsSellStatusType getSellStatus() {
        return sellStatus;
    }

    public double getPrice() {
        return price;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isIncludeChangePrice() {
        return includeChangePrice;
    }

    @Override
    public long getMinQuota() {
        // The minimum quota is read from stockCount, the field documented as the least amount
        // supplied.
        return stockCount;
    }

    @Override
    public long getMaxQuota() {
        // The maximum quota is read from soldCount, the field documented as the most that can be
        // supplied.
        return soldCount;
    }

    public List<GoodsSaleTime> getSaleTimes() {
        return saleTimes;
    }

    public List<ComboSkuGroupConfig> getDiscounts() {
        return discounts;
    }

    public List<Long> getSkuIds() {
        return skuIds;
    }

    public long getSortOrder() {
        return sortOrder;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public boolean isPriceChangeSupport() {
        return priceChangeSupport;
    }

    public GoodsPublishType getPublishType() {
        return publishType;
    }

    public GoodsTimedOptionType getTimedOptionType() {
        return timedOptionType;
    }

    public long getWeight() {
        return weight;
    }

    public BoxConfigType getBoxConfigType() {
        return boxConfigType;
    }

    public long getPackageFee() {
        return packageFee;
    }

    public int getPackageCount() {
        return packageCount;
    }

    public WaimaiSourceType getWaimaiSourceType() {
        return waimaiSourceType;
    }

    public List<String> getTagNames() {
        return tagNames;
    }

    public List<WaimaiSourceInfo> getUnits() {
        return units;
    }

    /**
     * 根据 sourceId 过滤掉不需要的数据
     */
    public List<WaimaiSourceInfo> filterUnits(long sourceId) {
        // Builds a new list of the units whose getSourceId equals sourceId, keeping their order.
        // For units with source ids 3, 5, 3 and sourceId 3, it returns the first and third
        // entries. units must be non-null, because the for-each loop throws NullPointerException
        // on null. An empty units list, or one with no match, gives an empty result.
        List<WaimaiSourceInfo> filtered = new ArrayList<>();
        for (WaimaiSourceInfo unit : this.units) {
            if (unit.getSourceId() == sourceId) {
                filtered.add(unit);
            }
        }
        // The result is a new list, so adding to or removing from it leaves units untouched.
        return filtered;
    }

    public SettingSkuPriceType getSettingSkuPriceType() {
        return settingSkuPriceType;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<GoodsAttribute2> getAttrValues() {
        return attrValues;
    }

    public ManualDiscountType getManualDiscountType() {
        return manualDiscountType;
    }

    public ComboSpuType getComboSpuType() {
        return comboSpuType;
    }

    /**
     * 描述
     */
    String remark;

    /**
     * 属性配置
     */
    List<GoodsSpecValue> practices;
    /**
     * 属性值
     */
    Map<Integer, List<GoodsAttribute>> attributeMap;
    /**
     * sdk菜品的sortIndex 在排序的时候用
     */
    int sortIndex;

    /**
     * Changes sortIndex on this instance in place and returns it, so the index can be reassigned
     * after build().
     */
    public Goods2 setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public List<GoodsSpecValue> getPractices() {
        return practices;
    }

    public Map<Integer, List<GoodsAttribute>> getAttributeMap() {
        return attributeMap;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    /**
     * 商品标签属性列表
     */
    List<GoodsNameText> tagList;

    public List<GoodsNameText> getTagList() {
        return tagList;
    }

    /**
     * In-place and chainable; keeps the caller's list reference rather than a copy.
     */
    public Goods2 setTagList(List<GoodsNameText> tagList) {
        this.tagList = tagList;
        return this;
    }
    /**
     * Public and also written by setSettings, and carried over by the copy constructor like the
     * other fields.
     */
    public List<GoodsOrderItem> settings;

    public List<GoodsOrderItem> getSettings() {
        return settings;
    }

    /**
     * Returns void rather than this, so unlike the other instance setters it cannot sit in a chain
     * of calls.
     */
    public void setSettings(List<GoodsOrderItem> settings) {
        this.settings = settings;
    }
}
