/*
 * Holds one StockItem per SKU in a LongSparseArray keyed by skuId. getOrCreate keeps that rule
 * whenever an item is added. upsert overwrites a SKU's amounts. mergeFrom adds amounts and creates
 * missing SKUs, while addExisting and subtractAll touch only SKUs already present. copy makes new
 * items, while pickSkus returns the same item instances. Most combinators change this matrix in
 * place and return it for chaining.
 */
package com.sankuai.ng.business.shoppingcart.sdk.stock;

import android.support.v4.util.LongSparseArray;

import com.sankuai.ng.commonutils.NumberUtils;

import io.reactivex.annotations.NonNull;

import java.util.Iterator;

import javax.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * 库存矩阵
 *
 * <p>由多个 StockItem 组成的库存消耗矩阵，管理一组商品（包括套餐、一品多规、计重、配菜等）在同一次操作中产生的库存变化。
 *
 * <p>StockMatrix 不持有实际库存数据，作为库存的变更标量（delta），通过 key-value 模式存储多个 sku 的消耗总量。
 */
public final class StockMatrix implements Iterable<StockItem> {

    private static final String TAG = "GoodsStockMatrix";

    /**
     * Each key equals the skuId of the item stored under it.
     */
    private final LongSparseArray<StockItem> items;

    public StockMatrix() {
        this.items = new LongSparseArray<>();
    }

    public static StockMatrix create() {
        return new StockMatrix();
    }

    /**
     * Sets rather than adds both amounts. It returns the live item so callers such as the
     * side-dish consumers can scale it in place.
     */
    public StockItem upsert(long skuId, double reduceAmount, double willAmounts) {
        StockItem item = getOrCreate(skuId);
        item.setReduceAmount(reduceAmount);
        item.setWillAmount(willAmounts);
        return item;
    }

    /**
     * 获取指定 SKU 的占用减少量。
     * 当 StockMatrix 中不存在该 SKU 时返回 0。
     *
     * @param skuId 商品 skuId
     * @return 占用减少量
     */
    public double getReduceAmount(long skuId) {
        StockItem item = items.get(skuId);
        if (item == null) {
            return 0;
        }
        return NumberUtils.orDefaultDouble(item.getReduceAmount(), 0);
    }

    /**
     * A new item starts with both amounts at 0, so adding into it acts like copying the other
     * item's values.
     */
    private StockItem getOrCreate(long skuId) {
        StockItem item = items.get(skuId);
        if (item == null) {
            item = new StockItem(skuId);
            items.put(skuId, item);
        }
        return item;
    }

    /**
     * Builds the union of SKUs and sums both amounts. For example, {A: 1/2} merged with {A: 3/4,
     * B: 1/1} becomes {A: 4/6, B: 1/1}. other is only read.
     */
    public StockMatrix mergeFrom(StockMatrix other) {
        if (other == null || other.items.size() == 0) {
            return this;
        }

        for (int i = 0; i < other.items.size(); i++) {
            long skuId = other.items.keyAt(i);
            // Looked up again by key; a null value is skipped rather than creating an empty item.
            StockItem otherItem = other.items.get(skuId);
            if (otherItem == null) {
                continue;
            }
            
            StockItem merged = getOrCreate(skuId);
            merged.addItem(otherItem);
        }

        return this;
    }

    /**
     * Only SKUs already in this matrix are summed, and the rest are ignored. {A} plus {A, B} adds
     * A's amounts and drops B.
     */
    public StockMatrix addExisting(StockMatrix other) {
        if (other == null || other.items.size() == 0) {
            return this;
        }

        for (int i = 0; i < other.items.size(); i++) {
            long skuId = other.items.keyAt(i);
            StockItem merged = items.get(skuId);
            if (merged != null) {
                StockItem otherItem = other.items.get(skuId);
                if (otherItem != null) {
                    merged.addItem(otherItem);
                }
            }
        }
        return this;
    }

    /**
     * For SKUs present in both matrices, subtracts the other's reduceAmount only. Wills stay the
     * same, and a reduce can go below 0.
     */
    public StockMatrix subtractAll(StockMatrix other) {
        if (other == null || other.items.size() == 0) {
            return this;
        }

        for (int i = 0; i < other.items.size(); i++) {
            long skuId = other.items.keyAt(i);
            StockItem merged = items.get(skuId);
            if (merged != null) {
                StockItem otherItem = other.items.get(skuId);
                if (otherItem != null) {
                    merged.subtractReduceOf(otherItem);
                }
            }
        }
        return this;
    }

    /**
     * Follows StockItem.scale, so a factor of 0 or less clears every item and a factor of 1 leaves
     * all unchanged.
     */
    public StockMatrix scaleAll(double factor) {
        for (int i = 0; i < items.size(); i++) {
            StockItem item = items.valueAt(i);
            item.scale(factor);
        }
        return this;
    }

    public boolean isEmpty() {
        return items.size() == 0;
    }

    @Nullable
    public StockItem getItem(long skuId) {
        return items.get(skuId);
    }

    @NonNull
    public StockMatrix copy() {
        // Each item is copied, so later changes to either matrix do not affect the other.
        StockMatrix result = new StockMatrix();
        
        for (int i = 0; i < items.size(); i++) {
            StockItem item = items.valueAt(i);
            result.items.put(item.getSkuId(), item.copy());
        }
        return result;
    }

    /**
     * The result shares item instances with this matrix. An absent SKU is skipped and does not
     * count in size().
     */
    @NonNull
    public StockMatrix pickSkus(long... skuIds) {
        // A repeated id is stored once, because put replaces it under the same key.
        StockMatrix result = new StockMatrix();
        for (long skuId : skuIds) {
            StockItem item = getItem(skuId);
            if (item != null) {
                result.items.put(skuId, item);
            }
        }
        return result;
    }

    @NonNull
    public StockMatrix copyAsPending() {
        // Moves each reduce into will and sets reduce to 0: {A: reduce 2, will 5} becomes {A:
        // reduce 0, will 2}.
        StockMatrix result = new StockMatrix();
        
        for (int i = 0; i < items.size(); i++) {
            StockItem item = items.valueAt(i);
            StockItem newItem = new StockItem(item.getSkuId());
            newItem.setWillAmount(item.getReduceAmount());
            newItem.setReduceAmount(0);
            result.items.put(item.getSkuId(), newItem);
        }
        return result;
    }

    public int size() {
        return items.size();
    }

    @NotNull
    @Override
    public Iterator<StockItem> iterator() {
        return new StockMatrixIterator();
    }

    /**
     * count is taken when the iterator is created, so items added during iteration are not
     * visited. Past the end, next returns null instead of throwing.
     */
    private final class StockMatrixIterator implements Iterator {

        private int index = 0;

        private int count = items.size();

        public StockItem nextItem() {
            if (!hasNext()) {
                return null;
            }

            return items.valueAt(index++);
        }

        @Override
        public boolean hasNext() {
            return index < count;
        }

        @Override
        public Object next() {
            return nextItem();
        }
    }

    @Override
    public String toString() {
        // LongSparseArray prints each key with its StockItem's toString.
        return items.toString();
    }
}
