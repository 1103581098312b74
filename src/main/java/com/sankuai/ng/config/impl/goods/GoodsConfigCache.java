/*
 * Holds the point-of-sale goods configuration (SPUs, SKUs, combos, categories, tags, menus, area
 * settings and production groups) in an immutable snapshot and serves lookups from it. refresh and
 * addFeature run a fixed pipeline of fill steps over a GoodsConfig into a mutable GoodsSnapshot,
 * freeze it into unmodifiable views, and swap it into an AtomicReference in one step, so readers
 * see either the whole old index set or the whole new one. The fill steps also set bit flags in
 * the snapshot that the boolean queries test. The timed-option and per-shop helpers adjust sell
 * status, quantity and stop time from the bundle entry matching a shop or area id. Some of these
 * helpers write to the cached goods objects themselves, and others return altered copies.
 */
package com.sankuai.ng.config.impl.goods;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.BaseConfigCache;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.DishMultiChannelSwitchSetting;
import com.sankuai.ng.config.sdk.goods.ComboSkuSpuItem;
import com.sankuai.ng.config.sdk.goods.ComboGroup2;
import com.sankuai.ng.config.sdk.goods.ComboSpuType;
import com.sankuai.ng.config.sdk.goods.GoodsAttributeType;
import com.sankuai.ng.config.sdk.goods.GoodsProductionGroup;
import com.sankuai.ng.config.sdk.goods.GoodsPublishType;
import com.sankuai.ng.config.sdk.goods.GoodsSellStatusType;
import com.sankuai.ng.config.sdk.goods.GoodsSpuIdType;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.config.sdk.goods.GoodsTimedOptionType;
import com.sankuai.ng.config.sdk.goods.GoodsNameText;
import com.sankuai.ng.config.sdk.goods.SideGoodsGroup;
import com.sankuai.ng.config.sdk.goods.GoodsOrderItem;
import com.sankuai.ng.config.sdk.goods.SpuIdentifier;
import com.sankuai.ng.config.sdk.goods.AreaCategoryConfig;
import com.sankuai.ng.config.sdk.goods.AreaPriceCategoryConfig;
import com.sankuai.ng.config.sdk.goods.SkuSortRef;
import com.sankuai.ng.config.sdk.goods.GoodsAttribute;
import com.sankuai.ng.config.sdk.goods.GoodsCategory2;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsConfig;
import com.sankuai.ng.config.sdk.goods.GoodsSet;
import com.sankuai.ng.config.sdk.goods.GoodsMenu;
import com.sankuai.ng.config.sdk.goods.GoodsPriceChange;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsCategory3;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsInfo2;
import com.sankuai.ng.rxbus.RxBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Every query reads whichever snapshot is current at the moment of the call, so two queries made
 * around a refresh can be answered from different snapshots.
 */
public final class GoodsConfigCache extends BaseConfigCache implements GoodsService {

    /**
     * Each flag is a distinct bit, so buildSpuIndexes and fillProductionGroupIndexes can OR them
     * together into the snapshot's flags value, and each boolean query below masks out a single
     * bit.
     */
    public static final int FLAG_MULTI_SPEC              = 0x0001;
    public static final int FLAG_HAS_ATTRIBUTE           = 0x0002;
    public static final int FLAG_HAS_SKU                 = 0x0004;
    public static final int FLAG_HAS_PRODUCTION_GROUP    = 0x0008;
    public static final int FLAG_HAS_TIMED_OPTION        = 0x0010;
    public static final int FLAG_WEIGH_PRICE             = 0x0020;
    public static final int FLAG_MULTI_SPEC_NON_TAKEOUT  = 0x0040;
    /**
     * FLAG_DEFAULT has the same bit as FLAG_MULTI_SPEC, so isLoaded is true only when some SPU was
     * indexed with more than one SKU.
     */
    public static final int FLAG_DEFAULT                 = FLAG_MULTI_SPEC;
    public static final int FLAG_NONE                    = 0;

    /**
     * collectCommonlyUsedTags adds a goods item to the identifier list only when one of its
     * COMMONLY_USED_TAG attributes has exactly this name.
     */
    private static final String COMMONLY_USED_TAG_NAME = "常用菜品默认标签";

    /**
     * The single mutable field. Readers get a snapshot here, and writers only call set with a
     * frozen snapshot that is complete, so no partly built index set is ever visible.
     */
    private final AtomicReference<GoodsSnapshot> snapshotRef = new AtomicReference<>();

    private GoodsConfigCache() {
        // Starting with a frozen empty snapshot means that before the first refresh every map
        // lookup returns null, every collection is empty, and the version is 0, with no null
        // checks needed.
        snapshotRef.set(new GoodsSnapshot().freeze());
    }

    /**
     * The holder class is initialised on the first getInstance call, which makes the shared
     * instance lazy, and JVM class initialisation ensures only one is built.
     */
    private static class InstanceHolder {
        static final GoodsConfigCache instance = new GoodsConfigCache();
    }

    public static GoodsConfigCache getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Returns a separate cache with its own empty snapshot. Refreshing it does not affect
     * getInstance's cache, although both post the same GOODS event when refreshed.
     */
    public static GoodsConfigCache create() {
        return new GoodsConfigCache();
    }

    @Override
    public Collection<GoodsSpu> getSpus() {
        // Returns a read-only view of a HashMap, so iteration order does not follow the config
        // order. The SPU objects inside it can still be changed.
        return currentSnapshot().spuById.values();
    }

    @Override
    public Collection<Goods2> getComboSpus() {
        // comboById is a LinkedHashMap, so combos come back in the order the config listed them,
        // keyed by creation time.
        return currentSnapshot().comboById.values();
    }

    @Override
    public Collection<GoodsSku> getSkus() {
        return currentSnapshot().skuById.values();
    }

