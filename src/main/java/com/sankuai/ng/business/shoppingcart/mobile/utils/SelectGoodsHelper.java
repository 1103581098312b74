/*
 * Reads the string lists that a goods-selection screen returns in its result Intent under three
 * fixed extra keys. Also deep-copies a combo goods, keeping only the ordered or temporary
 * sub-goods. The readers never return null; a missing intent or extra gives an immutable empty
 * list.
 */
package com.sankuai.ng.business.shoppingcart.mobile.utils;

import android.content.Intent;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import java.io.Serializable;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 选择菜品Activity 结果工具类
 */
public final class SelectGoodsHelper {
    private SelectGoodsHelper() {
    }

    private static List<String> getStringListExtra(Intent intent, String name) {
        if (intent == null) {
            return Collections.emptyList();
        }
        Serializable extra = intent.getSerializableExtra(name);
        // Only the container type is checked. Elements are cast unchecked, so a non-String element
        // fails later where the caller reads it.
        if (extra instanceof List) {
            //noinspection unchecked
            return (List<String>) extra;
        }
        return Collections.emptyList();
    }

    /**
     * 获取选择了的列表
     */
    public static List<String> getSelectList(Intent intent) {
        return getStringListExtra(intent, "result_select_list");
    }

    /**
     * 获取新加的选择
     */
    public static List<String> getDiffAddSelectList(Intent intent) {
        return getStringListExtra(intent, "result_diff_add_select_list");
    }

    /**
     * 获取取消了的选择
     */
    public static List<String> getDiffCancelSelectList(Intent intent) {
        return getStringListExtra(intent, "result_diff_cancel_select_list");
    }

    /**
     * 深复制组合菜品，只保留下单和暂存状态的子菜
     */
    public static IGoods copyWithOrderedCombos(IGoods goods) {
        if (goods == null) {
            return null;
        }
        try {
            IGoods copy = goods.deepCopy();
            // A goods without combo sub-goods yields null.
            if (EmptyUtils.isEmptyObject(copy.getComboGoodsList())) {
                return null;
            }
            Iterator<IGoods> iterator = copy.getComboGoodsList().iterator();
            while (iterator.hasNext()) {
                IGoods comboGoods = iterator.next();
                // Removal goes through the iterator so the list can shrink while it is walked. If
                // every sub-goods is dropped, the copy is still returned with an empty list.
                if (comboGoods.getStatus() == GoodsStatusEnum.ORDER || comboGoods.getStatus() == GoodsStatusEnum.TEMP) {
                } else {
                    iterator.remove();
                }
            }
            return copy;
        } catch (Exception e) {
            // Any failure while copying or filtering is reported through the monitor log and ends
            // in null.
            LogHelper.monitor("SelectGoodsHelper", "复制出错", e);
        }
        return null;
    }

}
