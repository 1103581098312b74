/*
 * Describes which goods a coupon applies to. A scope code says whether it covers all goods, only
 * the listed ones, or all but the listed ones. An item type says whether the listed ids are SKUs,
 * SPUs or back-office categories, and items and combos have separate id lists.
 */
package com.sankuai.ng.member.vo;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class CouponGoodsRuleVO implements Serializable {
    private static final long serialVersionUID = 7607416586764260236L;

    /**
     * Values for itemType: the kind of id that itemIdList holds.
     */
    public static final int TYPE_SKU = 1;
    public static final int TYPE_SPU = 2;
    public static final int TYPE_CATEGORY = 3;

    /**
     * Values for itemScope. NO_LIMIT is the default, so a new rule covers all goods until its
     * scope is changed.
     */
    public static final int NO_LIMIT = 1;
    public static final int PART_APPLY = 2;
    public static final int PART_NO_APPLY = 3;

    /**
     * 商品作用范围：1-不限制 2-部分适用 3-部分不适用
     */
    public int itemScope = NO_LIMIT;

    /**
     * 券适用商品限制 1-sku 2-spu 3-后台分类
     */
    public int itemType;

    public List<Long> itemIdList;

    public List<Long> comboIdList;

    public int getItemScope() {
        return itemScope;
    }

    public void setItemScope(int itemScope) {
        this.itemScope = itemScope;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<Long> getItemIdList() {
        return itemIdList;
    }

    public void setItemIdList(List<Long> itemIdList) {
        this.itemIdList = itemIdList;
    }

    public List<Long> getComboIdList() {
        return comboIdList;
    }

    public void setComboIdList(List<Long> comboIdList) {
        this.comboIdList = comboIdList;
    }
}
