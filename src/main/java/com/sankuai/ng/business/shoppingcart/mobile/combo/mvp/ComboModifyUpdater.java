/*
 * Static helpers that add or remove a sub-item inside a combo goods, plus a check for same-SKU
 * siblings in one group. Add and remove both copy the combo's sub-goods into a new LinkedList,
 * unwrapping each UnionGoods to its deputy. They then edit that list, write it back with
 * setComboGoodsList, and return the same combo object that was passed in. Adding merges into a
 * similar non-weighed entry of the same group or else appends. Removing drops weighed items
 * outright, and lowers or drops counted items by the sku detail's weight.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.mvp;

import android.text.TextUtils;

import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;

import io.reactivex.annotations.NonNull;

import java.util.LinkedList;
import java.util.List;

/**
 * （套餐的）加减菜 更新辅助类
 */
public final class ComboModifyUpdater {
    private static final String TAG = "GoodsComboModifyUpdater";

    private ComboModifyUpdater() {

    }

    /**
     * 套餐内加子菜
     *
     * @param comboGoods 当前套餐
     * @param subGoods   被加的子菜
     * @return 新的套餐
     */
    @NonNull
    public static IGoods addGoodsToCombo(@NonNull IGoods comboGoods, @NonNull IGoods subGoods) {
        LogHelper.info(TAG, "套餐加子菜-加菜前的套餐：comboGoods=", comboGoods);
        // 遍历套餐，普通菜相同时候，直接增加菜品数量即可。否则，填充一份菜品进去
        boolean isNew = true;
        List<IGoods> goodsList = new LinkedList<>();
        for (IGoods singleGoods : comboGoods.getComboGoodsList()) {
            if (singleGoods instanceof UnionGoods) {
                goodsList.add(((UnionGoods) singleGoods).getDeputy());
            } else {
                goodsList.add(singleGoods);
            }
        }
        for (IGoods singleGoods : goodsList) {
            // Weighed items are never merged. A match needs the same group id and
            // GoodsUtils.isSimilar to hold, and only the first match is used.
            if (!singleGoods.isWeight() && singleGoods.getGroupId() == subGoods.getGroupId() && GoodsUtils.isSimilar(singleGoods, subGoods)) {
                // Merging adds the counts, so an existing 2 plus an incoming 1 becomes 3. The
                // incoming subGoods object itself is not put into the list.
                singleGoods.setCount(singleGoods.getCount() + subGoods.getCount());
                LogHelper.info(TAG, "套餐加子菜-增加菜品数量,child goods", singleGoods.getCount(), "add innerGoods goods", subGoods.getCount());
                isNew = false;
                break;
            }
        }
        // No similar entry was found, so subGoods is appended as its own entry.
        if (isNew) {
            //填充一份菜品进去
            LogHelper.info(TAG, "套餐加子菜-新增一个菜品,add innerGoods goods", subGoods.getCount());
            goodsList.add(subGoods);
        }

        // The rebuilt list replaces the combo's sub-goods. Any UnionGoods wrappers are now held as
        // their deputies.
        comboGoods.setComboGoodsList(goodsList);
        LogHelper.info(TAG, "套餐加子菜-加菜后的套餐：comboGoods.count=", ListUtils.size(goodsList));
        return comboGoods;
    }

    /**
     * 套餐内减子菜
     *
     * @param comboGoods 当前套餐
     * @param subGoods   被减的子菜
     * @param detail     子菜的skuDetail
     * @return 新的套餐
     */
    @NonNull
    public static IGoods removeGoodsFromCombo(@NonNull IGoods comboGoods, @NonNull IGoods subGoods, GoodsSkuDetail detail) {
        LogHelper.info(TAG, "套餐减子菜-减菜前的套餐：comboGoods=", comboGoods.getName());
        // 遍历套餐，找到减少的子菜，并进行数量修改或移除
        List<IGoods> newSubGoods = new LinkedList<>();
        for (IGoods single : comboGoods.getComboGoodsList()) {
            if (single instanceof UnionGoods) {
                newSubGoods.add(((UnionGoods) single).getDeputy());
            } else {
                newSubGoods.add(single);
            }
        }
        // A weighed sub-item is removed whole, matched by UUID. If no UUID matches, the list is
        // left unchanged.
        if (subGoods.isWeight()) {
            //减少重菜，直接移除该子菜即可
            for (IGoods child : newSubGoods) {
                if (TextUtils.equals(child.getUUID(), subGoods.getUUID())) {
                    LogHelper.info(TAG, "套餐减子菜-称重菜-直接移除");
                    // The break right after remove ensures the for-each iterator is not advanced
                    // after the list has been modified.
                    newSubGoods.remove(child);
                    break;
                }
            }
        } else {
            // 减少普通菜，修改子菜数量即可
            int count = subGoods.getCount() - (int) detail.getWeight();
            // If what remains is below the step, the entry is dropped. For example, 3 minus 2
            // leaves 1, which is under 2, so the entry sharing subGoods's UUID is removed. By
            // contrast, 5 minus 2 leaves 3, which stays.
            if (count < detail.getWeight()) {
                for (IGoods child : newSubGoods) {
                    if (TextUtils.equals(child.getUUID(), subGoods.getUUID())) {
                        LogHelper.info(TAG, "套餐减子菜-普通菜-小于启售，直接移除");
                        newSubGoods.remove(child);
                        break;
                    }
                }
            } else {
                LogHelper.info(TAG, "套餐减子菜-普通菜-重新设置数量，remain=", count);
                // The remaining count is written directly onto subGoods rather than onto a list
                // entry looked up by UUID.
                subGoods.setCount(count);
            }
        }

        comboGoods.setComboGoodsList(newSubGoods);
        LogHelper.info(TAG, "加菜后的套餐：comboGoods.count=", ListUtils.size(newSubGoods));
        return comboGoods;
    }


    /**
     * 套餐内同一分组中，是否存在 同一个skuId的其他菜品
     *
     * @param combo    当前加减的子菜所在的套餐
     * @param childGoods 当前加减的子菜
     * @return
     */
    public static boolean hasSameSkuOtherGoods(IGoods combo, IGoods childGoods) {
        for (IGoods item : combo.getComboGoodsList()) {
            // Scans the combo's list directly, without unwrapping UnionGoods, comparing group id
            // and sku id. A hit counts only when its UUID differs from childGoods's, so the child
            // never matches itself.
            if (item.getGroupId() == childGoods.getGroupId() && item.getSkuId() == childGoods.getSkuId()) {
                // 并且是除了当前操作的子菜之外的其他菜
                if (!item.getUUID().equals(childGoods.getUUID())) {
                    LogHelper.info(TAG, "套餐分组内，存在同一sku的其他菜品：name", item.getName(), item.getUUID(), childGoods.getUUID());
                    return true;
                }
            }
        }
        // Reached when no other same-group, same-SKU entry exists, including when the combo has no
        // sub-goods.
        return false;
    }
}
