/*
 * Keeps the damage items being collected in one process-wide instance, created in the static
 * initialiser. addItem tags the list with the current user's poi id. getItemsByPoi empties the
 * list when the poi has changed, while the repository's submitBreakage sends the list as it
 * stands. No method takes a lock.
 */
package com.sankuai.ng.business.stock.damage.snapshot;

import com.sankuai.ng.business.stock.damage.to.BreakageItemDTO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;

import java.util.ArrayList;
import java.util.List;

public class BreakageSnapshot {
    private static final String TAG = "DamageSummarySingleton";
    private static BreakageSnapshot INSTANCE;
    public List<BreakageItemDTO> items;
    /**
     * Stays -1 until the first addItem, so getItemsByPoi returns an empty list until then unless
     * the current poi id is also -1.
     */
    private int poiId = -1;

    private BreakageSnapshot() {
        items = new ArrayList<>();
    }

    public static BreakageSnapshot getInstance() {
        return INSTANCE;
    }

    public List<BreakageItemDTO> getItemsByPoi() {
        int currentPoiId = UserCenter2.getInstance().getPoiId();
        LogHelper.info(TAG, "对比poiId" + INSTANCE.poiId + ", 当前为: " + currentPoiId);
        // A mismatch replaces the list but leaves poiId unchanged, so every later call returns a
        // new empty list until addItem records the current poi.
        if (poiId != currentPoiId) {
            LogHelper.info(TAG, "poiId已变更，清空列表，在写入的时候再赋值poiId");
            items = new ArrayList<>();
            return items;
        }
        return items;
    }

    /**
     * 已存在同一 sku 时返回其下标，否则加入列表并返回加入后的数量
     */
    public int addItem(BreakageItemDTO item) {
        // Recorded before any other check, even when items is null or the item turns out to be a
        // duplicate.
        poiId = UserCenter2.getInstance().getPoiId();

        if (items == null) {
            return 0;
        }
        // Example: with sku 5 and 8 stored, adding sku 8 returns index 1 and changes nothing,
        // while adding sku 9 appends it and returns 3.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).skuId != null && items.get(i).skuId.equals(item.skuId)) {
                return i;
            }
        }
        // Weighed items (type 2) start at weight 1.0 and others at count 1, so the starting total
        // equals one unit's price. A null type throws NullPointerException on unboxing.
        if (item.type == 2) {
            item.weight = 1d;
        } else {
            item.count = 1L;
        }
        item.totalPrice = item.price;
        items.add(item);
        return items.size();
    }

    public void setItems(List<BreakageItemDTO> items) {
        this.items = items;
    }

    public void clear() {
        INSTANCE.items = new ArrayList<>();
    }

    static {
        INSTANCE = new BreakageSnapshot();
    }
}
