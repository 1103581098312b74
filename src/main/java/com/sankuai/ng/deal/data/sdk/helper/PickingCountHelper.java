/*
 * Counts the goods in the order currently held by OrderDataCenter and keeps totals that callers
 * read back by key: spu (or a combo's sku), sku, third-level category, main category, table plus
 * mandatory group, and table plus group plus sku. The reset and recordOrder callbacks both rebuild
 * every table through updateCounts, and the countBy methods forward to the getters. updateCounts
 * builds fresh maps and swaps them into the singleton's fields. It posts a change event only for
 * goods and category maps that differ, and it always posts one for the mandatory maps.
 * getTotalCount and getRemainingCount do not use the tables; they scan the order on each call.
 */
package com.sankuai.ng.deal.data.sdk.helper;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsCategory2;
import com.sankuai.ng.config.sdk.goods.GoodsCategory3;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;
import com.sankuai.ng.deal.data.sdk.converter.goods.GoodsConfigQuery;
import com.sankuai.ng.deal.data.sdk.pickcount.OrderPickRecorder;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public final class PickingCountHelper implements OrderPickRecorder {
    private static final String TAG = "PickingCountHelper";

    @Override
    public void reset() {
        // Rebuilds from the current order instead of clearing. When OrderDataCenter holds no
        // order, every table ends up empty.
        updateCounts();
    }

    @Override
    public void recordOrder(Order order) {
        // The argument is not read; counts always come from OrderDataCenter's current order.
        updateCounts();
    }

    @Override
    public int countByOrderId(long orderId) {
        // The id is looked up in the spu table, so it yields a count only when it equals an spu
        // id, or a combo's sku id, present in the order.
        return getSpuCount(orderId);
    }

    @Override
    public int countByGoods(long goodsKey) {
        return getSkuCount(goodsKey);
    }

    @Override
    public int countByCategory(long categoryKey) {
        return getSubCateCount(categoryKey);
    }

    @Override
    public int countByMenuItem(long menuKey) {
        return getMainCateCount(menuKey);
    }

    @Override
    public int countInRange(long masterId, long rangeId, long itemId) {
        // The arguments map in order to table id, mandatory group id and sku id.
        return getMandatoryGoodsCount(masterId, rangeId, itemId);
    }

    @Override
    public int countBetween(long leftId, long rightId) {
        // The arguments map in order to table id and mandatory group id.
        return getMandatoryCount(leftId, rightId);
    }

    @Override
    public int getTotalCount() {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null || EmptyUtils.isEmptyObject(order.getGoodsMap())) {
            return 0;
        }

        int count = 0;
        for (Map.Entry<String, IGoods> entry : order.getGoodsMap().entrySet()) {
            IGoods goods = entry.getValue();
            // An entry counts only when its UUID equals its parentUUID and its status is TEMP;
            // entries under another parent are skipped. A weighed entry adds 1 whatever its count.
            // Example: a TEMP item with count 3 plus a weighed TEMP item gives 4.
            if (goods != null
                    && StringUtils.contentEquals((CharSequence) goods.getUUID(), (CharSequence) goods.getParentUUID())
                    && goods.getStatus() == GoodsStatusEnum.TEMP) {
                if (goods.isWeight()) {
                    count++;
                } else {
                    count += goods.getCount();
                }
            }
        }
        return count;
    }

    @Override
    public int getRemainingCount() {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null || EmptyUtils.isEmptyObject(order.getGoodsMap())) {
            return 0;
        }

        int count = 0;
        for (Map.Entry<String, IGoods> entry : order.getGoodsMap().entrySet()) {
            IGoods goods = entry.getValue();
            // Uses the same root and weight rules as getTotalCount, but accepts every status
            // except CANCEL and ORDERCANCEL, so ordered goods count as well as temporary ones.
            if (goods != null
                    && StringUtils.contentEquals((CharSequence) goods.getUUID(), (CharSequence) goods.getParentUUID())
                    && goods.getStatus() != GoodsStatusEnum.CANCEL
                    && goods.getStatus() != GoodsStatusEnum.ORDERCANCEL) {
                if (goods.isWeight()) {
                    count++;
                } else {
                    count += goods.getCount();
                }
            }
        }
        return count;
    }

    /**
     * The JVM initialises this holder class once, on the first getInstance call, so exactly one
     * instance is ever built.
     */
    private static final class SingletonHolder {
        static final PickingCountHelper INSTANCE = new PickingCountHelper();
    }

    public static PickingCountHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private PickingCountHelper() {}

    /**
     * When true, ORDER-status goods count in the goods and category tables as well as TEMP ones.
     */
    private boolean pickingEnabled = true;
    /**
     * Each table is replaced as a whole by updateCounts and is not edited after being stored. A
     * key with no entry reads as 0.
     */
    private Map<Long, Integer> skuCounts = new HashMap<>();
    private Map<Long, Integer> spuCounts = new HashMap<>();
    private Map<Long, Integer> subCateCounts = new HashMap<>();
    private Map<Long, Integer> mainCateCounts = new HashMap<>();
    private Map<TwoLongKey, Integer> mandatoryCounts = new HashMap<>();
    private Map<ThreeLongKey, Integer> mandatoryGoodsCounts = new HashMap<>();

    public void updateCounts() {
        long startTime = System.currentTimeMillis();
        Map<Long, Integer> spuCountMap = new HashMap<>();
        Map<Long, Integer> skuCountMap = new HashMap<>();
        Map<Long, Integer> subCateCountMap = new HashMap<>();
        Map<Long, Integer> mainCateCountMap = new HashMap<>();
        Map<TwoLongKey, Integer> mandatoryCountMap = new HashMap<>();
        Map<ThreeLongKey, Integer> mandatoryGoodsCountMap = new HashMap<>();

        // With no order or an empty goods map, the new maps stay empty. Storing them then clears
        // every count and posts events for any goods or category map that was not empty.
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order != null && !CollectionUtils.isEmpty(order.getGoodsMap())) {
            Collection<IGoods> list = order.getGoodsMap().values();
            // Sub-orders are indexed by order id so that accumulateMandatory can find the table of
            // each union goods' sub-order with one lookup.
            Map<String, SubOrder> subOrdersMap = new HashMap<>();
            for (SubOrder subOrder : EmptyUtils.isEmptyObject(order.getSubOrders())
                    ? Collections.<SubOrder>emptyList()
                    : order.getSubOrders()) {
                subOrdersMap.put(subOrder.getOrderId(), subOrder);
            }

            // Each goods entry feeds both the goods and category tables and the mandatory tables.
            for (IGoods goods2 : list) {
                IGoods goods = goods2;
                accumulateGoods(goods, spuCountMap, skuCountMap, subCateCountMap, mainCateCountMap);
                accumulateMandatory(goods, subOrdersMap, mandatoryCountMap, mandatoryGoodsCountMap);
            }
        }

        // The goods and category maps are compared before they are swapped, so their events fire
        // only on a real change. The mandatory maps are always stored and announced.
        notifyCountChanged(spuCountMap, skuCountMap, subCateCountMap, mainCateCountMap);
        storeMandatoryCounts(mandatoryCountMap, mandatoryGoodsCountMap);
        LogHelper.debug(TAG, "updateGoodsMenuCount cost: ", Long.valueOf(System.currentTimeMillis() - startTime), "ms");
    }

    private void accumulateGoods(IGoods goods, Map<Long, Integer> spuCountMap, Map<Long, Integer> skuCountMap, Map<Long, Integer> subCateCountMap, Map<Long, Integer> mainCateCountMap) {
        // Goods for which isTemp() is true are skipped entirely, whatever their status.
        if (!goods.isTemp()) {
            // With picking enabled, TEMP and ORDER statuses count; with it disabled, only TEMP
            // counts. Example: an ORDER-status item with count 2 adds 2 when picking is enabled
            // and nothing when it is disabled.
            if (!isPickingEnabled() ? goods.getStatus() == GoodsStatusEnum.TEMP : goods.getStatus() == GoodsStatusEnum.TEMP || goods.getStatus() == GoodsStatusEnum.ORDER) {
                boolean isCombo = goods.isCombo();
                // A combo is keyed by its sku id in the spu table and is left out of the sku
                // table. A plain item is counted under both its spu id and its sku id.
                addCount(spuCountMap, goods.getCount(), Long.valueOf(isCombo ? goods.getSkuId() : goods.getSpuId()));
                if (!isCombo) {
                    addCount(skuCountMap, goods.getCount(), Long.valueOf(goods.getSkuId()));
                }

                GoodsConfigQuery goodsQuery = DealDataService.getGoodsConfigQuery();
                // The category lookup id is the getEndTime value of the config record: the group
                // record for a combo, the spu record otherwise. It falls back to 0 when no record
                // is found.
                long mGoodsId = isCombo ? Optional.ofNullable(goodsQuery.getGroupById(goods.getSkuId())).map(Goods2::getEndTime).orElse(0L) : Optional.ofNullable(goodsQuery.getCategoryByNoOrId(goods.getSpuId())).map(GoodsSpu::getEndTime).orElse(0L);
                // 3级
                GoodsCategory3 goodsCategory3 = goodsQuery.getSubCategoryById(mGoodsId);
                // If the id names a third-level category, the count goes to that category and to
                // its parent in the main table. Example: count 3, category 30 with parent 10 adds
                // 3 to sub[30] and to main[10]. Otherwise a matching second-level category
                // receives the count in the main table only. With neither match, no category table
                // changes.
                if (goodsCategory3 != null) {
                    addCount(subCateCountMap, goods.getCount(), Long.valueOf(goodsCategory3.getId()));
                    addCount(mainCateCountMap, goods.getCount(), Long.valueOf(goodsCategory3.getParentId()));
                } else {
                    // 2级
                    GoodsCategory2 goodsCategory2 = goodsQuery.getCategoryById(mGoodsId);
                    if (goodsCategory2 != null) {
                        addCount(mainCateCountMap, goods.getCount(), Long.valueOf(goodsCategory2.getCategoryKey()));
                    }
                }
            }
        }
    }

    /**
     * Each new map is compared with the stored one using EmptyUtils.isEqual. Only when they differ
     * is it swapped in and its event posted, in the order main category, sub category, spu, sku.
     */
    private void notifyCountChanged(Map<Long, Integer> spuCountMap, Map<Long, Integer> skuCountMap, Map<Long, Integer> subCateCountMap, Map<Long, Integer> mainCateCountMap) {
        if (!EmptyUtils.isEqual(mainCateCountMap, this.mainCateCounts)) {
            this.mainCateCounts = mainCateCountMap;
            EventPoster.post(EventTypeEnum.MAIN_CATE_PICKING_COUNT_CHANGED);
        }
        if (!EmptyUtils.isEqual(subCateCountMap, this.subCateCounts)) {
            this.subCateCounts = subCateCountMap;
            EventPoster.post(EventTypeEnum.SUB_CATE_PICKING_COUNT_CHANGED);
        }
        if (!EmptyUtils.isEqual(spuCountMap, this.spuCounts)) {
            this.spuCounts = spuCountMap;
            EventPoster.post(EventTypeEnum.SPU_PICKING_COUNT_CHANGED);
        }
        if (!EmptyUtils.isEqual(skuCountMap, this.skuCounts)) {
            this.skuCounts = skuCountMap;
            EventPoster.post(EventTypeEnum.SKU_PICKING_COUNT_CHANGED);
        }
    }

    private void accumulateMandatory(IGoods goods, Map<String, SubOrder> subOrdersMap, Map<TwoLongKey, Integer> mandatoryCountMap, Map<ThreeLongKey, Integer> mandatoryGoodsCountMap) {
        // The order is not null here, because this is only reached from the non-null branch of
        // updateCounts.
        Order order = OrderDataCenter.getInstance().getOrder();
        boolean isUnionOrder = order.isUnionOrder();
        // Union goods are read in list order, and reading stops at the first non-mandatory one.
        // Mandatory entries listed after it are not counted.
        for (IGoods unionGoods : goods.getUnions()) {
            // 遇到第一个非必选商品即停止统计
            if (!unionGoods.isMandatory()) {
                return;
            }
            // For a non-union order the table id is the order's own table; for a union order it is
            // the table of the union goods' sub-order. It stays 0 when the base or the sub-order
            // is missing, so all such goods share table key 0.
            long tableId = 0;
            if (!isUnionOrder) {
                if (order.getBase() != null) {
                    tableId = order.getBase().getTableId();
                }
            } else {
                SubOrder subOrder = subOrdersMap.get(unionGoods.getSubOrderId());
                if (subOrder != null && subOrder.getBase() != null) {
                    tableId = subOrder.getBase().getTableId();
                }
            }
            TwoLongKey mandatoryKey = new TwoLongKey(tableId, unionGoods.getMandatoryGroupId());
            // The same count goes to the group total and to the per-sku entry. Example: two units
            // of sku 7 in group 5 at table 1 add 2 to (1,5) and 2 to (1,5,7).
            addCount(mandatoryCountMap, unionGoods.getCount(), mandatoryKey);
            ThreeLongKey mandatoryGoodsKey = new ThreeLongKey(tableId, unionGoods.getMandatoryGroupId(), unionGoods.getSkuId());
            addCount(mandatoryGoodsCountMap, unionGoods.getCount(), mandatoryGoodsKey);
        }
    }

    private void storeMandatoryCounts(Map<TwoLongKey, Integer> mandatoryCountMap, Map<ThreeLongKey, Integer> mandatoryGoodsCountMap) {
        this.mandatoryCounts = mandatoryCountMap;
        this.mandatoryGoodsCounts = mandatoryGoodsCountMap;
        EventPoster.post(EventTypeEnum.MANDATORY_PICKING_COUNT_CHANGED);
    }

    private static <T> void addCount(Map<T, Integer> countMap, int i, T key) {
        // Adds i to the existing value, treating an absent key as 0. Example: adding 2 and then 3
        // to a new key gives 5.
        countMap.put(key, Integer.valueOf(i + NumberUtils.orDefaultInt(countMap.get(key), 0)));
    }

    /**
     * Each getter returns the stored total for the key, or 0 when the key is absent. The values
     * are only as current as the last updateCounts call.
     */
    public int getSkuCount(long skuKey) {
        return NumberUtils.orDefaultInt(skuCounts == null ? null : skuCounts.get(Long.valueOf(skuKey)), 0);
    }

    public int getSpuCount(long spuKey) {
        return NumberUtils.orDefaultInt(spuCounts == null ? null : spuCounts.get(Long.valueOf(spuKey)), 0);
    }

    /**
     * The argument is used as a third-level category id in the sub-category table.
     */
    public int getSubCateCount(long skuKey) {
        return NumberUtils.orDefaultInt(subCateCounts == null ? null : subCateCounts.get(Long.valueOf(skuKey)), 0);
    }

    public int getMainCateCount(long spuKey) {
        return NumberUtils.orDefaultInt(mainCateCounts == null ? null : mainCateCounts.get(Long.valueOf(spuKey)), 0);
    }

    /**
     * The arguments must come in the same order as the ThreeLongKey constructor: table, group,
     * sku.
     */
    public int getMandatoryGoodsCount(long tableId, long groupId, long Key) {
        return NumberUtils.orDefaultInt(mandatoryGoodsCounts == null ? null : mandatoryGoodsCounts.get(new ThreeLongKey(tableId, groupId, Key)), 0);
    }

    public int getMandatoryCount(long tableId, long groupId) {
        return NumberUtils.orDefaultInt(mandatoryCounts == null ? null : mandatoryCounts.get(new TwoLongKey(tableId, groupId)), 0);
    }

    public boolean isPickingEnabled() {
        return pickingEnabled;
    }

    @Override
    public void setEnabled(boolean isOn) {
        // Always recounts, because the flag changes which statuses accumulateGoods includes.
        applyPickingEnabled(isOn, true);
    }

    /**
     * With updateCount false, only the flag is stored, and the tables keep the old status rule
     * until the next updateCounts.
     */
    public void applyPickingEnabled(boolean isOn, boolean updateCount) {
        this.pickingEnabled = isOn;
        if (updateCount) {
            updateCounts();
        }
    }

    /**
     * Value key for the per-sku mandatory table. equals and hashCode cover all three ids, so keys
     * built from the same ids find the same map entry.
     */
    private static final class ThreeLongKey {
        private long groupId;
        private long skuId;
        private long tableId;

        private ThreeLongKey(long tableId, long groupId, long skuId) {
            this.tableId = tableId;
            this.groupId = groupId;
            this.skuId = skuId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            ThreeLongKey that = (ThreeLongKey) o;
            if (this.tableId == that.tableId && this.groupId == that.groupId && this.skuId == that.skuId) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return Objects.hash(Long.valueOf(this.tableId), Long.valueOf(this.groupId), Long.valueOf(this.skuId));
        }
    }

    /**
     * Value key for the group-total mandatory table. Equality and hash use both ids, so a key
     * rebuilt from the same table and group matches the stored entry.
     */
    private static final class TwoLongKey {
        private long groupId;
        private long tableId;

        private TwoLongKey(long tableId, long groupId) {
            this.tableId = tableId;
            this.groupId = groupId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            TwoLongKey that = (TwoLongKey) o;
            if (this.tableId == that.tableId && this.groupId == that.groupId) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return Objects.hash(Long.valueOf(this.tableId), Long.valueOf(this.groupId));
        }
    }
}
