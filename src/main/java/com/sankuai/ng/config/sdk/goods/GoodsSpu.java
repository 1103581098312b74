/*
 * Models one spu, the record that groups skus. It holds identity, naming, sale status and type,
 * timing, purchase limits, stock and pricing settings, and nested lists such as skus, sku groups,
 * attributes, production groups, promotions and price tiers. GoodsSpuBuilder fills a single
 * private target, and build() copies it field by field through the copy constructor, so every
 * built spu shares all lists and maps with the builder. A built GoodsSpu can still be changed:
 * four instance setters and two public fields let callers alter attachments, sell status,
 * quantity, priority, bundles and combos after build().
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.annotation.ConvertField;
import com.sankuai.ng.config.annotation.ExtraField;

import java.util.List;
import java.util.Map;

public final class GoodsSpu {
    /**
     * Field initializers give a fresh spu sell status ON_SALE, type NORMAL, publish type USER,
     * timed option NONE, side count off and source UNKNOWN. The builder's target starts from
     * these, and the copy constructor carries them over unless a setter replaced them, even with
     * null.
     */
    GoodsSellStatusType sellStatus = GoodsSellStatusType.ON_SALE;
    GoodsSpuType spuType = GoodsSpuType.NORMAL;
    GoodsPublishType publishType = GoodsPublishType.USER;
    GoodsTimedOptionType timedOptionType = GoodsTimedOptionType.NONE;
    @ConvertField(value = "sideSpuCountConfig", intTrue = 1)
    boolean sideSpuCountEnabled = false;
    WaimaiSourceType sourceType = WaimaiSourceType.UNKNOWN;
    /**
     * Id of this spu. The skus in the skus list carry their own spuId, and nothing in this class
     * checks it against this value.
     */
    long spuId;
    String name;
    String code;
    String brand;
    String image;
    String thumbnail;
    /**
     * createTime, updateTime and modifiedTime are plain longs with no unit enforced here, and they
     * default to 0 when unset.
     */
    long createTime;
    String creator;
    long updateTime;
    /**
     * Doubles, unlike the long quantity below, so fractional values such as 0.5 can be stored;
     * neither field is range-checked.
     */
    @ConvertField("startAmount")
    double startAmount;
    @ConvertField("incrementAmount")
    double incrementAmount;
    boolean enabled;
    List<String> tags;
    String note;
    /**
     * Stored as a long here, while GoodsSku and GoodsCategory3 use an int sort order. Narrowing to
     * int drops the high bits of values above Integer.MAX_VALUE.
     */
    long sortOrder;
    @ConvertField("modifiedTime")
    long modifiedTime;
    @ConvertField("goodsSkuList")
    @ExtraField.SetExtra(from = "id", to = "spuId")
    List<GoodsSku> skus;
    @ExtraField.SetExtra(from = "id", to = "goodsSpuId")
    List<SideGoodsGroup> skuGroups;
    List<GoodsSaleTime> specs;
    List<GoodsAttribute2> attributes;
    List<GoodsProductionGroup> productionGroups;
    /**
     * Plain list of sku ids held next to skus. Nothing here keeps the two in step, so changing one
     * means updating the other by hand.
     */
    List<Long> skuIds;
    boolean hasPromotion;
    boolean hasStock;
    @ConvertField(value = "priceChangeSupport", intTrue = 1)
    boolean priceChangeSupported;
    @ConvertField(value = "methodRequired", intTrue = 1)
    boolean methodRequired;
    long quantity;
    int packageCount;

    long startTime;
    long endTime;
    long validUntil;
    int leadDays;
    /**
     * No initializer, so manualDiscountType and shelfLifeUnit stay null unless set, unlike the
     * enum fields at the top.
     */
    ManualDiscountType manualDiscountType;

    int minPurchase;
    String saleUnit;

    List<GoodsSpecValue> promotions;
    int maxPurchase;
    int safeStock;
    ShelfLifeDaysUnitTypeEnum shelfLifeUnit;
    /**
     * Map from Integer to lists of GoodsAttribute. get on a missing key returns null, so callers
     * cannot assume every key has a list.
     */
    Map<Integer, List<GoodsAttribute>> priceTiers;
    int priority;
    List<GoodsNameText> attachments;
    /**
     * combos and bundles are public, so they can be replaced directly on any spu, built or not, as
     * well as through the setters.
     */
    public List<GoodsGroup> combos;
    public List<GoodsOrderItem> bundles;

    public GoodsSpu() {

    }

    /**
     * Copies all fields of old, in an order that differs from the declarations. Any field added to
     * the class must be added here too, or build() quietly resets it to its default. References
     * are copied, so lists and the priceTiers map are shared, and a null old throws
     * NullPointerException.
     */
    public GoodsSpu(GoodsSpu old) {
        this.spuId = old.spuId;
        this.name = old.name;
        this.code = old.code;
        this.brand = old.brand;
        this.image = old.image;
        this.thumbnail = old.thumbnail;
        this.sellStatus = old.sellStatus;
        this.createTime = old.createTime;
        this.creator = old.creator;
        this.updateTime = old.updateTime;
        this.startAmount = old.startAmount;
        this.incrementAmount = old.incrementAmount;
        this.enabled = old.enabled;
        this.tags = old.tags;
        this.note = old.note;
        this.spuType = old.spuType;
        this.sortOrder = old.sortOrder;
        this.modifiedTime = old.modifiedTime;
        this.skus = old.skus;
        this.skuGroups = old.skuGroups;
        this.specs = old.specs;
        this.attributes = old.attributes;
        this.productionGroups = old.productionGroups;
        this.skuIds = old.skuIds;
        this.hasPromotion = old.hasPromotion;
        this.hasStock = old.hasStock;
        this.priceChangeSupported = old.priceChangeSupported;
        this.methodRequired = old.methodRequired;
        this.publishType = old.publishType;
        this.timedOptionType = old.timedOptionType;
        this.quantity = old.quantity;
        this.sideSpuCountEnabled = old.sideSpuCountEnabled;
        this.packageCount = old.packageCount;
        this.sourceType = old.sourceType;
        this.startTime = old.startTime;
        this.endTime = old.endTime;
        this.validUntil = old.validUntil;
        this.leadDays = old.leadDays;
        this.manualDiscountType = old.manualDiscountType;
        this.minPurchase = old.minPurchase;
        this.saleUnit = old.saleUnit;
        this.promotions = old.promotions;
        this.maxPurchase = old.maxPurchase;
        this.safeStock = old.safeStock;
        this.shelfLifeUnit = old.shelfLifeUnit;
        this.priceTiers = old.priceTiers;
        this.priority = old.priority;
        this.attachments = old.attachments;
        this.combos = old.combos;
        this.bundles = old.bundles;
    }

    /**
     * These instance setters change this spu in place and return it for chaining. Replacing a
     * field here affects only this object, but mutating a list shared with the builder's target or
     * another copy affects all of them.
     */
    public GoodsSpu setAttachments(List<GoodsNameText> attachments) {
        this.attachments = attachments;
        return this;
    }

    /**
     * Lets sell status change after build(); passing null overrides the ON_SALE default with null.
     */
    public GoodsSpu setSellStatus(GoodsSellStatusType sellStatus) {
        this.sellStatus = sellStatus;
        return this;
    }

    /**
     * Changes quantity on this instance only; the builder's method of the same name writes the
     * builder's target, not an already built spu.
     */
    public GoodsSpu setQuantity(long quantity) {
        this.quantity = quantity;
        return this;
    }

    /**
     * Changes priority on this instance; the value is not range-checked.
     */
    public GoodsSpu setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Returns void, unlike the other instance setters, so it cannot be chained after them.
     */
    public void setBundles(List<GoodsOrderItem> bundles) {
        this.bundles = bundles;
    }

    public long getSpuId() {
        return spuId;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getBrand() {
        return brand;
    }

    public String getImage() {
        return image;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public GoodsSellStatusType getSellStatus() {
        return sellStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public double getStartAmount() {
        return startAmount;
    }

    public double getIncrementAmount() {
        return incrementAmount;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getNote() {
        return note;
    }

    public GoodsSpuType getSpuType() {
        return spuType;
    }

    public long getSortOrder() {
        return sortOrder;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    /**
     * Returns the stored list itself, shared with the builder and every copy, so editing it
     * changes what all of them see.
     */
    public List<GoodsSku> getSkus() {
        return skus;
    }

    public List<SideGoodsGroup> getSkuGroups() {
        return skuGroups;
    }

    public List<GoodsSaleTime> getSpecs() {
        return specs;
    }

    public List<GoodsAttribute2> getAttributes() {
        return attributes;
    }

    public List<GoodsProductionGroup> getProductionGroups() {
        return productionGroups;
    }

    public List<Long> getSkuIds() {
        return skuIds;
    }

    public boolean isHasPromotion() {
        return hasPromotion;
    }

    public boolean isHasStock() {
        return hasStock;
    }

    public boolean isPriceChangeSupported() {
        return priceChangeSupported;
    }

    public boolean isMethodRequired() {
        return methodRequired;
    }

    public GoodsPublishType getPublishType() {
        return publishType;
    }

    public GoodsTimedOptionType getTimedOptionType() {
        return timedOptionType;
    }

    public long getQuantity() {
        return quantity;
    }

    public boolean isSideSpuCountEnabled() {
        return sideSpuCountEnabled;
    }

    public int getPackageCount() {
        return packageCount;
    }

    public WaimaiSourceType getSourceType() {
        return sourceType;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getValidUntil() {
        return validUntil;
    }

    public int getLeadDays() {
        return leadDays;
    }

    public ManualDiscountType getManualDiscountType() {
        return manualDiscountType;
    }

    public int getMinPurchase() {
        return minPurchase;
    }

    public String getSaleUnit() {
        return saleUnit;
    }

    public List<GoodsSpecValue> getPromotions() {
        return promotions;
    }

    public int getMaxPurchase() {
        return maxPurchase;
    }

    public int getSafeStock() {
        return safeStock;
    }

    public ShelfLifeDaysUnitTypeEnum getShelfLifeUnit() {
        return shelfLifeUnit;
    }

    /**
     * Returns the live map, which is null when never set.
     */
    public Map<Integer, List<GoodsAttribute>> getPriceTiers() {
        return priceTiers;
    }

    public int getPriority() {
        return priority;
    }

    public List<GoodsNameText> getAttachments() {
        return attachments;
    }

    public List<GoodsGroup> getCombos() {
        return combos;
    }

    public List<GoodsOrderItem> getBundles() {
        return bundles;
    }

    public static class GoodsSpuBuilder {
        private GoodsSpu target;

        {
            // Each builder owns one target made with the no-arg constructor, so unset fields keep
            // the class defaults. The same target is reused across builds.
            this.target = new GoodsSpu();
        }

        public GoodsSpuBuilder setSpuId(long spuId) {
            target.spuId = spuId;
            return this;
        }

        public GoodsSpuBuilder setName(String name) {
            target.name = name;
            return this;
        }

        public GoodsSpuBuilder setCode(String code) {
            target.code = code;
            return this;
        }

        public GoodsSpuBuilder setBrand(String brand) {
            target.brand = brand;
            return this;
        }

        public GoodsSpuBuilder setImage(String image) {
            target.image = image;
            return this;
        }

        public GoodsSpuBuilder setThumbnail(String thumbnail) {
            target.thumbnail = thumbnail;
            return this;
        }

        /**
         * Passing null here replaces the ON_SALE default with null in every later build.
         */
        public GoodsSpuBuilder setSellStatus(GoodsSellStatusType sellStatus) {
            target.sellStatus = sellStatus;
            return this;
        }

        public GoodsSpuBuilder setCreateTime(long createTime) {
            target.createTime = createTime;
            return this;
        }

        public GoodsSpuBuilder setCreator(String creator) {
            target.creator = creator;
            return this;
        }

        public GoodsSpuBuilder setUpdateTime(long updateTime) {
            target.updateTime = updateTime;
            return this;
        }

        public GoodsSpuBuilder setStartAmount(double startAmount) {
            target.startAmount = startAmount;
            return this;
        }

        public GoodsSpuBuilder setIncrementAmount(double incrementAmount) {
            target.incrementAmount = incrementAmount;
            return this;
        }

        public GoodsSpuBuilder setEnabled(boolean enabled) {
            target.enabled = enabled;
            return this;
        }

        public GoodsSpuBuilder setTags(List<String> tags) {
            target.tags = tags;
            return this;
        }

        public GoodsSpuBuilder setNote(String note) {
            target.note = note;
            return this;
        }

        public GoodsSpuBuilder setSpuType(GoodsSpuType spuType) {
            target.spuType = spuType;
            return this;
        }

        /**
         * Takes a long to match the field; an int argument widens without loss.
         */
        public GoodsSpuBuilder setSortOrder(long sortOrder) {
            target.sortOrder = sortOrder;
            return this;
        }

        public GoodsSpuBuilder setModifiedTime(long modifiedTime) {
            target.modifiedTime = modifiedTime;
            return this;
        }

        /**
         * Stores the caller's list reference, so later changes to that list show in every spu
         * built from this builder.
         */
        public GoodsSpuBuilder setSkus(List<GoodsSku> skus) {
            target.skus = skus;
            return this;
        }

        public GoodsSpuBuilder setSkuGroups(List<SideGoodsGroup> skuGroups) {
            target.skuGroups = skuGroups;
            return this;
        }

        public GoodsSpuBuilder setSpecs(List<GoodsSaleTime> specs) {
            target.specs = specs;
            return this;
        }

        public GoodsSpuBuilder setAttributes(List<GoodsAttribute2> attributes) {
            target.attributes = attributes;
            return this;
        }

        public GoodsSpuBuilder setProductionGroups(List<GoodsProductionGroup> productionGroups) {
            target.productionGroups = productionGroups;
            return this;
        }

        public GoodsSpuBuilder setSkuIds(List<Long> skuIds) {
            target.skuIds = skuIds;
            return this;
        }

        public GoodsSpuBuilder setHasPromotion(boolean hasPromotion) {
            target.hasPromotion = hasPromotion;
            return this;
        }

        public GoodsSpuBuilder setHasStock(boolean hasStock) {
            target.hasStock = hasStock;
            return this;
        }

        public GoodsSpuBuilder setPriceChangeSupported(boolean priceChangeSupported) {
            target.priceChangeSupported = priceChangeSupported;
            return this;
        }

        public GoodsSpuBuilder setMethodRequired(boolean methodRequired) {
            target.methodRequired = methodRequired;
            return this;
        }

        public GoodsSpuBuilder setPublishType(GoodsPublishType publishType) {
            target.publishType = publishType;
            return this;
        }

        public GoodsSpuBuilder setTimedOptionType(GoodsTimedOptionType timedOptionType) {
            target.timedOptionType = timedOptionType;
            return this;
        }

        /**
         * Writes the same field as the instance setQuantity, but on the builder's target, so it
         * affects only spus built after the call.
         */
        public GoodsSpuBuilder setQuantity(long quantity) {
            target.quantity = quantity;
            return this;
        }

        public GoodsSpuBuilder setSideSpuCountEnabled(boolean sideSpuCountEnabled) {
            target.sideSpuCountEnabled = sideSpuCountEnabled;
            return this;
        }

        public GoodsSpuBuilder setPackageCount(int packageCount) {
            target.packageCount = packageCount;
            return this;
        }

        public GoodsSpuBuilder setSourceType(WaimaiSourceType sourceType) {
            target.sourceType = sourceType;
            return this;
        }

        /**
         * Start and end times are stored as given; nothing checks that startTime comes before
         * endTime or validUntil.
         */
        public GoodsSpuBuilder setStartTime(long startTime) {
            target.startTime = startTime;
            return this;
        }

        public GoodsSpuBuilder setEndTime(long endTime) {
            target.endTime = endTime;
            return this;
        }

        public GoodsSpuBuilder setValidUntil(long validUntil) {
            target.validUntil = validUntil;
            return this;
        }

        public GoodsSpuBuilder setLeadDays(int leadDays) {
            target.leadDays = leadDays;
            return this;
        }

        /**
         * Leaving this unset builds a spu whose manual discount type is null.
         */
        public GoodsSpuBuilder setManualDiscountType(ManualDiscountType manualDiscountType) {
            target.manualDiscountType = manualDiscountType;
            return this;
        }

        /**
         * minPurchase and maxPurchase are separate ints; no check keeps the minimum at or below
         * the maximum.
         */
        public GoodsSpuBuilder setMinPurchase(int minPurchase) {
            target.minPurchase = minPurchase;
            return this;
        }

        public GoodsSpuBuilder setSaleUnit(String saleUnit) {
            target.saleUnit = saleUnit;
            return this;
        }

        public GoodsSpuBuilder setPromotions(List<GoodsSpecValue> promotions) {
            target.promotions = promotions;
            return this;
        }

        public GoodsSpuBuilder setMaxPurchase(int maxPurchase) {
            target.maxPurchase = maxPurchase;
            return this;
        }

        public GoodsSpuBuilder setSafeStock(int safeStock) {
            target.safeStock = safeStock;
            return this;
        }

        public GoodsSpuBuilder setShelfLifeUnit(ShelfLifeDaysUnitTypeEnum shelfLifeUnit) {
            target.shelfLifeUnit = shelfLifeUnit;
            return this;
        }

        /**
         * Stores the map reference, so entries added to it later appear in every built spu.
         */
        public GoodsSpuBuilder setPriceTiers(Map<Integer, List<GoodsAttribute>> priceTiers) {
            target.priceTiers = priceTiers;
            return this;
        }

        public GoodsSpuBuilder setPriority(int priority) {
            target.priority = priority;
            return this;
        }

        public GoodsSpuBuilder setAttachments(List<GoodsNameText> attachments) {
            target.attachments = attachments;
            return this;
        }

        /**
         * Sets the public combos field through the builder; it can also be replaced directly on
         * the built spu.
         */
        public GoodsSpuBuilder setCombos(List<GoodsGroup> combos) {
            target.combos = combos;
            return this;
        }

        public GoodsSpuBuilder setBundles(List<GoodsOrderItem> bundles) {
            target.bundles = bundles;
            return this;
        }

        public GoodsSpu build() {
            // Returns a new spu on each call, so two builds give distinct objects with equal
            // fields and shared collections. Setters called afterwards affect only later builds.
            return new GoodsSpu(target);
        }
    }
}