    /**
     * Decides whether a goods item can be shown for a shop. A missing business setting, a missing
     * multi-channel switch, or a manage value of 2 makes every item visible. Otherwise the item is
     * visible only when one of its bundle entries has exactly this shop id.
     */
    public boolean isVisible(List<GoodsOrderItem> bundles, long shopId) {
        if (null == ServiceLocator.getService(IConfigService.class).getBusinessConfig().getBusinessSetting()) {
            return true;
        }
        DishMultiChannelSwitchSetting dishMultiChannelSwitchSetting = ServiceLocator.getService(IConfigService.class).getBusinessConfig().getBusinessSetting()
                .getDishMultiChannelSwitch();
        if (dishMultiChannelSwitchSetting == null) return true;
        if (dishMultiChannelSwitchSetting.getDishMultiChannelManage() == 2) return true;

        // With the channel rule active, a null or empty bundle list means the item matches no
        // shop, so it is hidden.
        if (bundles == null || bundles.size() == 0) return false;
        for (int i = 0; i < bundles.size(); i++) {
            if (shopId == bundles.get(i).getShopId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public GoodsSpu getSpuById(long spuId) {
        GoodsSpu ret = currentSnapshot().spuById.get(spuId);
        if (ret == null) {
            return null;
        }
        // Box, side and banquet-combo SPUs skip the channel check. All other types must have a
        // bundle entry for shop 1, or null is returned as if the id did not exist.
        if (ret.getSpuType() == GoodsSpuType.BOX
                || ret.getSpuType() == GoodsSpuType.SIDE
                || ret.getSpuType() == GoodsSpuType.BANQUET_COMBO) {
            return ret;
        }
        return isVisible(ret.getBundles(), 1L) ? ret : null;
    }

    @Override
    public GoodsSpu getSpuByIdAndVersion(long spuId, long ShopId) {
        // Shop 1 takes the plain lookup path, visibility check included. Any other shop id takes
        // the per-shop path below, which never calls isVisible.
        if (ShopId == 1L) {
            return getSpuById(spuId);
        }

        GoodsSpu ret = currentSnapshot().spuById.get(spuId);
        if (ret == null) {
            return null;
        }
        // The copy is made before the shop lookup, but it is returned only when a matching bundle
        // entry exists. Otherwise the cached SPU itself comes back unchanged.
        GoodsSpu spu = new GoodsSpu(ret);
        GoodsOrderItem goodsItem = findSpuPriceItem(ret, ShopId);
        // 找不到对应门店的数据时返回默认版本
        if (goodsItem == null) {
            return ret;
        }
        // A new list is built so that the cached SPU's attachment list is left as it was. Every
        // stopTime entry is removed and one blank GoodsNameText is added in their place.
        List<GoodsNameText> attachments = new ArrayList<>(ret.getAttachments());
        Iterator<GoodsNameText> iter = attachments.listIterator();
        while (iter.hasNext()) {
            GoodsNameText attachment = iter.next();
            if (attachment.name.equals("stopTime")) {
                iter.remove();
            }
        }
        attachments.add(new GoodsNameText());
        spu.setAttachments(attachments);

        // The copy takes its sell status from the shop's bundle entry and, when that entry has an
        // item type, its quantity. All other fields stay as the copy constructor set them.
        spu.setSellStatus(GoodsSellStatusType.getType(goodsItem.getStatus()));
        if (goodsItem.getItemType() != null) {
            spu.setQuantity(goodsItem.getItemType().getQuantity());
        }

        return spu;
    }

    /**
     * Changes the given SPU in place to reflect the bundle entry for areaId. With no matching
     * entry it returns without changes. When called from fillTagIndexes, the SPU is the same
     * object the snapshot indexes, so the changes show through every later lookup.
     */
    public void applySpuTimedOption(GoodsSpu goodsSpu, long areaId) {
        GoodsOrderItem bundleItem = findSpuPriceItem(goodsSpu, areaId);
        if (bundleItem == null) {
            return;
        }
        // A marker entry with shop id 0 and the SPU's priority as its status is added to the end
        // of the bundles. Each call adds one more, so calling this twice on the same SPU adds two.
        GoodsOrderItem item = new GoodsOrderItem();
        item.setStatus(goodsSpu.getPriority());
        item.setShopId(0L);
        // bundles is non-empty here, because findSpuPriceItem found a match in it. The list is
        // then replaced with an unmodifiable one, so later changes must go through setBundles
        // again.
        List<GoodsOrderItem> bundles = new ArrayList<>(goodsSpu.bundles);
        bundles.add(item);
        goodsSpu.setBundles(Collections.unmodifiableList(bundles));

        // 将当前商品的状态变成选中的定时时段的状态
        goodsSpu.setSellStatus(GoodsSellStatusType.getType(bundleItem.getStatus()));
        if (bundleItem.getItemType() != null) {
            // The status is first copied from the bundle entry. If that yields ON_SALE and the
            // item type's status is 1, the SPU is forced to STOP_SALE. For example, bundle status
            // ON_SALE with item status 0 stays ON_SALE.
            if (goodsSpu.getSellStatus().getType() == GoodsSellStatusType.ON_SALE.getType() && bundleItem.getItemType().getStatus() == 1) {
                goodsSpu.setSellStatus(GoodsSellStatusType.getType(GoodsSellStatusType.STOP_SALE.getType()));
            }
            // Quantity is only ever raised, and only for SPUs whose timed option is
            // ENABLE_BY_TIMER. For example, an SPU quantity of 5 and an item quantity of 8 gives
            // 8, while 8 against 5 leaves 8.
            if (goodsSpu.getTimedOptionType().getType() == GoodsTimedOptionType.ENABLE_BY_TIMER.getType() && bundleItem.getItemType().getQuantity()
                    > goodsSpu.getQuantity()) {
                goodsSpu.setQuantity(bundleItem.getItemType().getQuantity());
            }
            // The stop time can only move earlier. A tag of 2000 against an item stop time of 1500
            // becomes "1500", while 1200 against 1500 stays 1200. With no stopTime tag,
            // getStopTime returns Long.MAX_VALUE, but setSpuStopTime then has no tag to write to,
            // so nothing changes.
            if (getStopTime(goodsSpu.getAttachments()) > bundleItem.getItemType().getStopTime()) {
                setSpuStopTime(goodsSpu, bundleItem.getItemType().getStopTime());
            }
        }
    }

    /**
     * The combo counterpart of applySpuTimedOption. It reads and extends the combo's settings
     * instead of bundles, uses the sort index as the marker's status, treats weight as the
     * quantity, and takes the stop time from the tag list.
     */
    public void applyComboTimedOption(Goods2 goodsCombo, long areaId) {
        GoodsOrderItem bundleItem = findComboPriceItem(goodsCombo, areaId);
        if (bundleItem == null) {
            return;
        }

        GoodsOrderItem item = new GoodsOrderItem();
        item.setStatus(goodsCombo.getSortIndex());
        item.setShopId(0L);
        List<GoodsOrderItem> settings = new ArrayList<>(goodsCombo.settings);
        settings.add(item);
        goodsCombo.setSettings(Collections.unmodifiableList(settings));

        // 将当前商品的状态变成选中的定时时段的状态
        goodsCombo.setSellStatus(GoodsSellStatusType.getType(bundleItem.getStatus()));
        if (bundleItem.getItemType() != null) {
            if (goodsCombo.getSellStatus().getType() == GoodsSellStatusType.ON_SALE.getType() && bundleItem.getItemType().getStatus() == 1) {
                goodsCombo.setSellStatus(GoodsSellStatusType.getType(GoodsSellStatusType.STOP_SALE.getType()));
            }
            if (goodsCombo.getTimedOptionType().getType() == GoodsTimedOptionType.ENABLE_BY_TIMER.getType() && bundleItem.getItemType().getQuantity()
                    > goodsCombo.getWeight()) {
                goodsCombo.setWeight(bundleItem.getItemType().getQuantity());
            }
            if (getStopTime(goodsCombo.getTagList()) > bundleItem.getItemType().getStopTime()) {
                setComboStopTime(goodsCombo, bundleItem.getItemType().getStopTime());
            }
        }
    }

    /**
     * Linear scan that returns the first bundle entry whose shop id equals areaId. A null or empty
     * list, or no match, gives null. If several entries share an id, the earlier one wins.
     */
    public GoodsOrderItem findSpuPriceItem(GoodsSpu goodsSpu, long areaId) {
        List<GoodsOrderItem> orderItems = goodsSpu.getBundles();
        if (orderItems == null || orderItems.size() == 0) {
            return null;
        }
        for (int i = 0; i < orderItems.size(); i++) {
            GoodsOrderItem goodsItem = orderItems.get(i);
            if (areaId == goodsItem.getShopId()) {
                return goodsItem;
            }
        }
        return null;
    }

    /**
     * Same first-match scan as findSpuPriceItem, over the combo's settings list.
     */
    public GoodsOrderItem findComboPriceItem(Goods2 goodsCombo, long areaId) {
        List<GoodsOrderItem> orderItems = goodsCombo.getSettings();
        if (orderItems == null || orderItems.size() == 0) {
            return null;
        }
        for (int i = 0; i < orderItems.size(); i++) {
            GoodsOrderItem goodsItem = orderItems.get(i);
            if (areaId == goodsItem.getShopId()) {
                return goodsItem;
            }
        }
        return null;
    }

    /**
     * Writes the new value into the alias of every stopTime attachment, changing those tag objects
     * in place. It never adds a tag, so an SPU without one keeps no stop time.
     */
    public void setSpuStopTime(GoodsSpu goodsSpu, long stopTime) {
        List<GoodsNameText> tagList = goodsSpu.getAttachments();
        if (tagList == null || tagList.size() == 0) {
            return;
        }
        for (int i = 0; i < tagList.size(); i++) {
            GoodsNameText tag = tagList.get(i);
            if ("stopTime".equals(tag.name)) {
                tag.alias = String.valueOf(stopTime);
            }
        }
    }

    /**
     * Same in-place rewrite as setSpuStopTime, applied to the combo's tag list.
     */
    public void setComboStopTime(Goods2 goodsCombo, long stopTime) {
        List<GoodsNameText> tagList = goodsCombo.getTagList();
        if (tagList == null || tagList.size() == 0) {
            return;
        }
        for (int i = 0; i < tagList.size(); i++) {
            GoodsNameText tag = tagList.get(i);
            if ("stopTime".equals(tag.name)) {
                tag.alias = String.valueOf(stopTime);
            }
        }
    }

    /**
     * Returns the stop time from the first stopTime tag, or Long.MAX_VALUE when the list is null,
     * empty or has no such tag. That default makes any real stop time compare as earlier.
     */
    public long getStopTime(List<GoodsNameText> tagList) {
        long stopTime = Long.MAX_VALUE;

        if (tagList == null || tagList.size() == 0) {
            return stopTime;
        }
        for (int i = 0; i < tagList.size(); i++) {
            GoodsNameText tag = tagList.get(i);
            if ("stopTime".equals(tag.name)) {
                // Long.parseLong throws NumberFormatException if the alias is null or not a
                // decimal long, and the exception reaches the caller.
                stopTime = Long.parseLong(tag.alias);
                return stopTime;
            }
        }

        return stopTime;
    }

    @Override
    public Goods2 getSkuById(long skuId) {
        // Despite the method name, this looks up the combo map, keyed by combo creation time
        // rather than by SKU id.
        Goods2 ret = currentSnapshot().comboById.get(skuId);
        if (ret == null) {
            return null;
        }

        // Banquet combos skip the channel check. Other combos need a settings entry for shop 1 to
        // be returned.
        if (ret.getComboSpuType() == ComboSpuType.BANQUET_COMBO) {
            return ret;
        }

        return isVisible(ret.getSettings(), 1L) ? ret : null;
    }

    @Override
    public Goods2 getSkuByIdAndVersion(long skuId, long ShopId) {
        // Shop 1 delegates to getSkuById, visibility check included. Other shops are answered from
        // a copy without any visibility check.
        if (ShopId == 1L) {
            return getSkuById(skuId);
        }

        Goods2 ret = currentSnapshot().comboById.get(skuId);
        if (ret == null) {
            return null;
        }
        // As with SPUs, the copy is returned only when the combo has a settings entry for the
        // shop. Otherwise the shared cached combo is returned.
        Goods2 goodsCombo = new Goods2(ret);
        GoodsOrderItem goodsItem = findComboPriceItem(ret, ShopId);
        if (goodsItem == null) {
            return ret;
        }
        // A fresh tag list without its stopTime entries, plus one blank GoodsNameText, keeps the
        // cached combo's tags untouched.
        List<GoodsNameText> attachments = new ArrayList<>(ret.getTagList());
        Iterator<GoodsNameText> iter = attachments.listIterator();
        while (iter.hasNext()) {
            GoodsNameText attachment = iter.next();
            if (attachment.name.equals("stopTime")) {
                iter.remove();
            }
        }
        attachments.add(new GoodsNameText());
        goodsCombo.setTagList(attachments);
        goodsCombo.setSellStatus(GoodsSellStatusType.getType(goodsItem.getStatus()));
        if (goodsItem.getItemType() != null) {
            // Unlike applyComboTimedOption, this sets the weight to the item quantity whether it
            // is higher or lower, with no timer check.
            goodsCombo.setWeight(goodsItem.getItemType().getQuantity());
        }

        return goodsCombo;
    }

    @Override
    public GoodsSku getSkuByIdentifier(long identifier) {
        // Keyed by each SKU's own id, as indexed from the SKUs of every SPU in buildSpuIndexes.
        return currentSnapshot().skuById.get(identifier);
    }

    @Override
    public Collection<GoodsAttribute> getPriceTiers() {
        // The attribute list copied from the config by fillMenuIndexes, in config order and
        // read-only.
        return currentSnapshot().tagList;
    }

    @Override
    public SideGoodsGroup getSpuAttributeById(long id) {
        // Side-goods groups are indexed only for SPUs that have at least one SKU.
        return currentSnapshot().sideGoodsGroupById.get(id);
    }

    @Override
    public ComboGroup2 getInventoryById(long id) {
        return currentSnapshot().comboGroupById.get(id);
    }

    @Override
    public ComboSkuSpuItem getLabelById(long id) {
        // Keyed by the item's SPU id. If several side-goods groups list the same SPU, the last one
        // indexed wins.
        return currentSnapshot().comboSpuItemById.get(id);
    }

    @Override
    public AreaCategoryConfig getSkuSettingById(long id) {
        return currentSnapshot().areaCategoryById.get(id);
    }

    @Override
    public AreaPriceCategoryConfig getSkuTagById(long id) {
        return currentSnapshot().areaPriceById.get(id);
    }

    @Override
    public Collection<GoodsCategory2> getDetails() {
        // Config categories in config order, keyed by category key.
        return currentSnapshot().categoryById.values();
    }

    @Override
    public GoodsCategory2 getDetailById(long id) {
        return currentSnapshot().categoryById.get(id);
    }

    @Override
    public GoodsCategory3 getCategoryById(long id) {
        return currentSnapshot().subCategoryById.get(id);
    }

    @Override
    public Collection<GoodsCategory2> getAllDetails() {
        // The extra categories, which fillTagMap also uses to resolve categories and their
        // parents.
        return currentSnapshot().extraCategoryById.values();
    }

    @Override
    public GoodsCategory2 getDetailByKey(long key) {
        return currentSnapshot().extraCategoryById.get(key);
    }

    @Override
    public GoodsCategory3 getCategoryByKey(long key) {
        return currentSnapshot().extraSubCategoryById.get(key);
    }

    @Override
    public Collection<GoodsCategory2> getDetailCollection() {
        // Categories flattened from every list in the config's category map. A key seen in more
        // than one list keeps the last category stored under it.
        return currentSnapshot().categoryByGroupKey.values();
    }

    @Override
    public GoodsCategory2 getDetailByCode(long code) {
        return currentSnapshot().categoryByGroupKey.get(code);
    }

    @Override
    public GoodsCategory3 getCategoryByCode(long code) {
        return currentSnapshot().subCategoryByGroupKey.get(code);
    }

    @Override
    public Collection<Goods2> getComboSpusByType(ComboSpuType comboSpuType) {
        // Filters on the numeric type code rather than on the enum instance. Results keep the
        // config order and come back as a new unmodifiable list built on each call.
        Collection<Goods2> goodsCombos = currentSnapshot().comboById.values();
        List<Goods2> resultCombos = new ArrayList<>();
        for (Goods2 combo : goodsCombos) {
            if (combo.getComboSpuType().getType() == comboSpuType.getType()) {
                resultCombos.add(combo);
            }
        }
        return Collections.unmodifiableList(resultCombos);
    }

    @Override
    public Map<Long, Map<Long, GoodsSet>> getAttributeValueMap() {
        // Only the outer map is read-only. The inner per-category maps and the GoodsSet lists are
        // the plain HashMaps and ArrayLists built during refresh, so they can still be changed.
        return currentSnapshot().tagMapByCategory;
    }

    @Override
    public boolean isLoaded() {
        // Tests bit 0x0001, which is set when any SPU has more than one SKU.
        return (currentSnapshot().flags.get() & FLAG_DEFAULT) != 0;
    }

    @Override
    public boolean isReady() {
        // Tests bit 0x0040, which is set when an SPU with more than one SKU has a publish type
        // other than WAI_MAI.
        return (currentSnapshot().flags.get() & FLAG_MULTI_SPEC_NON_TAKEOUT) != 0;
    }

    @Override
    public boolean isEnabled() {
        // Tests bit 0x0002, which buildSpuIndexes sets when any SPU has a non-empty
        // production-group list.
        return (currentSnapshot().flags.get() & FLAG_HAS_ATTRIBUTE) != 0;
    }

    @Override
    public boolean isDirty() {
        // Tests bit 0x0004, which is set when an SPU that has SKUs also has at least one
        // side-goods group.
        return (currentSnapshot().flags.get() & FLAG_HAS_SKU) != 0;
    }

    @Override
    public boolean isUpdated() {
        // Tests bit 0x0008, which fillProductionGroupIndexes sets when any production group has
        // items.
        return (currentSnapshot().flags.get() & FLAG_HAS_PRODUCTION_GROUP) != 0;
    }

    @Override
    public List<SkuSortRef> getBrands() {
        // Backed by the config's details list, copied by fillBanquets.
        return currentSnapshot().banquets;
    }

    @Override
    public boolean isSyncing() {
        // Tests bit 0x0010, which is set when any SPU or combo supports price changes.
        return (currentSnapshot().flags.get() & FLAG_HAS_TIMED_OPTION) != 0;
    }

    @Override
    public boolean isOnline() {
        // Tests bit 0x0020, which is set when any SPU is of type WEIGH_PRICE.
        return (currentSnapshot().flags.get() & FLAG_WEIGH_PRICE) != 0;
    }

    @Override
    public List<SpuIdentifier> getSpuInfos() {
        // Only refresh runs collectCommonlyUsedTags, so after addFeature this list is empty.
        return currentSnapshot().spuIdentifiers;
    }

    @Override
    public Collection<GoodsMenu> getStockInfos() {
        return currentSnapshot().menuById.values();
    }

    @Override
    public GoodsMenu getStockInfoById(long id) {
        return currentSnapshot().menuById.get(id);
    }

    @Override
    public Collection<GoodsInfo2> getSkuGroups() {
        return currentSnapshot().goodsById.values();
    }

    @Override
    public GoodsInfo2 getSkuGroupById(long id) {
        return currentSnapshot().goodsById.get(id);
    }

    @Override
    public Collection<GoodsProductionGroup> getProductionGroups() {
        return currentSnapshot().productionGroupById.values();
    }

    @Override
    public GoodsProductionGroup getProductionGroupById(long id) {
        return currentSnapshot().productionGroupById.get(id);
    }

    @Override
    public GoodsPriceChange getAddonById(long id) {
        return currentSnapshot().productionGroupItemById.get(id);
    }

    @Override
    public Integer getVersion() {
        // Holds the config's version, or 0 for an empty snapshot.
        return currentSnapshot().version.get();
    }

    /**
     * Reads the reference once per call. Callers that need several values from the same snapshot
     * cannot get them together through the public getters.
     */
    private GoodsSnapshot currentSnapshot() {
        return snapshotRef.get();
    }

    /**
     * Rebuilds every index from the config and publishes the result, then notifies subscribers
     * through the GOODS event. A config with no SPUs and no combos clears the cache to the shared
     * EMPTY snapshot instead.
     */
    public void refresh(GoodsConfig config) {
        if (!hasData(config)) {
            // Clearing is published straight away. The event is posted only for a logged-in user,
            // and otherwise the clear is just logged.
            snapshotRef.set(GoodsSnapshot.EMPTY);
            if (UserCenter2.getInstance8().isLoggedIn()) {
                RxBus.getInstance().post(ConfigUpdateEvent.GOODS);
            } else {
                LogHelper.debug("配置拉取测速切片", "当前未登录，无需通知业务方");
            }
            return;
        }

        // Order matters. fillTagIndexes reads the extra-category maps that fillCategoryIndexes
        // fills. fillProductionGroupIndexes ORs into flags that buildSpuIndexes sets by plain
        // assignment, so running them the other way round would lose the production-group bit.
        GoodsSnapshot snapshot = new GoodsSnapshot();
        collectCommonlyUsedTags(config, snapshot);
        buildSpuIndexes(config, snapshot);
        fillCategoryIndexes(config, snapshot);
        fillTagIndexes(config, snapshot);
        fillMenuIndexes(config, snapshot);
        fillAreaIndexes(config, snapshot);
        fillProductionGroupIndexes(config, snapshot);
        fillVersion(config, snapshot);
        fillBanquets(config, snapshot);

        // The snapshot is swapped in before the event is posted, so subscribers that query the
        // cache from the event read the new data.
        snapshotRef.set(snapshot.freeze());

        LogHelper.debug("配置拉取测速切片", "ConfigUpdateEvent.GOODS -start");
        // Measures only the time spent inside the post call and logs the elapsed milliseconds.
        long startTime = System.currentTimeMillis();
        RxBus.getInstance().post(ConfigUpdateEvent.GOODS);
        LogHelper.debug("配置拉取测速切片", "ConfigUpdateEvent.GOODS -end,耗时：" + (System.currentTimeMillis() - startTime));
    }

    /**
     * 收集常用菜品默认标签
     */
    private void collectCommonlyUsedTags(GoodsConfig config, GoodsSnapshot snapshot) {
        // 1. 处理套餐 (Goods2 list -> GoodsAttributeType -> GoodsAttribute List)
        List<Goods2> configList = config.getCombos();
        // Combos are scanned first, so their identifiers come before those of SPUs in the list.
        // The loop assumes each combo's attribute map is non-null.
        if (!CollectionUtils.isEmpty(configList)) {
            for (Goods2 goodsCombo : configList) {
                Map<Integer, List<GoodsAttribute>> tagTypeList = goodsCombo.getAttributeMap();
                List<GoodsAttribute> tagList = tagTypeList.get(GoodsAttributeType.COMMONLY_USED_TAG.getType());
                if (!CollectionUtils.isEmpty(tagList)) {
                    for (GoodsAttribute tag : tagList) {
                        if (COMMONLY_USED_TAG_NAME.equals(tag.getAttributeName())) {
                            SpuIdentifier.Builder2 spuIdBuilder = new SpuIdentifier.Builder2();
                            // A combo is identified by its creation time, the same key comboById
                            // uses, and sorted by the tag's selectMax value.
                            spuIdBuilder.setSpuId(goodsCombo.getCreatedTime())
                                    .setSpuIdType(GoodsSpuIdType.COMBO_ID)
                                    .setSortOrder(tag.getSelectMax());
                            snapshot.spuIdentifiers.add(spuIdBuilder.build());
                            // Stops at the first matching tag, so each goods item adds at most one
                            // identifier even if it carries the tag twice.
                            break;
                        }
                    }
                }
            }
        }

        // 2. 处理单品和盒子 (GoodsSpu list -> priceTiers -> GoodsAttributeType -> GoodsAttribute List)
        List<GoodsSpu> standards = config.getSpus();
        if (!CollectionUtils.isEmpty(standards)) {
            for (GoodsSpu standard : standards) {
                Map<Integer, List<GoodsAttribute>> tagTypeList = standard.getPriceTiers();
                List<GoodsAttribute> tagList = tagTypeList.get(GoodsAttributeType.COMMONLY_USED_TAG.getType());
                if (!CollectionUtils.isEmpty(tagList)) {
                    for (GoodsAttribute tag : tagList) {
                        if (COMMONLY_USED_TAG_NAME.equals(tag.getAttributeName())) {
                            SpuIdentifier.Builder2 spuIdBuilder = new SpuIdentifier.Builder2();
                            GoodsSpuType spuType = standard.getSpuType();
                            // Box and side SPUs get their own identifier types. Every other SPU
                            // type, weighed goods included, is recorded as a goods SKU id.
                            switch (spuType) {
                                case BOX:
                                    spuIdBuilder.setSpuIdType(GoodsSpuIdType.BOX_ID);
                                    break;
                                case SIDE:
                                    spuIdBuilder.setSpuIdType(GoodsSpuIdType.SIDE_ID);
                                    break;
                                default:
                                    spuIdBuilder.setSpuIdType(GoodsSpuIdType.GOODS_SKU_ID);
                                    break;
                            }
                            spuIdBuilder.setSpuId(standard.getSpuId())
                                    .setSortOrder(tag.getSelectMax());
                            snapshot.spuIdentifiers.add(spuIdBuilder.build());
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void addFeature(GoodsConfig config) {
        if (!hasData(config)) {
            snapshotRef.set(GoodsSnapshot.EMPTY);
            return;
        }

        GoodsSnapshot snapshot = new GoodsSnapshot();
        buildSpuIndexes(config, snapshot);
        fillCategoryIndexes(config, snapshot);
        fillTagIndexes(config, snapshot);
        fillMenuIndexes(config, snapshot);
        fillAreaIndexes(config, snapshot);
        fillProductionGroupIndexes(config, snapshot);
        fillVersion(config, snapshot);
        fillBanquets(config, snapshot);

        snapshotRef.set(snapshot.freeze());
    }

    /**
     * Counts as data only if at least one SPU or combo exists. A config with only categories or
     * menus is treated like null.
     */
    private boolean hasData(GoodsConfig config) {
        if (config == null) {
            return false;
        }
        if (CollectionUtils.isEmpty(config.getSpus()) && CollectionUtils.isEmpty(config.getCombos())) {
            return false;
        }
        return true;
    }

    /**
     * Indexes SPUs, SKUs, side-goods groups and combos, and computes every flag except the
     * production-group bit. Each local holds either 0 or its own bit, so repeated hits set the
     * same bit and never add up.
     */
    private void buildSpuIndexes(GoodsConfig config, GoodsSnapshot snapshot) {
        int multiSpec = 0;
        int hasPriceTier = 0;
        int hasSideGoods = 0;
        int hasTimedOption = 0;
        int multiSpecNonTakeout = 0;
        int weighPrice = 0;

        if (!CollectionUtils.isEmpty(config.getSpus())) {
            for (GoodsSpu spuItem : config.getSpus()) {
                if (spuItem.isPriceChangeSupported()) {
                    hasTimedOption = FLAG_HAS_TIMED_OPTION;
                }
                if (spuItem.getSpuType() == GoodsSpuType.WEIGH_PRICE) {
                    weighPrice = FLAG_WEIGH_PRICE;
                }
                if (!CollectionUtils.isEmpty(spuItem.getProductionGroups())) {
                    hasPriceTier = FLAG_HAS_ATTRIBUTE;
                }
                // Every SPU is indexed by id even when it has no SKUs. A later SPU with the same
                // id replaces an earlier one.
                snapshot.spuById.put(spuItem.getSpuId(), spuItem);

                // This continue also skips side-goods processing, so the side groups of an SPU
                // with no SKUs are never indexed and do not set bit 0x0004.
                if (CollectionUtils.isEmpty(spuItem.getSkus())) {
                    continue;
                }
                // Only an SPU with at least two SKUs counts as multi-spec. A takeout-only SPU sets
                // 0x0001 but not 0x0040.
                if (spuItem.getSkus().size() > 1) {
                    if (spuItem.getPublishType() != GoodsPublishType.WAI_MAI) {
                        multiSpecNonTakeout = FLAG_MULTI_SPEC_NON_TAKEOUT;
                    }
                    multiSpec = FLAG_MULTI_SPEC;
                }
                for (GoodsSku skuItem : spuItem.getSkus()) {
                    snapshot.skuById.put(skuItem.getSkuId(), skuItem);
                }
                // 处理配置侧栏
                List<SideGoodsGroup> groupSetList = spuItem.getSkuGroups();
                if (CollectionUtils.isEmpty(groupSetList)) {
                    continue;
                }
                hasSideGoods = FLAG_HAS_SKU;
                for (SideGoodsGroup sideGoodsGroup : groupSetList) {
                    snapshot.sideGoodsGroupById.put(sideGoodsGroup.getGroupSetId(), sideGoodsGroup);
                    List<ComboGroup2> sideGoodsSpuList = sideGoodsGroup.getSideGoodsSpuList();
                    if (CollectionUtils.isEmpty(sideGoodsSpuList)) {
                        continue;
                    }
                    for (ComboGroup2 sideGoodsSpuGroup : sideGoodsSpuList) {
                        // Groups are keyed by combo id and items by SPU id. Duplicates across SPUs
                        // overwrite, so the group or item indexed last wins.
                        snapshot.comboGroupById.put(sideGoodsSpuGroup.getComboId(), sideGoodsSpuGroup);
                        List<ComboSkuSpuItem> goodsSkuList = sideGoodsSpuGroup.getGoodsSkuList();
                        if (CollectionUtils.isEmpty(goodsSkuList)) {
                            continue;
                        }
                        for (ComboSkuSpuItem goodsSkuSpu : goodsSkuList) {
                            snapshot.comboSpuItemById.put(goodsSkuSpu.getSpuId(), goodsSkuSpu);
                        }
                    }
                }
            }
        }

        if (!CollectionUtils.isEmpty(config.getCombos())) {
            for (Goods2 goodsCombo : config.getCombos()) {
                if (goodsCombo.isPriceChangeSupport()) {
                    hasTimedOption = FLAG_HAS_TIMED_OPTION;
                }
                // Combos are keyed by creation time, which is the key getSkuById and
                // getComboSpusByType rely on.
                snapshot.comboById.put(goodsCombo.getCreatedTime(), goodsCombo);
            }
        }

        // Example: one non-takeout SPU with two SKUs and production groups, plus a combo that
        // supports price changes, gives 0x0001|0x0002|0x0040|0x0010 = 0x0053.
        int flags = multiSpec | hasPriceTier | hasSideGoods | hasTimedOption | multiSpecNonTakeout | weighPrice;
        // Assigns rather than ORs, replacing whatever was in flags. That is why
        // fillProductionGroupIndexes has to run after this.
        snapshot.flags.set(flags);
    }

    /**
     * Fills three independent pairs of category and sub-category indexes from the main list, the
     * extra list and the grouped map. Each pair is keyed by category key for categories and by id
     * for sub-categories.
     */
    private void fillCategoryIndexes(GoodsConfig config, GoodsSnapshot snapshot) {
        if (!CollectionUtils.isEmpty(config.getCategories())) {
            for (GoodsCategory2 goodsDetail : config.getCategories()) {
                snapshot.categoryById.put(goodsDetail.getCategoryKey(), goodsDetail);
                if (CollectionUtils.isEmpty(goodsDetail.getSpecGroups())) {
                    continue;
                }
                for (GoodsCategory3 categoryItem : goodsDetail.getSpecGroups()) {
                    snapshot.subCategoryById.put(categoryItem.getId(), categoryItem);
                }
            }
        }

        if (!CollectionUtils.isEmpty(config.getExtraCategories())) {
            for (GoodsCategory2 extraGoodsDetail : config.getExtraCategories()) {
                snapshot.extraCategoryById.put(extraGoodsDetail.getCategoryKey(), extraGoodsDetail);
                if (CollectionUtils.isEmpty(extraGoodsDetail.getSpecGroups())) {
                    continue;
                }
                for (GoodsCategory3 specGroup : extraGoodsDetail.getSpecGroups()) {
                    snapshot.extraSubCategoryById.put(specGroup.getId(), specGroup);
                }
            }
        }

        // All lists in the map are merged in the map's iteration order. Putting an existing key
        // into a LinkedHashMap replaces the value but keeps its first position.
        if (!CollectionUtils.isEmpty(config.getCategoryMap())) {
            Collection<List<GoodsCategory2>> goodsDetails = config.getCategoryMap().values();
            List<GoodsCategory2> tempList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(goodsDetails)) {
                for (List<GoodsCategory2> tempDetails : goodsDetails) {
                    tempList.addAll(tempDetails);
                }
            }
            for (GoodsCategory2 temp : tempList) {
                snapshot.categoryByGroupKey.put(temp.getCategoryKey(), temp);
                if (CollectionUtils.isEmpty(temp.getSpecGroups())) {
                    continue;
                }
                for (GoodsCategory3 specGroup : temp.getSpecGroups()) {
                    snapshot.subCategoryByGroupKey.put(specGroup.getId(), specGroup);
                }
            }
        }
    }

    /**
     * Besides building the filter-tag map, this runs the area-1 timed option on every config SPU
     * and combo. Those are the same objects indexed earlier, so their status, quantity, stop time
     * and bundles change in the cache.
     */
    private void fillTagIndexes(GoodsConfig config, GoodsSnapshot snapshot) {
        if (!CollectionUtils.isEmpty(config.getSpus())) {
            for (GoodsSpu item : config.getSpus()) {
                fillSpuTagMap(item, snapshot);
                applySpuTimedOption(item, 1L);
            }
        }
        if (!CollectionUtils.isEmpty(config.getCombos())) {
            for (Goods2 item : config.getCombos()) {
                fillComboTagMap(item, snapshot);
                applyComboTimedOption(item, 1L);
            }
        }
    }

    private void fillSpuTagMap(GoodsSpu item, GoodsSnapshot snapshot) {
        fillTagMap(item.getPriceTiers(), item.getEndTime(), snapshot, item, null);
    }

    private void fillComboTagMap(Goods2 item, GoodsSnapshot snapshot) {
        fillTagMap(item.getAttributeMap(), item.getEndTime(), snapshot, null, item);
    }

    /**
     * Puts an item's filter tags under its category bucket, whose id is read from getEndTime. When
     * that id is a sub-category, the tags also go under the parent. It needs fillCategoryIndexes
     * to have run, since it returns at once if the extra categories are empty.
     */
    private void fillTagMap(Map<Integer, List<GoodsAttribute>> tagTypeList, long categoryId,
                            GoodsSnapshot snapshot, GoodsSpu spu, Goods2 combo) {
        if (CollectionUtils.isEmpty(tagTypeList) || CollectionUtils.isEmpty(snapshot.extraCategoryById)) {
            return;
        }
        List<GoodsAttribute> tagList = tagTypeList.get(GoodsAttributeType.FILTER_TAG.getType());
        if (CollectionUtils.isEmpty(tagList)) {
            return;
        }
        GoodsCategory2 priceTier = snapshot.extraCategoryById.get(categoryId);
        // The bucket is created before the category is resolved, so an id that matches no category
        // or sub-category still gets its own bucket before the error is logged.
        Map<Long, GoodsSet> spuMap = snapshot.tagMapByCategory.get(categoryId);
        if (spuMap == null) {
            spuMap = new HashMap<>();
            snapshot.tagMapByCategory.put(categoryId, spuMap);
        }
        addTagEntries(tagList, spuMap, combo, spu);

        // 子分类时同时挂到其父分类下
        if (priceTier == null) {
            GoodsCategory3 categoryItem = snapshot.extraSubCategoryById.get(categoryId);
            if (categoryItem == null) {
                LogHelper.error("fillTagMap can't find category for id = " + categoryId);
                return;
            }
            // If the parent is not among the extra categories, the tags stay only under the
            // sub-category bucket, and nothing is logged.
            priceTier = snapshot.extraCategoryById.get(categoryItem.getParentId());
            if (priceTier != null) {
                spuMap = snapshot.tagMapByCategory.get(priceTier.getCategoryKey());
                if (spuMap == null) {
                    spuMap = new HashMap<>();
                    snapshot.tagMapByCategory.put(priceTier.getCategoryKey(), spuMap);
                }
                addTagEntries(tagList, spuMap, combo, spu);
            }
        }
    }

    /**
     * Groups items by attribute key within one category bucket. Only one of spu and combo is
     * non-null per call, so each call adds the item to one list per tag.
     */
    private void addTagEntries(List<GoodsAttribute> tagList, Map<Long, GoodsSet> spuMap,
                               Goods2 combo, GoodsSpu spu) {
        for (GoodsAttribute tag : tagList) {
            GoodsSet gsAttribute = spuMap.get(tag.getAttributeKey());
            // The first tag seen for a key sets the set's title, sequence and count, the count
            // coming from selectMin. Later tags with the same key only add items, even if their
            // name or limits differ.
            if (gsAttribute == null) {
                gsAttribute = new GoodsSet();
                gsAttribute.title = tag.getAttributeName();
                gsAttribute.sequence = tag.getAttributeKey();
                gsAttribute.count = tag.getSelectMin();
                spuMap.put(tag.getAttributeKey(), gsAttribute);
            }
            if (spu != null) {
                if (gsAttribute.spus == null) {
                    gsAttribute.spus = new ArrayList<>();
                }
                gsAttribute.spus.add(spu);
            }
            if (combo != null) {
                if (gsAttribute.combos == null) {
                    gsAttribute.combos = new ArrayList<>();
                }
                gsAttribute.combos.add(combo);
            }
        }
    }

    /**
     * Copies the config attributes list, which getPriceTiers exposes, and indexes menus by menu
     * key.
     */
    private void fillMenuIndexes(GoodsConfig config, GoodsSnapshot snapshot) {
        if (!CollectionUtils.isEmpty(config.getAttributes())) {
            snapshot.tagList.addAll(config.getAttributes());
        }
        if (!CollectionUtils.isEmpty(config.getMenus())) {
            for (GoodsMenu stockInfo : config.getMenus()) {
                snapshot.menuById.put(stockInfo.getMenuKey(), stockInfo);
            }
        }
    }

    /**
     * A missing table-area config leaves both area maps empty, and a missing list leaves only its
     * own map empty. Both maps are keyed by area id, so a later entry for the same area wins.
     */
    private void fillAreaIndexes(GoodsConfig config, GoodsSnapshot snapshot) {
        if (config.getTableAreaConfig() == null) {
            return;
        }
        if (!CollectionUtils.isEmpty(config.getTableAreaConfig().getAreaCategoryConfigs())) {
            for (AreaCategoryConfig area : config.getTableAreaConfig().getAreaCategoryConfigs()) {
                snapshot.areaCategoryById.put(area.getAreaId(), area);
            }
        }
        if (!CollectionUtils.isEmpty(config.getTableAreaConfig().getAreaPriceCategoryConfigs())) {
            for (AreaPriceCategoryConfig area : config.getTableAreaConfig().getAreaPriceCategoryConfigs()) {
                snapshot.areaPriceById.put(area.getAreaId(), area);
            }
        }
    }

    /**
     * Indexes groups by group id and their items by change key, then sets bit 0x0008 if any group
     * had items.
     */
    private void fillProductionGroupIndexes(GoodsConfig config, GoodsSnapshot snapshot) {
        if (CollectionUtils.isEmpty(config.getProductionGroups())) {
            return;
        }
        boolean hasUpdate = false;
        for (GoodsProductionGroup group : config.getProductionGroups()) {
            // Once one group has items, the flag is settled and the emptiness check is skipped for
            // the rest of the groups.
            if (!hasUpdate && !CollectionUtils.isEmpty(group.getItems())) {
                hasUpdate = true;
            }
            snapshot.productionGroupById.put(group.getGroupId(), group);
            // Iterates every group's item list directly, so each group is expected to hold a list,
            // even if an empty one.
            for (GoodsPriceChange item : group.getItems()) {
                snapshot.productionGroupItemById.put(item.getChangeKey(), item);
            }
        }
        // ORs into the flags buildSpuIndexes stored, keeping the bits set earlier in the same
        // build.
        if (hasUpdate) {
            int flags = snapshot.flags.get() | FLAG_HAS_PRODUCTION_GROUP;
            snapshot.flags.set(flags);
        }
    }

    private void fillVersion(GoodsConfig config, GoodsSnapshot snapshot) {
        snapshot.version.set(config.getVersion());
    }

    private void fillBanquets(GoodsConfig config, GoodsSnapshot snapshot) {
        // The channel-to-category-group entries (config details) back getBrands; a null list
        // leaves them empty.
        if (config.getDetails() != null) {
            snapshot.banquets.addAll(config.getDetails());
        }
    }

    /**
     * 菜品数据快照，线程安全的不可变数据结构
     */
    private static class GoodsSnapshot {

        /**
         * During a build these are the mutable maps and lists that the fill steps write into.
         * After freeze, the new snapshot holds read-only views of them, and the building instance
         * is then dropped.
         */
        final Map<Long, GoodsCategory2> categoryById;
        final Map<Long, GoodsCategory2> extraCategoryById;
        final Map<Long, GoodsCategory3> subCategoryById;
        final Map<Long, GoodsCategory3> extraSubCategoryById;
        final Map<Long, GoodsSpu> spuById;
        final Map<Long, Goods2> comboById;
        final Map<Long, GoodsSku> skuById;
        final Map<Long, GoodsMenu> menuById;
        final List<GoodsAttribute> tagList;
        final Map<Long, ComboGroup2> comboGroupById;
        final Map<Long, ComboSkuSpuItem> comboSpuItemById;
        final Map<Long, SideGoodsGroup> sideGoodsGroupById;
        final Map<Long, AreaPriceCategoryConfig> areaPriceById;
        final Map<Long, AreaCategoryConfig> areaCategoryById;
        final Map<Long, GoodsInfo2> goodsById;
        final Map<Long, GoodsProductionGroup> productionGroupById;
        final Map<Long, GoodsPriceChange> productionGroupItemById;
        final Map<Long, List<GoodsAttribute>> tagsByCategoryId;
        final Map<Long, List<GoodsAttribute>> tagsBySpuId;
        final Map<Long, Map<Long, GoodsSet>> tagMapByCategory;
        /**
         * version and flags are held as references to Integer, so fill steps can set them on the
         * building instance while the fields stay final. freeze copies their current values.
         */
        final AtomicReference<Integer> version;
        final AtomicReference<Integer> flags;
        final List<SkuSortRef> banquets;
        final Map<Long, GoodsCategory2> categoryByGroupKey;
        final Map<Long, GoodsCategory3> subCategoryByGroupKey;
        final List<SpuIdentifier> spuIdentifiers;

        /**
         * Shared frozen empty snapshot that refresh and addFeature install when the config has no
         * goods.
         */
        static final GoodsSnapshot EMPTY = new GoodsSnapshot().freeze();

        /**
         * LinkedHashMap is used wherever a getter's values() should keep config order (categories,
         * combos, goods info, production groups). Plain HashMaps back id-only lookups such as
         * SPUs, SKUs and menus.
         */
        GoodsSnapshot() {
            this.categoryById = new LinkedHashMap<>();
            this.extraCategoryById = new LinkedHashMap<>();
            this.subCategoryById = new LinkedHashMap<>();
            this.extraSubCategoryById = new LinkedHashMap<>();
            this.spuById = new HashMap<>();
            this.comboById = new LinkedHashMap<>();
            this.skuById = new HashMap<>();
            this.menuById = new HashMap<>();
            this.tagList = new ArrayList<>();
            this.comboGroupById = new HashMap<>();
            this.comboSpuItemById = new HashMap<>();
            this.sideGoodsGroupById = new HashMap<>();
            this.areaPriceById = new HashMap<>();
            this.areaCategoryById = new HashMap<>();
            this.goodsById = new LinkedHashMap<>();
            this.productionGroupById = new LinkedHashMap<>();
            this.productionGroupItemById = new HashMap<>();
            this.tagsByCategoryId = new HashMap<>();
            this.tagsBySpuId = new HashMap<>();
            this.tagMapByCategory = new HashMap<>();
            this.version = new AtomicReference<>(Integer.valueOf(0));
            this.flags = new AtomicReference<>(Integer.valueOf(0));
            this.banquets = new ArrayList<>();
            this.categoryByGroupKey = new LinkedHashMap<>();
            this.subCategoryByGroupKey = new LinkedHashMap<>();
            this.spuIdentifiers = new ArrayList<>();
        }

        /**
         * Wraps the builder's collections without copying them, so the views would reflect any
         * later change to those maps. The build pipeline never touches the builder after freeze.
         */
        private GoodsSnapshot(GoodsSnapshot other) {
            this.categoryById = Collections.unmodifiableMap(other.categoryById);
            this.extraCategoryById = Collections.unmodifiableMap(other.extraCategoryById);
            this.subCategoryById = Collections.unmodifiableMap(other.subCategoryById);
            this.extraSubCategoryById = Collections.unmodifiableMap(other.extraSubCategoryById);
            this.spuById = Collections.unmodifiableMap(other.spuById);
            this.comboById = Collections.unmodifiableMap(other.comboById);
            this.skuById = Collections.unmodifiableMap(other.skuById);
            this.menuById = Collections.unmodifiableMap(other.menuById);
            this.tagList = Collections.unmodifiableList(other.tagList);
            this.comboGroupById = Collections.unmodifiableMap(other.comboGroupById);
            this.comboSpuItemById = Collections.unmodifiableMap(other.comboSpuItemById);
            this.sideGoodsGroupById = Collections.unmodifiableMap(other.sideGoodsGroupById);
            this.areaPriceById = Collections.unmodifiableMap(other.areaPriceById);
            this.areaCategoryById = Collections.unmodifiableMap(other.areaCategoryById);
            this.goodsById = Collections.unmodifiableMap(other.goodsById);
            this.tagsByCategoryId = Collections.unmodifiableMap(other.tagsByCategoryId);
            this.tagsBySpuId = Collections.unmodifiableMap(other.tagsBySpuId);
            this.tagMapByCategory = Collections.unmodifiableMap(other.tagMapByCategory);
            this.productionGroupById = Collections.unmodifiableMap(other.productionGroupById);
            this.productionGroupItemById = Collections.unmodifiableMap(other.productionGroupItemById);
            // New AtomicReference holders receive copies of the builder's version and flags
            // values. Nothing else refers to these holders, so no later write can change the
            // frozen values.
            this.version = new AtomicReference<>();
            this.version.set(other.version.get());
            this.flags = new AtomicReference<>();
            this.flags.set(other.flags.get());
            this.banquets = Collections.unmodifiableList(other.banquets);
            this.categoryByGroupKey = Collections.unmodifiableMap(other.categoryByGroupKey);
            this.subCategoryByGroupKey = Collections.unmodifiableMap(other.subCategoryByGroupKey);
            this.spuIdentifiers = Collections.unmodifiableList(other.spuIdentifiers);
        }

        /**
         * Returns a new read-only snapshot over this one's data and leaves this instance mutable.
         * Only the returned object should be published.
         */
        GoodsSnapshot freeze() {
            return new GoodsSnapshot(this);
        }
    }
}
