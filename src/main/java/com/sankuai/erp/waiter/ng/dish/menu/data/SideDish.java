package com.sankuai.erp.waiter.ng.dish.menu.data;

import android.util.SparseIntArray;

import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideSpuV1TO;

import java.util.List;

/**
 * 一道菜所选的加料：{@link Dish#getSideDishes()} 的下标 → 份数
 */
public class SideDish {

    private final Dish dish;
    private final SparseIntArray counts;

    public SideDish(Dish dish, SparseIntArray counts) {
        this.dish = dish;
        this.counts = counts;
    }

    public Dish getDish() {
        return dish;
    }

    public int getCount(int index) {
        return counts.get(index);
    }

    public void setCount(int index, int count) {
        if (count > 0) {
            counts.put(index, count);
        } else {
            counts.delete(index);
        }
    }

    /**
     * 选了份数的加料种数
     */
    public int getSelectedKinds() {
        int kinds = 0;
        for (int i = 0; i < counts.size(); i++) {
            if (counts.valueAt(i) > 0) {
                kinds++;
            }
        }
        return kinds;
    }

    /**
     * 所选加料的总份数
     */
    public int getSelectedCount() {
        int total = 0;
        for (int i = 0; i < counts.size(); i++) {
            total += Math.max(counts.valueAt(i), 0);
        }
        return total;
    }

    /**
     * 所选加料的总价（分）：各加料第一个 sku 的价格 × 份数
     */
    public long getTotalPrice() {
        List<PosSideSpuV1TO> sides = dish.getSideDishes();
        long total = 0;
        for (int i = 0; i < counts.size(); i++) {
            int index = counts.keyAt(i);
            if (index >= 0 && index < sides.size()) {
                total += sides.get(index).goodsSkuList.get(0).price * counts.valueAt(i);
            }
        }
        return total;
    }

    public SideDish copy() {
        return new SideDish(dish, counts.clone());
    }

    public String toLogString() {
        List<PosSideSpuV1TO> sides = dish.getSideDishes();
        StringBuilder sb = new StringBuilder("dish=").append(dish.getId()).append(' ').append(dish.getName());
        for (int i = 0; i < counts.size(); i++) {
            int index = counts.keyAt(i);
            sb.append("\n  ").append(index < sides.size() ? sides.get(index).name : String.valueOf(index))
                    .append(" x").append(counts.valueAt(i));
        }
        return sb.append("\n  total=").append(getTotalPrice()).toString();
    }
}
